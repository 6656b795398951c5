/*
 * Holds one product's data for a service record: sale and invoice details, curtain and track
 * measurements and options, fill-in data, materials, and fault and repair-method entries, each
 * reached through plain getters and setters. Fault and method each come as a confirmed and a
 * probable value. getBestFaultInfo and getBestMethodInfo merge each pair by preferring the
 * confirmed one. No setter checks or copies its input, so whatever a caller stores is exactly what
 * later getters return.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable{

	/**
	 * Primitive ids default to 0 when never set, so a 0 here reads the same as a missing value.
	 */
	private long id;
	private long productId;// 商品id
	private String name;// 商品名
	private String sn;// 商品编码
	private String invoiceDate;// 销售时间
	private String invoiceNo;// 发票号
	private boolean hasInvoice;// 是否有发票
	private String remark;// 备注
	/**
	 * Measurements are boxed Float so that null can mark a value that was never filled, as
	 * distinct from 0.
	 */
	private Float curtainBoxHeight;// 窗帘盒高度
	private Float curtainBoxWidth;// 窗帘盒宽度
	private Float curtainHeight;// 窗帘高度
	private Float l1;// 窗帘长度L1
	private Float l2;// 窗帘长度L2
	/**
	 * Coded options are boxed Integer and are null when unset. installMethod, roomDesc and
	 * trackSpec are public, so code can change them without going through their setters.
	 */
	public Integer installMethod;// 安装方式
	private Integer motorPosition;// 电机位置
	private Integer openStyle;// 开启方式
	public String roomDesc;// 房间描述
	public Integer trackSpec;// 轨道规格
	private Integer trackMaterial = null;// 轨道材料
	private Integer trackType;// 轨道类型
	private Integer wallMaterial; // 墙材
	/**
	 * Lists and nested info objects are held by reference. For Java serialization of this object
	 * to succeed, each of them that is non-null must itself be serializable.
	 */
	private List<VerifyFillDataInfo> fillData;
	private List<MaterialInfo> materials;// 材料信息
	private FaultInfo faultInfo;// 故障
	private FaultInfo probablyFaultInfo;// 可能故障
	private MethodInfo methodInfo;// 维修方法
	private MethodInfo probablyMethodInfo;// 可能维修方法
	private Integer deductRequired;//扣减工时是否必填
	private boolean collapsed;//折叠

	/**
	 * Prefers the confirmed fault: if faultInfo is set, it is returned even when probablyFaultInfo
	 * is also set. Otherwise the probable one is returned, so the result is null when neither was
	 * set.
	 */
	public FaultInfo getBestFaultInfo() {
		if (faultInfo != null)
			return faultInfo;
		return probablyFaultInfo;
	}

	/**
	 * Applies the same fallback as getBestFaultInfo to the repair method pair: methodInfo when
	 * set, otherwise probablyMethodInfo.
	 */
	public MethodInfo getBestMethodInfo() {
		if (methodInfo != null)
			return methodInfo;
		return probablyMethodInfo;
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

	public FaultInfo getFaultInfo() {
		return faultInfo;
	}

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries changes this
	 * product's data.
	 */
	public List<VerifyFillDataInfo> getFillData() {
		return fillData;
	}

	public long getId() {
		return id;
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

	public MethodInfo getMethodInfo() {
		return methodInfo;
	}

	public Integer getMotorPosition() {
		return motorPosition;
	}
	

	public String getName() {
		return name;
	}

	public Integer getOpenStyle() {
		return openStyle;
	}

	public FaultInfo getProbablyFaultInfo() {
		return probablyFaultInfo;
	}

	public MethodInfo getProbablyMethodInfo() {
		return probablyMethodInfo;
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
	 * Only stores the flag; nothing else in this class reads it.
	 */
	public boolean isCollapsed() {
		return collapsed;
	}

	public boolean isHasInvoice() {
		return hasInvoice;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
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

	public void setFaultInfo(FaultInfo faultInfo) {
		this.faultInfo = faultInfo;
	}

	/**
	 * Keeps the given list reference rather than a copy.
	 */
	public void setFillData(List<VerifyFillDataInfo> fillData) {
		this.fillData = fillData;
	}

	public void setHasInvoice(boolean hasInvoice) {
		this.hasInvoice = hasInvoice;
	}

	public void setId(long id) {
		this.id = id;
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

	public void setMethodInfo(MethodInfo methodInfo) {
		this.methodInfo = methodInfo;
	}

	public void setMotorPosition(Integer motorPosition) {
		this.motorPosition = motorPosition;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpenStyle(Integer openStyle) {
		this.openStyle = openStyle;
	}

	public void setProbablyFaultInfo(FaultInfo probablyFaultInfo) {
		this.probablyFaultInfo = probablyFaultInfo;
	}

	public void setProbablyMethodInfo(MethodInfo probablyMethodInfo) {
		this.probablyMethodInfo = probablyMethodInfo;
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
