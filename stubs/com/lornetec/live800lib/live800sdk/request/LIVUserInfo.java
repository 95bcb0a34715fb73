// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.request;

import java.io.Serializable;

/**
 * The visitor that opens a chat: who they are and where they come from.
 */
public class LIVUserInfo implements Serializable {

    private String userId;
    private String name;
    private String mobileNo;
    private String loginName;
    private String userPhotoWebUrl;
    private RequestInfo requestInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserPhotoWebUrl() {
        return userPhotoWebUrl;
    }

    public void setUserPhotoWebUrl(String userPhotoWebUrl) {
        this.userPhotoWebUrl = userPhotoWebUrl;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
