/*
 * Holds one article's list data as plain fields and is Serializable, so instances can be written
 * whole with Java serialization. Getters return the stored values unchanged, and toString prints
 * every field except read.
 */
package com.elsafen.guangqi.model;

import java.io.Serializable;

public class InformationBean implements Serializable {

    private String article_id;
    private String title;
    /**
     * A boxed Long, so it can be null, and unboxing a null pubtime into a long throws
     * NullPointerException. This class does not fix what unit the number is in.
     */
    private Long pubtime;
    private String image_url;
    /**
     * Counts are held as text, for example "3", so parse before doing arithmetic and handle null.
     */
    private String comment_count;
    /**
     * A primitive boolean that starts false, so an unset value reads the same as false; its getter
     * uses the is prefix.
     */
    private boolean collect_status;
    private String collection;
    private String read;

    public String getArticle_id() {
        return article_id;
    }

    public String getCollection() {
        return collection;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public Long getPubtime() {
        return pubtime;
    }

    public String getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCollect_status() {
        return collect_status;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setCollect_status(boolean collect_status) {
        this.collect_status = collect_status;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setPubtime(Long pubtime) {
        this.pubtime = pubtime;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "InformationBean{" +
                "article_id='" + article_id + '\'' +
                ", title='" + title + '\'' +
                ", pubtime=" + pubtime +
                ", image_url='" + image_url + '\'' +
                ", comment_count='" + comment_count + '\'' +
                ", collect_status=" + collect_status +
                ", collection='" + collection + '\'' +
                '}';
    }
}
