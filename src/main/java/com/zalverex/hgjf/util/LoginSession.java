/*
 * Keeps the local login state in SharedPrefs: saveLogin writes a login flag with username,
 * nickname and avatar URL, getLoginInfo rebuilds a LoginRequest only while the flag is set, and
 * clearLogin only resets the flag.
 */
package com.zalverex.hgjf.util;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.models.LoginRequest;

/**
 * 本地登录凭证，存储再SharedPrefs文件中。如果本地没有凭证，则表示未登录。
 */
public class LoginSession {

    public static LoginRequest getLoginInfo() {
        // A missing isLogin key counts as logged out.
        boolean isLogin = SharedPrefs.getBoolean("isLogin", false);
        if (!isLogin)
            return null;
        LoginRequest loginInfo = new LoginRequest();
        // Missing keys read back as empty strings, not null.
        loginInfo.setAvatarUrl(SharedPrefs.getString("avatarUrl", ""));
        loginInfo.setUsername(SharedPrefs.getString("username", ""));
        loginInfo.setNickName(SharedPrefs.getString("nickName", ""));
        return loginInfo;
    }

    public static void saveLogin(LoginRequest loginRequest) {
        SharedPrefs.putBoolean("isLogin", true);
        SharedPrefs.putString("username", loginRequest.getUsername());
        SharedPrefs.putString("nickName", loginRequest.getNickName());
        // Uses this package's TextUtils; a null or empty avatar URL is saved as "" so it reads
        // back the same either way.
        SharedPrefs.putString("avatarUrl",
                TextUtils.isEmpty(loginRequest.getAvatarUrl()) ? "" : loginRequest.getAvatarUrl());
    }

    public static void clearLogin() {
        // Only the flag is reset; username, nickname and avatar stay stored but getLoginInfo no
        // longer returns them.
        SharedPrefs.putBoolean("isLogin", false);
    }

}
