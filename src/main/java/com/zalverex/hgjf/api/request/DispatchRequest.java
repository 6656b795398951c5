/*
 * A serializable bean holding an engineer id, a reason id, a remark and a service id, with plain
 * accessors.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class DispatchRequest implements Serializable {

    private long engineerId;//工程师ID

    /**
     * A boxed Integer, so it can stay null when no reason is given, while the two long ids default
     * to 0.
     */
    private Integer reasonId; //转单原因id

    private String remark;//转单备注
    private long serviceId;//服务id


    public DispatchRequest() {
    }

    public long getEngineerId() {
        return engineerId;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    public String getRemark() {
        return remark;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setEngineerId(long engineerId) {
        this.engineerId = engineerId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
