/*
 * Extends PageInfo with list filters: accepted, finished, timed-out and wait-settle flags, a
 * keyword and a state string.
 */
package com.zalverex.hgjf.api.request;

import com.zalverex.hgjf.models.PageInfo;

public class ServicePageRequest extends PageInfo {

    private boolean isAccepted;

    private boolean isFinished;

    /**
     * The boolean getters use a get prefix rather than is, and all four flags default to false.
     */
    public boolean getAccepted() {
        return isAccepted;
    }

    public boolean getFinished() {
        return isFinished;
    }

    private boolean isTimeOut;

    public boolean getTimeOut() {
        return isTimeOut;
    }

    private boolean isWaitSettle;

    public boolean getWaitSettle() {
        return isWaitSettle;
    }

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public String getState() {
        return state;
    }


    public ServicePageRequest() {
    }


    public void setAccepted(boolean isAccepted) {
        this.isAccepted = isAccepted;
    }

    public void setFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeOut(boolean isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setWaitSettle(Boolean waitSettle) {
        isWaitSettle = waitSettle;
    }

    /**
     * Declared after the methods that use it, which Java allows; it is null until setState runs.
     */
    private String state;

}
