/*
 * Serializable set of dashboard counters for work orders, pending tasks, alerts and timeouts,
 * filled and read through plain accessors with no checks between counts.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class BoardData implements Serializable {

    /**
     * Each counter is independent; none is derived from the others, so e.g. finishedCount is not
     * the sum or difference of any other fields.
     */
    private int acceptedCount;//已接工单
    /**
     * All counters are primitive ints that default to 0 when a source omits them, so a missing
     * count reads as zero.
     */
    private int alertCount;//告警
    private int assignedCount;//已指派工单
    private int dispatchedCount;//待派单工单
    private int finishedCount;//已完成工单
    private int timeoutCount;//超时
    private int waitHandleCount;//待办任务
    private int waitSettleCount;//待结单工单

    public int getAcceptedCount() {
        return acceptedCount;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public int getAssignedCount() {
        return assignedCount;
    }

    public int getDispatchedCount() {
        return dispatchedCount;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getTimeoutCount() {
        return timeoutCount;
    }

    public int getWaitHandleCount() {
        return waitHandleCount;
    }

    public int getWaitSettleCount() {
        return waitSettleCount;
    }

    /**
     * Setters store any int unchanged, including negatives.
     */
    public void setAcceptedCount(int acceptedCount) {
        this.acceptedCount = acceptedCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public void setAssignedCount(int assignedCount) {
        this.assignedCount = assignedCount;
    }

    public void setDispatchedCount(int dispatchedCount) {
        this.dispatchedCount = dispatchedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setTimeoutCount(int timeoutCount) {
        this.timeoutCount = timeoutCount;
    }

    public void setWaitHandleCount(int waitHandleCount) {
        this.waitHandleCount = waitHandleCount;
    }

    public void setWaitSettleCount(int waitSettleCount) {
        this.waitSettleCount = waitSettleCount;
    }
}
