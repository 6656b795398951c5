/*
 * One reply in a complaint thread: author, content, time, images, owning complaint and work order,
 * and flags for pending accept, check and finish steps. getTimeFormat builds a display line whose
 * order depends on whether the reply is the current user's own, and toString dumps every field.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.List;

public class ComplaintTimeline implements Serializable {

    private long complaintId;// id

    private String content;// 用户投诉回复内容

    private String createTime;// 创建时间

    private String creator;// 创建人姓名

    private long creatorId;// 创建人id

    private long id;// 用户投诉回复id

    /**
     * The raw imgFiles string and the imgFilesFmt list are stored separately; nothing here derives
     * one from the other.
     */
    private String imgFiles;// 图片地址

    /**
     * The three need-flags are plain booleans that default to false and are not tied to each
     * other.
     */
    private boolean isNeedAccept;

    private boolean isNeedCheck;

    private boolean isNeedFinish;

    private boolean isSelf;// bool 是否本人回

    private long serviceId;// 归属工单Id

    private String headUrl;// 头像

    private List<String> imgFilesFmt;// []string 完整图片地址数组

    public long getComplaintId() {
        return complaintId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public long getId() {
        return id;
    }


    public String getImgFiles() {
        return imgFiles;
    }


    /**
     * Returns the stored list itself, so a caller changing it changes this object.
     */
    public List<String> getImgFilesFmt() {
        return imgFilesFmt;
    }

    public long getServiceId() {
        return serviceId;
    }

    /**
     * Own replies put time first, others put the author first: with createTime "10:30" and creator
     * "admin", isSelf true gives "10:30 admin" and false gives "admin 10:30"; a null part prints
     * as "null".
     */
    public String getTimeFormat() {
        return isSelf() ? (getCreateTime() + " " + getCreator())
                : (getCreator() + " " + getCreateTime());
    }

    public boolean isNeedAccept() {
        return isNeedAccept;
    }

    public boolean isNeedCheck() {
        return isNeedCheck;
    }


    public boolean isNeedFinish() {
        return isNeedFinish;
    }

    public boolean isSelf() {
        return isSelf;
    }

    /**
     * Returns the same serviceId value as getServiceId, despite the is-prefix and long return
     * type.
     */
    public long isServiceId() {
        return serviceId;
    }

    public void setComplaintId(long complaintId) {
        this.complaintId = complaintId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(long id) {
        this.id = id;
    }


    public void setImgFiles(String imgFiles) {
        this.imgFiles = imgFiles;
    }


    public void setImgFilesFmt(List<String> imgFilesFmt) {
        this.imgFilesFmt = imgFilesFmt;
    }


    public void setNeedAccept(boolean isNeedAccept) {
        this.isNeedAccept = isNeedAccept;
    }


    public void setNeedCheck(boolean isNeedCheck) {
        this.isNeedCheck = isNeedCheck;
    }


    public void setNeedFinish(boolean isNeedFinish) {
        this.isNeedFinish = isNeedFinish;
    }


    /**
     * Field isSelf maps to bean property self through setSelf and isSelf.
     */
    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }


    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public String toString() {
        // Lists every field; imgFilesFmt prints through List.toString, or "null" when unset.
        return "ComplaintTimeline{" +
                "complaintId=" + complaintId +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", creatorId=" + creatorId +
                ", id=" + id +
                ", imgFiles='" + imgFiles + '\'' +
                ", isNeedAccept=" + isNeedAccept +
                ", isNeedCheck=" + isNeedCheck +
                ", isNeedFinish=" + isNeedFinish +
                ", isSelf=" + isSelf +
                ", serviceId=" + serviceId +
                ", headUrl='" + headUrl + '\'' +
                ", imgFilesFmt=" + imgFilesFmt +
                '}';
    }
}
