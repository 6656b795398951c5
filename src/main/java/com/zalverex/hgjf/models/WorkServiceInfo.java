/*
 * Models one service work order: its numbers and state, customer and address, reservation,
 * product, engineer, fees, flags for curtain survey, curtain install, warranty and SKU, and lists
 * of feedback, products and time entries. Status codes are public constants, while state itself is
 * a plain int. A separate isCancelled flag and the text fields stateDesc and waitStateDesc sit
 * alongside it, and nothing here keeps them consistent with one another. Every member besides the
 * constants is a private field whose getter and setter store and return values unchanged.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.List;

public class WorkServiceInfo implements Serializable {

	/**
	 * Work order status codes, numbered 1 through 8 in the order their labels describe an order
	 * moving from creation to final evaluation, so numeric comparisons on them follow that
	 * sequence.
	 */
	public final static int New = 1; // 新建
	public final static int Assigned = 2; // 已指定服务商
	public final static int Dispatched = 3;// 已派单
	public final static int Reservation = 4; // 已预约
	public final static int Checkin = 5;// 已签到
	public final static int Finished = 6; // 服务结束-待客户评价
	public final static int CustomerEvaluated = 7; // 已评价-待系统评价
	public final static int Evaluated = 8;// 已完成/已评价

	/**
	 * Cancellation uses 999, far outside 1 to 8, so it never collides with a progress code and
	 * sorts after all of them.
	 */
	public static final int Cancelled = 999;

	/**
	 * Boolean fields named with an is prefix get accessors named isX and setX, for example
	 * isCancelled and setCancelled, which follows the JavaBean form for boolean properties.
	 */
	private boolean isCancelled;
	private String serviceNo;// 工单号
	private String outServiceNo;// 外部服务单号
	/**
	 * Being a plain int, it is not restricted to the constants above. A state that was never set
	 * reads 0, which none of them uses.
	 */
	private int state;// 工单状态
	private String outOrderNo;// 外部订单号
	private int serviceType;// 服务类型
	private String customer;// 客户姓名
	private String contactPhone;// 联系电话
	private String reservationDate;// 预约日期
	private String productName;// 商品名称
	private String productModelDesc;// 商品型号
	private String productClassDesc;// 商品类別
	/**
	 * Stored and returned unchanged; this class applies no unit or conversion.
	 */
	private long distance;
	private String unit;// 规格
	private int quantity;// 数量

	private String createTime;// 创建时间
	private String reservationRange;// 预约时段
	private String province;// 省
	private String cityCode;// 城市代码
	private String cityName;// 城市名称
	private String district;// 区域
	private String fullAddress;// 详细地址
	private String serviceContent;// 服务内容
	private String shopTypeDesc;
	private String serviceTypeDesc;// 服务类型描述
	private String stateDesc;
	private String waitStateDesc;
	private String brandDesc;// 商标描述
	private String engineerName;// 技工姓名
	private String engineerTel;// 技工电话
	/**
	 * Fees are doubles stored as given, with no rounding or currency handling here.
	 */
	private double materialFee;// 材料费
	private double remoteFee;
	private boolean isCurtainSurvey;// 是否窗帘调查
	private boolean isCurtainInstall;// 是否窗帘安装
	private int fromOutSource;
	private boolean isWarranty;

	/**
	 * Child lists are held by reference and stay null, not empty, until set.
	 */
	private List<FeedbackInfo> feedBacks;
	/**
	 * Uses the same ProductInfo type whose getBestFaultInfo and getBestMethodInfo prefer confirmed
	 * entries over probable ones.
	 */
	private List<ProductInfo> products;
	private List<TimeInfo> timeInfos;

	private boolean isSku;// 有sku
	/**
	 * The numeric id defaults to 0 when never set.
	 */
	private long id;

	public String getBrandDesc() {
		return brandDesc;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCustomer() {
		return customer;
	}

	public long getDistance() {
		return distance;
	}

	public String getDistrict() {
		return district;
	}

	public String getEngineerName() {
		return engineerName;
	}

	public String getEngineerTel() {
		return engineerTel;
	}

	public List<FeedbackInfo> getFeedBacks() {
		return feedBacks;
	}

	public long getFromOutSource() {
		return fromOutSource;
	}

	public String getFullAddress() {
		return fullAddress;
	}

	public long getId() {
		return id;
	}

	public double getMaterialFee() {
		return materialFee;
	}

	public String getOutOrderNo() {
		return outOrderNo;
	}

	public String getOutServiceNo() {
		return outServiceNo;
	}

	public String getProductClassDesc() {
		return productClassDesc;
	}

	public String getProductModelDesc() {
		return productModelDesc;
	}

	public String getProductName() {
		return productName;
	}

	/**
	 * Returns the stored list itself, so edits made through it change this order's products.
	 */
	public List<ProductInfo> getProducts() {
		return products;
	}

	public String getProvince() {
		return province;
	}

	public int getQuantity() {
		return quantity;
	}

	public double getRemoteFee() {
		return remoteFee;
	}

	public String getReservationDate() {
		return reservationDate;
	}

	public String getReservationRange() {
		return reservationRange;
	}

	public String getServiceContent() {
		return serviceContent;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public int getServiceType() {
		return serviceType;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public String getShopTypeDesc() {
		return shopTypeDesc;
	}

	/**
	 * Returns the raw code, independent of stateDesc, which is a separate text field set on its
	 * own.
	 */
	public int getState() {
		return state;
	}

	public String getStateDesc() {
		return stateDesc;
	}

	public List<TimeInfo> getTimeInfos() {
		return timeInfos;
	}

	public String getUnit() {
		return unit;
	}

	public String getWaitStateDesc() {
		return waitStateDesc;
	}

	public boolean isCancelled() {
		return isCancelled;
	}

	public boolean isCurtainInstall() {
		return isCurtainInstall;
	}

	public boolean isCurtainSurvey() {
		return isCurtainSurvey;
	}

	public boolean isSku() {
		return isSku;
	}

	public boolean isWarranty() {
		return isWarranty;
	}

	public void setBrandDesc(String brandDesc) {
		this.brandDesc = brandDesc;
	}

	/**
	 * Sets only the flag; state is left as it is and does not become Cancelled through this call.
	 */
	public void setCancelled(boolean isCancelled) {
		this.isCancelled = isCancelled;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCurtainInstall(boolean isCurtainInstall) {
		this.isCurtainInstall = isCurtainInstall;
	}

	public void setCurtainSurvey(boolean isCurtainSurvey) {
		this.isCurtainSurvey = isCurtainSurvey;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setEngineerName(String engineerName) {
		this.engineerName = engineerName;
	}

	public void setEngineerTel(String engineerTel) {
		this.engineerTel = engineerTel;
	}

	public void setFeedBacks(List<FeedbackInfo> feedBacks) {
		this.feedBacks = feedBacks;
	}

	public void setFromOutSource(int fromOutSource) {
		this.fromOutSource = fromOutSource;
	}

	public void setFullAddress(String fullAddress) {
		this.fullAddress = fullAddress;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMaterialFee(double materialFee) {
		this.materialFee = materialFee;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public void setOutServiceNo(String outServiceNo) {
		this.outServiceNo = outServiceNo;
	}

	public void setProductClassDesc(String productClassDesc) {
		this.productClassDesc = productClassDesc;
	}

	public void setProductModelDesc(String productModelDesc) {
		this.productModelDesc = productModelDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * Keeps the caller's list rather than copying it.
	 */
	public void setProducts(List<ProductInfo> products) {
		this.products = products;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRemoteFee(double remoteFee) {
		this.remoteFee = remoteFee;
	}

	public void setReservationDate(String reservationDate) {
		this.reservationDate = reservationDate;
	}

	public void setReservationRange(String reservationRange) {
		this.reservationRange = reservationRange;
	}

	public void setServiceContent(String serviceContent) {
		this.serviceContent = serviceContent;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public void setShopTypeDesc(String shopTypeDesc) {
		this.shopTypeDesc = shopTypeDesc;
	}

	public void setSku(boolean isSku) {
		this.isSku = isSku;
	}

	/**
	 * Accepts any int with no check against the status constants.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public void setStateDesc(String stateDesc) {
		this.stateDesc = stateDesc;
	}

	public void setTimeInfos(List<TimeInfo> timeInfos) {
		this.timeInfos = timeInfos;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setWaitStateDesc(String waitStateDesc) {
		this.waitStateDesc = waitStateDesc;
	}

	public void setWarranty(boolean isWarranty) {
		this.isWarranty = isWarranty;
	}

}
