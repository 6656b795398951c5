package com.zalverex.hgjf.models;

/**
 * A received push alert, as parsed from the push extra and stored by AlertDao.
 */
public class AlertInfo extends EntityBase {

    private int id;

    private String type;

    private String subType;

    private String value;

    private String title;

    private String createTime;

    private int notificationId;

    /**
     * Stored in the column isViewed as the text 'true' or 'false'.
     */
    private boolean isViewed;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }
}
