/*
 * A serializable bean with lists of fault and method ids plus record, product and service ids, all
 * set and read exactly as given.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;
import java.util.List;

public class ServiceMaterialRequest implements Serializable {

    /**
     * These Integer lists stay null until set and are returned as the same list object, so callers
     * can change them in place.
     */
    private List<Integer> faultIds;

    /**
     * A primitive; it reads as 0 when unset.
     */
    private long id;

    private List<Integer> methodIds;

    private long productId;

    private long serviceId;

    public ServiceMaterialRequest() {
    }

    public List<Integer> getFaultIds() {
        return faultIds;
    }

    public long getId() {
        return id;
    }

    public List<Integer> getMethodIds() {
        return methodIds;
    }

    public long getProductId() {
        return productId;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setFaultIds(List<Integer> faultIds) {
        this.faultIds = faultIds;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMethodIds(List<Integer> methodIds) {
        this.methodIds = methodIds;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
