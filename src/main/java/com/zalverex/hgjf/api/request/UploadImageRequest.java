/*
 * A serializable bean with a string and a boolean flag, set and read through plain accessors.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class UploadImageRequest implements Serializable {

    private String imgbase64;
    /**
     * Defaults to false until setIswater is called.
     */
    private boolean iswater;

    public UploadImageRequest() {
    }

    public String getImgbase64() {
        return imgbase64;
    }

    public boolean isIswater() {
        return iswater;
    }

    public void setImgbase64(String imgbase64) {
        this.imgbase64 = imgbase64;
    }

    public void setIswater(boolean iswater) {
        this.iswater = iswater;
    }
}
