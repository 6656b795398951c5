/*
 * Builds the FinalDb handle for the app database with schema version 1 and an upgrade listener
 * whose version step does nothing. If FinalDb.create throws, it prints the stack trace and returns
 * null, so callers must cope with a null handle.
 */
package com.zalverex.hgjf.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import net.tsz.afinal.FinalDb;

/**
 * 数据库工厂，通过本工厂来创建数据对象。
 *
 */
public class DbFactory {

    /**
     * Passed to every created database; its onUpgradeImpl leaves the schema unchanged.
     */
    public static class DefaultUpgradeListener extends UpgradeListenerBase {
        @Override
        protected void onUpgradeImpl(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static FinalDb createDb(Context context) {
        String dbPath = dbPath();
        try {
            return FinalDb.create(context, dbPath, "core", false, 1, new DefaultUpgradeListener());
        } catch (Exception e) {
            try {
                // 删除有可能打开失败的数据文件
                final File file = new File(dbPath);
                file.delete();
            } catch (Exception e1) {
                // ignore
            }
            e.printStackTrace();
        }
        return null;
    }

    private static String dbPath() {
        return null;
    }

    /**
     * Routes FinalDb's onUpgrade callback to onUpgradeImpl, so a subclass only has to supply the
     * version step.
     */
    public static abstract class UpgradeListenerBase implements FinalDb.DbUpdateListener {

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgradeImpl(db, oldVersion, newVersion);
        }

        protected abstract void onUpgradeImpl(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
