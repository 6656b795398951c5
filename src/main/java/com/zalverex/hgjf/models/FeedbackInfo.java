/*
 * A single feedback reply on a work order, with content, author, time and image list.
 * getTimeFormat orders author and time by whether the reply is the user's own, like
 * ComplaintTimeline does.
 */
package com.zalverex.hgjf.models;

import java.io.Serializable;
import java.util.List;

public class FeedbackInfo implements Serializable {

    private String content;//内容

    private String createTime;//回复时间

    private String creator;//创建人

    private long id;

    /**
     * Unlike ComplaintTimeline, images arrive directly as a list; getImages returns the same list
     * reference, not a copy.
     */
    private List<String> images;//[]string

    private boolean isSelf;//bool是否本人回

    private long serviceId;//工单id

    /**
     * serviceNo and serviceId are stored independently; neither is looked up from the other.
     */
    private String serviceNo;//工单编号

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public long getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    /**
     * With createTime "10:30" and creator "admin", isSelf true yields "10:30 admin" and false
     * yields "admin 10:30"; nulls print as "null".
     */
    public String getTimeFormat() {
        return isSelf() ? (getCreateTime() + " " + getCreator())
                : (getCreator() + " " + getCreateTime());
    }

    public boolean isSelf() {
        return isSelf;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * The property is self for bean tools while Gson, matching by field name, uses isSelf.
     */
    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }
}
