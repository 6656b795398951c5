/*
 * A plain serializable bean carrying a service id, a message id, a reservation date and range, a
 * verify code and a remark. Each has a getter and setter that do no checks.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class AcceptServiceRequest implements Serializable {

    private String msgId;

    private String remark;

    /**
     * The date is kept as text, so its format is whatever the caller puts in; nothing here parses
     * or checks it.
     */
    private String reservationDate;

    private String reservationRange;

    /**
     * A primitive, so an id that was never set reads as 0 rather than null.
     */
    private long serviceId;

    private String verifyCode;

    public AcceptServiceRequest() {
    }

    public String getMsgId() {
        return msgId;
    }

    public String getRemark() {
        return remark;
    }

    public String getReservationDate() {
        return reservationDate;
    }

    public String getReservationRange() {
        return reservationRange;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationRange(String reservationRange) {
        this.reservationRange = reservationRange;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
