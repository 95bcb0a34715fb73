package com.elsafen.guangqi.model;

/**
 * One entry of the image viewer's imgList: savepath is the image url.
 */
public class ImageBean {

    private String savepath;

    public String getSavepath() {
        return savepath;
    }

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }
}
