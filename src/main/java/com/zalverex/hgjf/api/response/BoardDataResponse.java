package com.zalverex.hgjf.api.response;

import com.zalverex.hgjf.models.BoardData;

import java.io.Serializable;

/**
 * The answer to homepage/counts. login is boxed, so an answer without it reads null.
 */
public class BoardDataResponse implements Serializable {

    private boolean success;

    private String msg;

    private Boolean login;

    private BoardData data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getLogin() {
        return login;
    }

    public BoardData getData() {
        return data;
    }
}
