/*
 * Holds one page of activity records as plain get/set data: a list of ListBean entries, each with
 * an optional nested StoreBean, plus a PagerBean for paging whose LinkBean carries a few string
 * parts and an Integer list. Nothing is computed or validated. Every setter stores its argument as
 * given and every getter returns the stored reference, so a list handed in stays shared with
 * whoever passed it. Unset object fields read as null and unset int fields read as 0.
 */
package com.elsafen.guangqi.model;

import java.util.List;

/**
 * Root of the structure; both fields start null, so callers must check getList() and getPager()
 * before iterating or reading paging values.
 */
public class ActivityBean {

    /**
     * Kept in the order it was set, since nothing here sorts or filters it; it may be null or
     * empty.
     */
    private List<ListBean> list;
    private PagerBean pager;

    public List<ListBean> getList() {
        return list;
    }

    public PagerBean getPager() {
        return pager;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    /**
     * One activity entry. Every scalar field, including the score, limit and time fields, is kept
     * as a String, so any numeric or date use needs parsing by the caller, and that parsing must
     * handle null and non-numeric text.
     */
    public static class ListBean {
        private String apply;
        private String auth;
        private String createtime;
        private String desc;
        /**
         * from_time and to_time are stored without parsing, and this class does not check that one
         * comes before the other.
         */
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
        /**
         * Kept as text like t_score, so parse before doing arithmetic; for example "12" + "3"
         * concatenates to "123" rather than summing to 15.
         */
        private String s_score;
        /**
         * Nested object that stays null when it is absent; read its fields only after a null
         * check.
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

        public String getDesc() {
            return desc;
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

        public void setDesc(String desc) {
            this.desc = desc;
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

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public void setT_score(String t_score) {
            this.t_score = t_score;
        }

        public void setTo_time(String to_time) {
            this.to_time = to_time;
        }

        /**
         * Location of an entry. lat and lng are Strings, so turning them into coordinates needs
         * Double.parseDouble or similar, which throws on null or malformed text. This is a
         * distinct type from ActivityListBean.StoreBean even though the fields match, so the two
         * cannot be assigned to each other.
         */
        public static class StoreBean {

            private String address;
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

    /**
     * Paging data. current is a String while token and total are ints, so comparing the current
     * page with total needs a parse first.
     */
    public static class PagerBean {
        private String current;
        private LinkBean link;
        /**
         * Primitive ints default to 0, so a value that was never set cannot be told apart from a
         * real 0.
         */
        private int token;
        private int total;

        public String getCurrent() {
            return current;
        }

        public LinkBean getLink() {
            return link;
        }

        public int getToken() {
            return token;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        public void setToken(int token) {
            this.token = token;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Parts of a link, held as separate strings plus an Integer list; nothing here joins them
         * into a path or checks them.
         */
        public static class LinkBean {
            private String act;
            private String app;
            /**
             * Elements are boxed Integers and may be null, and unboxing a null element into an int
             * throws NullPointerException.
             */
            private List<Integer> args;
            private String ctl;

            public String getAct() {
                return act;
            }

            public String getApp() {
                return app;
            }

            public List<Integer> getArgs() {
                return args;
            }

            public String getCtl() {
                return ctl;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public void setArgs(List<Integer> args) {
                this.args = args;
            }

            public void setCtl(String ctl) {
                this.ctl = ctl;
            }
        }
    }
}
