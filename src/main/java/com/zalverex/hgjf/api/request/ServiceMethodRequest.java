/*
 * A serializable bean naming one fault by id and by name, together with record, product and
 * service ids and an sn, each behind a plain getter and setter.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;

public class ServiceMethodRequest implements Serializable {

    /**
     * faultId and faultName are set separately, and nothing checks that the name belongs to the
     * id.
     */
    private long faultId;

    private String faultName;

    /**
     * The long ids here default to 0 when unset.
     */
    private long id;

    private long productId;

    private long serviceId;

    private String sn;

    public ServiceMethodRequest() {
    }

    public long getFaultId() {
        return faultId;
    }

    public String getFaultName() {
        return faultName;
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

    public void setFaultId(long faultId) {
        this.faultId = faultId;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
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
