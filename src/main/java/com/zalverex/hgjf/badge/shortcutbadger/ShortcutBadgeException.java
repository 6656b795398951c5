/*
 * Checked exception with only a message; ShortcutBadgerHelper.setCount catches and logs it.
 */
package com.zalverex.hgjf.badge.shortcutbadger;

public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }
}
