/*
 * Carries the requested scan types as a string array, plus an int flag saying whether the scan
 * result should be returned.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class ScanRequest implements Serializable{

	private String[] scanType;

	private int needResult;// 是否需要扫描结果

	public int getNeedResult() {
		return needResult;
	}

	public String[] getScanType() {
		return scanType;
	}

	public void setNeedResult(int needResult) {
		this.needResult = needResult;
	}

	public void setScanType(String[] scanType) {
		this.scanType = scanType;
	}

}
