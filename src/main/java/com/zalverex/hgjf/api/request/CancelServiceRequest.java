/*
 * A serializable bean with a service id, a reason id, a reason description and a remark, each set
 * and read through plain accessors.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class CancelServiceRequest implements Serializable {
    public CancelServiceRequest() {
    }


    private String reasonDesc;

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }


    /**
     * A primitive int, so a reason that was never set reads as 0.
     */
    private int reasonId;

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Also a primitive; a service id that was never set reads as 0.
     */
    private long serviceId;

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

}
