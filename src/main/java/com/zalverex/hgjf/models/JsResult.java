package com.zalverex.hgjf.models;

import java.io.Serializable;

/**
 * The answer handed back to the page; code 0 is success.
 */
public class JsResult implements Serializable {

    private int code;

    private String message;

    public JsResult() {
    }

    public JsResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
