/*
 * Value holder for an entry made of an order id, a param string, a free-trial flag, a format
 * string, a button label and a free-trial title. Every field can be read and written through its
 * getter and setter, and any field not set by a constructor or setter keeps its Java default.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

@Keep
public class ObjectIDTest {
    private String orderId;
    private String param;
    /**
     * This is false unless the six-argument constructor or setFree_trial sets it.
     */
    private boolean free_trial;
    private String format;
    private String name_button;
    private String title_free_trial;

    public ObjectIDTest() {
    }

    public String getFormat() {
        return format;
    }

    public boolean isFree_trial() {
        return free_trial;
    }

    /**
     * Sets all six fields in one call, in the order they are declared.
     */
    public ObjectIDTest(String orderId, String param, boolean free_trial, String format, String name_button, String title_free_trial) {
        this.orderId = orderId;
        this.param = param;
        this.free_trial = free_trial;
        this.format = format;
        this.name_button = name_button;
        this.title_free_trial = title_free_trial;
    }

    public void setFree_trial(boolean free_trial) {
        this.free_trial = free_trial;
    }

    /**
     * Sets only orderId, param and name_button. free_trial stays false, and format and
     * title_free_trial stay null until their setters are called.
     */
    public ObjectIDTest(String orderId, String param, String name_button) {
        this.orderId = orderId;
        this.param = param;
        this.name_button = name_button;
    }

    public String getName_button() {
        return name_button;
    }

    public void setName_button(String name_button) {
        this.name_button = name_button;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getParam() {
        return param;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getTitle_free_trial() {
        return title_free_trial;
    }

    public void setTitle_free_trial(String title_free_trial) {
        this.title_free_trial = title_free_trial;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
