/*
 * Holds one carousel item as plain fields with getters and setters and no logic. It is
 * Serializable, so a whole instance can be written and read with Java serialization. Five fields
 * are typed Object rather than String, so their getters return whatever value was set, and callers
 * must check its type before casting.
 */
package com.elsafen.guangqi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and previously serialized instances then fail to load with
 * InvalidClassException.
 */
public class BannerBean implements Serializable {

    private String carousel_id;
    private String id;
    private String image;
    /**
     * Object fields must hold serializable values at runtime, otherwise writing the banner throws
     * NotSerializableException.
     */
    private Object image_l_url;
    private Object image_m_url;
    private Object image_s_url;
    private String image_url;
    private Object image_xs_url;
    private String last_modify;
    private String link;
    /**
     * Typed Object while title is a String. Calling toString() on a null name throws, whereas
     * String.valueOf yields "null".
     */
    private Object name;
    /**
     * Held as text, so sorting banners by it as strings puts "10" before "9"; parse it to sort by
     * number.
     */
    private String p_order;
    private String title;

    public String getCarousel_id() {
        return carousel_id;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Object getImage_l_url() {
        return image_l_url;
    }

    public Object getImage_m_url() {
        return image_m_url;
    }

    public Object getImage_s_url() {
        return image_s_url;
    }

    public String getImage_url() {
        return image_url;
    }

    public Object getImage_xs_url() {
        return image_xs_url;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public String getLink() {
        return link;
    }

    public Object getName() {
        return name;
    }

    public String getP_order() {
        return p_order;
    }

    public String getTitle() {
        return title;
    }

    public void setCarousel_id(String carousel_id) {
        this.carousel_id = carousel_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_l_url(Object image_l_url) {
        this.image_l_url = image_l_url;
    }

    public void setImage_m_url(Object image_m_url) {
        this.image_m_url = image_m_url;
    }

    public void setImage_s_url(Object image_s_url) {
        this.image_s_url = image_s_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_xs_url(Object image_xs_url) {
        this.image_xs_url = image_xs_url;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setP_order(String p_order) {
        this.p_order = p_order;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
