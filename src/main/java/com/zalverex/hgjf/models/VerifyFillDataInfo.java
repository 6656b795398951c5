/*
 * Describes one fill-in field for a product: its key and name, how it is filled, whether it is
 * required, the entered text, and optional sub-items in itemList. ProductInfo keeps a list of
 * these as its fill data, and nothing here checks the values stored.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.List;

public class VerifyFillDataInfo implements Serializable{

	private List<VerifyFillDataItemInfo> itemList;
	/**
	 * All fields except itemList are public, so they can be read or set directly as well as
	 * through the accessors. The int fields read 0 when never set.
	 */
	public int dataType;//数据类型
	public int fillWay;// 填写方式
	public int goodsId;
	public String itemDesc;
	public int itemId;
	public String fillKey;
	public int required;// 必填标志
	public String fillName;
	public int dataId;// 数据ID
	public String textValue;// 文字信息
	public long serviceProductId;

	public int getDataId() {
		return dataId;
	}

	public int getDataType() {
		return dataType;
	}

	public String getFillKey() {
		return fillKey;
	}

	public String getFillName() {
		return fillName;
	}

	public int getFillWay() {
		return fillWay;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public int getItemId() {
		return itemId;
	}

	/**
	 * Returns the list reference itself, or null if none was set.
	 */
	public List<VerifyFillDataItemInfo> getItemList() {
		return itemList;
	}

	public int getRequired() {
		return required;
	}

	public long getServiceProductId() {
		return serviceProductId;
	}

	public String getTextValue() {
		return textValue;
	}

	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setFillKey(String fillKey) {
		this.fillKey = fillKey;
	}

	public void setFillName(String fillName) {
		this.fillName = fillName;
	}

	public void setFillWay(int fillWay) {
		this.fillWay = fillWay;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	/**
	 * Stores the given reference, so later changes to that list show here.
	 */
	public void setItemList(List<VerifyFillDataItemInfo> itemList) {
		this.itemList = itemList;
	}

	public void setRequired(int required) {
		this.required = required;
	}

	public void setServiceProductId(long serviceProductId) {
		this.serviceProductId = serviceProductId;
	}

	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	

}
