// Stand-in for Tencent TUIKit (not served on Maven Central): only the members this app calls.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
