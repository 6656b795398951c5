/*
 * Serializable holder pairing an id with a badge string and display text.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class BadgeInfo implements Serializable {

    /**
     * Kept as a String, so non-numeric badge values are not rejected here.
     */
    private String badge;

    private int id;

    private String text;

    public String getBadge() {
        return badge;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }


    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
