/*
 * Static helpers that keep alert records in the local database through one shared DbManager. They
 * count all rows or unread rows, read pages newest first, insert alerts with a fresh timestamp and
 * update existing rows. Each call goes straight to DbManager, so a failure comes back as 0, null
 * or false instead of an exception.
 */
package com.zalverex.hgjf.database;

import com.zalverex.hgjf.models.AlertInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 警报 Dao
 *
 */
public class AlertDao {

    private static final DbManager dbManager = new DbManager();
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static void clearAll() {
        dbManager.deleteAll(AlertInfo.class);
    }

    public static int getCount() {
        return dbManager.getCount(AlertInfo.class, "");
    }

    /**
     * 获取未读数量
     * @return 未读数
     */
    public static int getUnviewedCount() {
        // Counts only the rows whose isViewed column holds the text 'false'.
        return dbManager.getCount(AlertInfo.class, "isViewed='false'");
    }

    /**
     * 分页获取报警数据，每页 20 条
     *
     * @param page 页码，从 1 开始
     * @return 该页的报警数据
     */
    public static List<AlertInfo> getPage(int page) {
        int limit = 20;
        // Page 1 gives offset 0, and page 3 gives offset 40, which is rows 41 to 60 in descending
        // autoId order.
        int offset = (page - 1) * limit;
        // No where clause is passed; the ordering and limit travel in the append part, so the
        // query ends in "autoId desc limit 20 offset N".
        String where = "limit " + limit + " offset " + offset;
        return dbManager.findAllWhere(AlertInfo.class, "", "autoId desc " + where);
    }

    public static boolean save(AlertInfo alert) {
        if (alert == null) {
            return false;
        }
        alert.setCreateTime(dateFormat.format(new Date()));
        // Zeroing autoId makes DbManager.save take its insert path, because it updates only when
        // autoId is above 0.
        alert.setAutoId(0);
        return dbManager.save(alert);
    }

    public static void update(AlertInfo alertInfo) {
        dbManager.update(alertInfo);
    }
}
