/*
 * Serializable alarm record holding when and on which channel an alarm occurred, its code,
 * description and vendor, and who acknowledged it and when; accessors pass values through
 * unchanged.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.Date;

public class Alarm implements Serializable {

    /**
     * The acknowledgement fields are independent of acked; nothing here clears ackName or ackTime
     * when acked is set false.
     */
    private String ackName;
    /**
     * If filled through JsonUtils, both Date fields must use its yyyy-MM-dd HH:mm:ss pattern, or
     * parsing fails.
     */
    private Date ackTime;
    private boolean acked;
    /**
     * Primitive ints default to 0, so an absent alarmCode, channel or id cannot be told apart from
     * a real 0.
     */
    private int alarmCode;
    private int channel;
    private String desc;
    private int id;
    private Date occurTime;
    private String vendorName;

    public String getAckName() {
        return this.ackName;
    }

    public Date getAckTime() {
        return this.ackTime;
    }

    public int getAlarmCode() {
        return this.alarmCode;
    }

    public int getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getId() {
        return this.id;
    }

    public Date getOccurTime() {
        return this.occurTime;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    /**
     * Named isAcked, so bean tools see the property as acked.
     */
    public boolean isAcked() {
        return this.acked;
    }

    public void setAckName(String ackName) {
        this.ackName = ackName;
    }

    public void setAckTime(Date ackTime) {
        this.ackTime = ackTime;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public void setAlarmCode(int alarmCode) {
        this.alarmCode = alarmCode;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOccurTime(Date occurTime) {
        this.occurTime = occurTime;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
