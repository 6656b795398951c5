/*
 * A serializable bean for finishing a service. It holds the engineer name and tel, an evaluation
 * link and image, and images both as a string and as a list. It also holds curtain install and
 * survey flags, fees, a method code and description, the product list, a remark, service and user
 * ids and an sn. It only stores and returns values.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;
import java.util.List;

public class ServiceFinishRequest implements Serializable {

    public ServiceFinishRequest() {
    }

    private String engineerName;

    private String engineerTel;
    /**
     * 评价链接
     */
    private String evaluateUrl;

    /**
     * 好评图片
     */
    private String highEvaluateImage;

    /**
     * A separate text form of the images; setImages and setImageString each update only their own
     * field.
     */
    private String imageString;

    private List<String> images;

    /**
     * The field names keep the is prefix, while the accessors drop it (isCurtainInstall,
     * setCurtainInstall and the survey pair). Both flags default to false.
     */
    private boolean isCurtainInstall;

    private boolean isCurtainSurvey;

    /**
     * The boxed Long fees can be null, unlike the primitive method code, which defaults to 0.
     */
    private Long materialFee;

    /**
     * A plain int with no range check; methodDesc is separate text and is not derived from it.
     */
    private int method;

    private String methodDesc;

    /**
     * Each entry is a ServiceFinishProduct. The list is stored and returned by reference, so edits
     * made through getProducts change this request.
     */
    private List<ServiceFinishProduct> products;

    private Long realAcceptedFee;

    private String remark;

    /**
     * Primitive longs, so a service or user id left unset reads as 0.
     */
    private long serviceId;

    private String sn;

    private long userId;

    public String getEngineerName() {
        return engineerName;
    }

    public String getEngineerTel() {
        return engineerTel;
    }

    public String getEvaluateUrl() {
        return evaluateUrl;
    }

    public String getHighEvaluateImage() {
        return highEvaluateImage;
    }

    public String getImageString() {
        return imageString;
    }

    public List<String> getImages() {
        return images;
    }

    public Long getMaterialFee() {
        return materialFee;
    }

    public int getMethod() {
        return method;
    }

    public String getMethodDesc() {
        return methodDesc;
    }

    public List<ServiceFinishProduct> getProducts() {
        return products;
    }

    public Long getRealAcceptedFee() {
        return realAcceptedFee;
    }

    public String getRemark() {
        return remark;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getSn() {
        return sn;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isCurtainInstall() {
        return isCurtainInstall;
    }

    public boolean isCurtainSurvey() {
        return isCurtainSurvey;
    }

    /**
     * Writes the is-prefixed field; the parameter name drops the prefix.
     */
    public void setCurtainInstall(boolean curtainInstall) {
        isCurtainInstall = curtainInstall;
    }

    public void setCurtainSurvey(boolean curtainSurvey) {
        isCurtainSurvey = curtainSurvey;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setEngineerTel(String engineerTel) {
        this.engineerTel = engineerTel;
    }

    public void setEvaluateUrl(String evaluateUrl) {
        this.evaluateUrl = evaluateUrl;
    }

    public void setHighEvaluateImage(String highEvaluateImage) {
        this.highEvaluateImage = highEvaluateImage;
    }

    public void setImageString(String imageString) {
        this.imageString = imageString;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMaterialFee(Long materialFee) {
        this.materialFee = materialFee;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setMethodDesc(String methodDesc) {
        this.methodDesc = methodDesc;
    }

    public void setProducts(List<ServiceFinishProduct> products) {
        this.products = products;
    }

    public void setRealAcceptedFee(Long realAcceptedFee) {
        this.realAcceptedFee = realAcceptedFee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
