/*
 * A serializable bean for a feedback entry: content, a feedback id, a source, an image list, a
 * service id and a visible role, each with a getter and setter.
 */
package com.zalverex.hgjf.api.request;

import java.io.Serializable;
import java.util.List;

public class FeedbackRequest implements Serializable {
    public FeedbackRequest() {
    }

    private String content;//反馈内容

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Held as text here, while the service id is a long.
     */
    private String feedbackId;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    private String fromSource;//反馈来源

    public String getFromSource() {
        return fromSource;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * The getter returns the stored list itself, so changes made through it alter this request;
     * the field is null until set.
     */
    private List<String> images;//反馈图片列表

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    private long serviceId;//服务ID

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    private String visibleRole;//可见角色类型

    public String getVisibleRole() {
        return visibleRole;
    }

    public void setVisibleRole(String visibleRole) {
        this.visibleRole = visibleRole;
    }


}
