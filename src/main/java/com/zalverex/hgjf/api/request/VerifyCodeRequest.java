/*
 * A serializable bean carrying a reservation date and range as strings plus a service id, with no
 * checks in its accessors.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class VerifyCodeRequest implements Serializable {

    /**
     * Text rather than a Date, so the caller fixes the format.
     */
    private String reservationDate;

    private String reservationRange;

    /**
     * A primitive; it reads as 0 if never set.
     */
    private long serviceId;

    public VerifyCodeRequest() {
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

    public void setReservationDate(String reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setReservationRange(String reservationRange) {
        this.reservationRange = reservationRange;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
