/*
 * Wraps a FinalHttp client that sends GET requests to paths under SharedPrefs.apiUrl. The
 * constructor sets the Authorization and X-Requested-With headers once, so each instance carries
 * whatever token was stored when it was built.
 */
package com.zalverex.hgjf.api;

import android.util.Log;

import com.zalverex.app.SharedPrefs;
import com.zalverex.hgjf.database.TokenDao;
import com.zalverex.hgjf.models.AccessToken;

import java.io.UnsupportedEncodingException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class ApiClient extends AjaxCallBack {

    private FinalHttp http = new FinalHttp();

    public ApiClient() {
        try {
            applyAuthHeaders();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private ApiClient applyAuthHeaders() throws UnsupportedEncodingException {
        AccessToken token = TokenDao.getToken();
        // Without a stored token the request goes out with no Authorization header.
        if (null != token) {
            http.addHeader("Authorization", "Bearer " + token.getToken());
        }
        http.addHeader("X-Requested-With", "XMLHttpRequest");
        return this;
    }

    public void get(String uri, AjaxCallBack cb) {
        Log.i("API_ADDRESS", SharedPrefs.apiUrl + uri);
        // The base and uri are joined by plain concatenation, with no separator added between
        // them.
        http.get(SharedPrefs.apiUrl + uri, cb);
    }
}
