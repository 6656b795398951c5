/*
 * Complaint-specific work order extending WorkServiceInfo with a complaint id, status code, type,
 * and separate finish and follow-up-visit flags, remarks and times. Status codes are the two
 * constants below; the boolean flags are stored separately from complaintStatus.
 */
package com.zalverex.hgjf.models;

public class ComplaintServiceInfo extends WorkServiceInfo {

	/**
	 * Intended values of complaintStatus; setComplaintStatus accepts any int, and no accessor
	 * compares against these constants.
	 */
	public static final int Processing = 20;
	public static final int Finish = 30;

	private long complaintId;// id

	private int complaintStatus;// int 20 处理中 30 已完成

	/**
	 * Kept apart from complaintStatus: setting complaintStatus to Finish does not change this
	 * flag, and vice versa.
	 */
	private boolean isComplaintFinish;

	private boolean isReminderFinish;

	private String complaintType;// string 投诉类型

	private String reminderFinishRemark;// string 回访完成备注

	/**
	 * Times are plain strings and are never parsed here, so any format is accepted.
	 */
	private String reminderFinishTime;// string 回访完成时间

	private String complaintFinishRemark;// string 投诉完成备注

	private String complaintFinishTime;// string 投诉完成时间

	public String getComplaintFinishRemark() {
		return complaintFinishRemark;
	}

	public String getComplaintFinishTime() {
		return complaintFinishTime;
	}

	public long getComplaintId() {
		return complaintId;
	}

	public int getComplaintStatus() {
		return complaintStatus;
	}

	public String getComplaintType() {
		return complaintType;
	}

	public String getReminderFinishRemark() {
		return reminderFinishRemark;
	}

	public String getReminderFinishTime() {
		return reminderFinishTime;
	}

	public boolean isComplaintFinish() {
		return isComplaintFinish;
	}

	public boolean isReminderFinish() {
		return isReminderFinish;
	}

	/**
	 * The property is complaintFinish for bean tools, while Gson, which maps by field name, would
	 * use the key isComplaintFinish.
	 */
	public void setComplaintFinish(boolean isComplaintFinish) {
		this.isComplaintFinish = isComplaintFinish;
	}

	public void setComplaintFinishRemark(String complaintFinishRemark) {
		this.complaintFinishRemark = complaintFinishRemark;
	}

	public void setComplaintFinishTime(String complaintFinishTime) {
		this.complaintFinishTime = complaintFinishTime;
	}

	public void setComplaintId(long complaintId) {
		this.complaintId = complaintId;
	}

	public void setComplaintStatus(int complaintStatus) {
		this.complaintStatus = complaintStatus;
	}

	public void setComplaintType(String complaintType) {
		this.complaintType = complaintType;
	}

	public void setReminderFinish(boolean isReminderFinish) {
		this.isReminderFinish = isReminderFinish;
	}

	public void setReminderFinishRemark(String reminderFinishRemark) {
		this.reminderFinishRemark = reminderFinishRemark;
	}

	public void setReminderFinishTime(String reminderFinishTime) {
		this.reminderFinishTime = reminderFinishTime;
	}
}
