// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.data;

public class ImageAndTextBean {

    private String content;
    private String path;
    private String url;

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
