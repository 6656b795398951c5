/*
 * A serializable bean with a record id, a product id, a service id and an sn string, all readable
 * and settable without checks.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class ServiceFaultRequest implements Serializable {

    /**
     * All three ids are primitive longs, so any id left unset reads as 0.
     */
    private long id;

    private long productId;//产品ID

    private long serviceId; //服务ID

    private String sn; //产品SN

    public ServiceFaultRequest(){

    }

    public long getId() {
        return id;
    }

    public long getProductId() {
        return productId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getSn() {
        return sn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
