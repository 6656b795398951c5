/*
 * Null-safe check that a character sequence is null or has length 0.
 */
package com.zalverex.hgjf.util;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return (str == null || str.length() == 0);
    }

}
