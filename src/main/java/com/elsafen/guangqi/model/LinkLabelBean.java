/*
 * Holds one label's text and whether it is selected; select starts false.
 */
package com.elsafen.guangqi.model;

public class LinkLabelBean {
    private String str;
    private boolean select;

    public String getStr() {
        // Null text reads as an empty string, so callers can use contains or setText without a
        // null check.
        return str==null?"":str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
