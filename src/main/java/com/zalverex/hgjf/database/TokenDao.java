/*
 * Reads the stored login token as the first AccessToken row with no filter, or null when there is
 * none or the query fails.
 */
package com.zalverex.hgjf.database;

import com.zalverex.hgjf.models.AccessToken;

/**
 * 登录的 token
 *
 */
public class TokenDao {
    private static final DbManager dbManager = new DbManager();

    public static AccessToken getToken() {
        return dbManager.findFirst(AccessToken.class, "");
    }
}
