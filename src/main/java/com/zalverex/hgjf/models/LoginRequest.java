/*
 * Holds the username, nickname and avatar address that the page sends with its login call, with
 * getters and setters and no checks on the values.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

/**
 * The login the page hands to the bridge.
 */
public class LoginRequest implements Serializable {

    private String username;

    private String nickName;

    private String avatarUrl;

    public String getUsername() {
        return username;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
