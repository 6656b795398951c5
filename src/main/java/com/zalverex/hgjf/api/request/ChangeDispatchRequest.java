/*
 * A serializable bean carrying an engineer id, a reservation date and range, and a remark, with no
 * validation in its accessors.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;
import java.util.Date;

public class ChangeDispatchRequest implements Serializable {

    private long engineerId;//工程师ID

    private String remark;

    /**
     * Unlike AcceptServiceRequest and VerifyCodeRequest, the date here is a java.util.Date object.
     * The setter stores the reference it is given, so later changes made to that Date show
     * through.
     */
    private Date reservationDate;

    private String reservationRange;

    public ChangeDispatchRequest() {
    }

    public long getEngineerId() {
        return engineerId;
    }

    public String getRemark() {
        return remark;
    }

    public Date getReservationDate() {
        return reservationDate;
    }

    public String getReservationRange() {
        return reservationRange;
    }

    public void setEngineerId(long engineerId) {
        this.engineerId = engineerId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservationDate(Date reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationRange(String reservationRange) {
        this.reservationRange = reservationRange;
    }
}
