/*
 * Pairs a verification code string with a message id string, both set and read through plain
 * accessors.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;

public class VerifyCodeInfo implements Serializable {

	private String msgId;
	private String verifyCode;

	public String getMsgId() {
		return msgId;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

}
