/*
 * Pairs a node_name with a node_id as plain text, filled either through the setters or through the
 * two-argument constructor.
 */
package com.elsafen.guangqi.model;

public class BiaoqianBean {

    private String node_name;
    private String node_id;


    public BiaoqianBean() {
    }

    public String getNode_id() {
        return node_id;
    }

    public String getNode_name() {
        return node_name;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setNode_name(String node_name) {
        this.node_name = node_name;
    }

    /**
     * Takes the name first and the id second. Since both are Strings, passing them the other way
     * round still compiles.
     */
    public BiaoqianBean(String node_name, String node_id) {

        this.node_name = node_name;
        this.node_id = node_id;

    }
}
