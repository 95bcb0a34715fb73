// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package com.lornetec.live800lib.live800sdk.lib.imessage.message;

import com.lornetec.live800lib.live800sdk.lib.imessage.listener.ImageMessageClickListener;

/**
 * An image message; path is a local file or content URI, or a URL.
 */
public class DefaultImageMessage1 implements IMessage {

    private long id;
    private long createTime;
    private boolean forceDisplayTimestamp;
    private String path;
    private int width;
    private int height;
    private int messageStatus;
    private String operatorId;
    private boolean chat;
    private ImageMessageClickListener imageMessageClickListener;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isForceDisplayTimestamp() {
        return forceDisplayTimestamp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public boolean isChat() {
        return chat;
    }

    public ImageMessageClickListener getImageMessageClickListener() {
        return imageMessageClickListener;
    }
}
