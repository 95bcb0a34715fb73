// Stand-in for the Qiniu Android SDK (not served on Maven Central): only the members this app calls.
package com.qiniu.android.http;

/**
 * The outcome of an upload request: HTTP status and error text.
 */
public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    private ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public static ResponseInfo errorInfo(int statusCode, String error) {
        return new ResponseInfo(statusCode, error);
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
