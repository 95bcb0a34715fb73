// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

public class DefaultGoodsMessage implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String operatorId;
    private String code;
    private String description;
    private String price;
    private String originalPrice;
    private String previewImageUrl;
    private String targetUrl;

    public long getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
