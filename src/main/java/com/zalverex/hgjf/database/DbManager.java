/*
 * Thin wrapper over a FinalDb handle that turns every library exception into a fallback value:
 * false for writes and deletes, 0 for counts and null for queries. The handle is created from the
 * application context when the object is built. If that gave null, getDb tries again on each later
 * call. The query helpers all build on findAllWhere, and save chooses between update and insert
 * from the entity's autoId.
 */
package com.zalverex.hgjf.database;

import com.zalverex.app.AppContextHolder;
import com.zalverex.hgjf.models.EntityBase;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DbManager {

    private FinalDb db;

    public DbManager() {
        this(DbFactory.createDb(AppContextHolder.getContext()));
    }

    public DbManager(FinalDb db) {
        this.db = db;
    }

    /**
     * If creation still yields null, the library call that follows throws, and the caller's catch
     * turns that into its fallback value.
     */
    private FinalDb getDb() {
        if (db == null) {
            db = DbFactory.createDb(AppContextHolder.getContext());
        }
        return db;
    }

    public boolean deleteAll(Class<?> aClass) {
        try {
            getDb().deleteAll(aClass);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int getCount(Class<?> aClass, String where) {
        try {
            return getDb().getCount(aClass, where);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Passes no append clause, so "first" is whatever row the query happens to return first.
     */
    public <T> T findFirst(Class<T> aClass, String where) {
        return findFirstWhere(aClass, where, null);
    }

    /**
     * Loads every matching row and returns the first one; returns null when nothing matches or the
     * query failed.
     */
    public <T> T findFirstWhere(Class<T> aClass, String where, String appendWhere) {
        try {
            List<T> list = findAllWhere(aClass, where, appendWhere);
            if (list != null && list.size() > 0) {
                return list.get(0);
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    public <T> List<T> findAllWhere(Class<T> aClass, String where, String appendWhere) {
        try {
            return getDb().findAllByWhere(aClass, where, appendWhere);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 存储或更新
     *
     * @param entity 要存储的实体
     * @return 是否成功
     */
    public boolean save(EntityBase entity) {
        try {
            // An entity with a positive autoId is treated as already stored and is updated; 0 or a
            // negative value means it is inserted through saveBindId.
            if (entity.getAutoId() > 0) {
                getDb().update(entity);
                return true;
            }
            return getDb().saveBindId(entity);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 更新
     *
     * @param entity 要更新的实体
     * @return 是否成功
     */
    public boolean update(EntityBase entity) {
        try {
            getDb().update(entity);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
