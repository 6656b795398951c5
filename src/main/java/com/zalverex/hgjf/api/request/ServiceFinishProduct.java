/*
 * A serializable bean describing one product of a finished service: the chosen fault and method,
 * curtain and track measurements and options, invoice data, fill data, materials, images and a
 * remark. It has no logic beyond its getters and setters, which store and return values unchanged.
 */
package com.zalverex.hgjf.api.request;

import com.zalverex.hgjf.models.FaultInfo;
import com.zalverex.hgjf.models.MaterialInfo;
import com.zalverex.hgjf.models.MethodInfo;
import com.zalverex.hgjf.models.VerifyFillDataInfo;

import java.io.Serializable;
import java.util.List;

public class ServiceFinishProduct implements Serializable {
    /**
     * Held alongside faultId. setCurFault and setFaultId each change only their own field, so a
     * caller that sets one must keep the other consistent itself.
     */
    private FaultInfo curFault;

    /**
     * Likewise paired with methodId, with no syncing between the two.
     */
    private MethodInfo curMethod;

    /**
     * A boxed Float, so null can stand for a measurement that was not entered, as distinct from 0.
     */
    private Float curtainBoxHeight;

    private Float curtainBoxWidth;

    private String sn;

    /**
     * A single string kept next to imageList; the class does not derive one from the other.
     */
    private String images;

    private Float curtainHeight;

    /**
     * An Integer rather than a boolean, and null until set.
     */
    private Integer deductRequired;

    private Long faultId;

    /**
     * Stored and returned by reference, so a caller that edits the list obtained from getFillData
     * edits this product's data.
     */
    private List<VerifyFillDataInfo> fillData;

    /**
     * A primitive long that reads 0 when never set, unlike the boxed faultId and methodId.
     */
    private long id;

    private List<String> imageList;

    /**
     * Public and also exposed through getInstallMethod and setInstallMethod, so it can be written
     * directly as well; both routes reach the same field.
     */
    public Integer installMethod;

    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String invoiceDate;

    private String invoiceNo;

    /**
     * l1 and l2 are boxed Float fields that stay null until set.
     */
    private Float l1;

    private Float l2;

    private Long methodId;

    private Integer motorPosition;

    /**
     * Boxed Integer options such as this one have no range check here, so any value passes
     * through.
     */
    private Integer openStyle;

    /**
     * A primitive like id, so a product id that was never set is 0.
     */
    private long productId;

    private String remark;

    private Integer trackMaterial;

    /**
     * A public field that also has accessors, like installMethod.
     */
    public Integer trackSpec;

    private Integer trackType;

    private Integer wallMaterial;

    /**
     * Handled by reference in the same way as fillData.
     */
    private List<MaterialInfo> materials;

    /**
     * Public, and also read and written through getRoomDesc and setRoomDesc.
     */
    public String roomDesc;

    public ServiceFinishProduct() {
    }

    public FaultInfo getCurFault() {
        return curFault;
    }

    public MethodInfo getCurMethod() {
        return curMethod;
    }

    public Float getCurtainBoxHeight() {
        return curtainBoxHeight;
    }

    public Float getCurtainBoxWidth() {
        return curtainBoxWidth;
    }

    public Float getCurtainHeight() {
        return curtainHeight;
    }

    public Integer getDeductRequired() {
        return deductRequired;
    }

    public Long getFaultId() {
        return faultId;
    }

    public List<VerifyFillDataInfo> getFillData() {
        return fillData;
    }

    public long getId() {
        return id;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImages() {
        return images;
    }

    public Integer getInstallMethod() {
        return installMethod;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Float getL1() {
        return l1;
    }

    public Float getL2() {
        return l2;
    }

    public List<MaterialInfo> getMaterials() {
        return materials;
    }

    public Long getMethodId() {
        return methodId;
    }

    public Integer getMotorPosition() {
        return motorPosition;
    }

    public Integer getOpenStyle() {
        return openStyle;
    }

    public long getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getSn() {
        return sn;
    }

    public Integer getTrackMaterial() {
        return trackMaterial;
    }

    public Integer getTrackSpec() {
        return trackSpec;
    }

    public Integer getTrackType() {
        return trackType;
    }

    public Integer getWallMaterial() {
        return wallMaterial;
    }

    /**
     * Stores only the object; faultId is left untouched.
     */
    public void setCurFault(FaultInfo curFault) {
        this.curFault = curFault;
    }

    public void setCurMethod(MethodInfo curMethod) {
        this.curMethod = curMethod;
    }

    public void setCurtainBoxHeight(Float curtainBoxHeight) {
        this.curtainBoxHeight = curtainBoxHeight;
    }

    public void setCurtainBoxWidth(Float curtainBoxWidth) {
        this.curtainBoxWidth = curtainBoxWidth;
    }

    public void setCurtainHeight(Float curtainHeight) {
        this.curtainHeight = curtainHeight;
    }

    public void setDeductRequired(Integer deductRequired) {
        this.deductRequired = deductRequired;
    }

    public void setFaultId(Long faultId) {
        this.faultId = faultId;
    }

    public void setFillData(List<VerifyFillDataInfo> fillData) {
        this.fillData = fillData;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setInstallMethod(Integer installMethod) {
        this.installMethod = installMethod;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setL1(Float l1) {
        this.l1 = l1;
    }

    public void setL2(Float l2) {
        this.l2 = l2;
    }

    public void setMaterials(List<MaterialInfo> materials) {
        this.materials = materials;
    }

    public void setMethodId(Long methodId) {
        this.methodId = methodId;
    }

    public void setMotorPosition(Integer motorPosition) {
        this.motorPosition = motorPosition;
    }

    public void setOpenStyle(Integer openStyle) {
        this.openStyle = openStyle;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTrackMaterial(Integer trackMaterial) {
        this.trackMaterial = trackMaterial;
    }

    public void setTrackSpec(Integer trackSpec) {
        this.trackSpec = trackSpec;
    }

    public void setTrackType(Integer trackType) {
        this.trackType = trackType;
    }

    public void setWallMaterial(Integer wallMaterial) {
        this.wallMaterial = wallMaterial;
    }
}
