/*
 * Stand-in for afinal's AjaxCallBack (afinal is not served by any registry reached here).
 */
package net.tsz.afinal.http;

/**
 * Receives the answer of a FinalHttp request on the main thread.
 */
public class AjaxCallBack {

    public void onSuccess(Object t) {
    }

    /**
     * errorNo is the HTTP status, or 0 when no answer came.
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
