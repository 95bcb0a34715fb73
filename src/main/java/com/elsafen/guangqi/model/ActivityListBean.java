/*
 * Flat record for a single activity entry with a nested StoreBean, storing every field as given
 * through plain getters and setters. It carries the same fields as ActivityBean.ListBean, except
 * that it adds status and has no desc. Its StoreBean is a separate type with the same shape.
 * toString prints the scalar fields in a fixed order and leaves out the store.
 */
package com.elsafen.guangqi.model;

public class ActivityListBean {

    private String apply;
    private String auth;
    private String createtime;
    private String from_time;
    private String huodong_id;
    private String image_id;
    private String is_msg;
    private String is_online;
    private String is_pub;
    private String is_vote;
    private String last_modify;
    private String limit;
    private String name;
    private String ordernum;
    private String s_score;
    /**
     * This field is present here and absent from ActivityBean.ListBean. It is held as raw text,
     * and no set of allowed values is checked.
     */
    private String status;
    /**
     * Stays null unless it is set. toString does not include it, so a logged entry shows no
     * location.
     */
    private StoreBean store;
    private String t_score;
    private String to_time;

    public String getApply() {
        return apply;
    }

    public String getAuth() {
        return auth;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getHuodong_id() {
        return huodong_id;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getIs_msg() {
        return is_msg;
    }

    public String getIs_online() {
        return is_online;
    }

    public String getIs_pub() {
        return is_pub;
    }

    public String getIs_vote() {
        return is_vote;
    }

    public String getLast_modify() {
        return last_modify;
    }

    public String getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getS_score() {
        return s_score;
    }

    public String getStatus() {
        return status;
    }

    public StoreBean getStore() {
        return store;
    }

    public String getT_score() {
        return t_score;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public void setHuodong_id(String huodong_id) {
        this.huodong_id = huodong_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setIs_msg(String is_msg) {
        this.is_msg = is_msg;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public void setIs_pub(String is_pub) {
        this.is_pub = is_pub;
    }

    public void setIs_vote(String is_vote) {
        this.is_vote = is_vote;
    }

    public void setLast_modify(String last_modify) {
        this.last_modify = last_modify;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setS_score(String s_score) {
        this.s_score = s_score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public void setT_score(String t_score) {
        this.t_score = t_score;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    @Override
    public String toString() {
        return "ActivityListBean{" +
                "apply='" + apply + '\'' +
                ", auth='" + auth + '\'' +
                ", createtime='" + createtime + '\'' +
                ", from_time='" + from_time + '\'' +
                ", huodong_id='" + huodong_id + '\'' +
                ", image_id='" + image_id + '\'' +
                ", is_msg='" + is_msg + '\'' +
                ", is_online='" + is_online + '\'' +
                ", is_pub='" + is_pub + '\'' +
                ", is_vote='" + is_vote + '\'' +
                ", last_modify='" + last_modify + '\'' +
                ", limit='" + limit + '\'' +
                ", name='" + name + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", s_score='" + s_score + '\'' +
                ", t_score='" + t_score + '\'' +
                ", status='" + status + '\'' +
                ", to_time='" + to_time + '\'' +
                '}';
    }

    /**
     * Has the same four String fields as ActivityBean.ListBean.StoreBean, but it is a separate
     * nested type, so converting between the two means copying field by field.
     */
    public static class StoreBean {

        private String address;
        /**
         * lat and lng are text, so parse them before use. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on an empty string.
         */
        private String lat;
        private String lng;
        private String region;

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getRegion() {
            return region;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
