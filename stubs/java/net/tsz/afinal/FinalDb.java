/*
 * Stand-in for afinal's FinalDb (afinal is not served by any registry reached here): an entity
 * store on Android's SQLite. A class's table is named after it and holds its fields, static and
 * @Transient ones left out; the @Id field is the integer key; booleans are stored as the text
 * 'true' or 'false'. Where and order clauses are passed through as given.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Transient;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FinalDb {

    public interface DbUpdateListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private final SQLiteOpenHelper helper;
    private final Set<String> createdTables = new HashSet<>();

    private FinalDb(Context context, String name, int version, final DbUpdateListener listener) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (listener != null) {
                    listener.onUpgrade(db, oldVersion, newVersion);
                }
            }
        };
    }

    /**
     * The database file is dbName in targetDirectory, or in the app's database folder when
     * targetDirectory is null.
     */
    public static FinalDb create(Context context, String targetDirectory, String dbName, boolean isDebug,
                                 int dbVersion, DbUpdateListener dbUpdateListener) {
        // isDebug is ignored in this stub; afinal uses it to log the SQL it runs.
        String name = targetDirectory == null ? dbName : new File(targetDirectory, dbName).getAbsolutePath();
        return new FinalDb(context, name, dbVersion, dbUpdateListener);
    }

    /**
     * Inserts the entity as a new row and sets its @Id field to the new key.
     */
    public boolean saveBindId(Object entity) {
        try {
            Field id = idField(entity.getClass());
            long rowId = table(entity.getClass()).insert(entity.getClass().getSimpleName(), null, values(entity));
            if (rowId == -1) {
                return false;
            }
            id.set(entity, id.getType() == long.class ? (Object) rowId : (Object) (int) rowId);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes every column of the row whose key is the entity's @Id field.
     */
    public void update(Object entity) {
        try {
            Field id = idField(entity.getClass());
            table(entity.getClass()).update(entity.getClass().getSimpleName(), values(entity),
                    id.getName() + "=?", new String[]{String.valueOf(id.get(entity))});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void deleteAll(Class<?> clazz) {
        table(clazz).delete(clazz.getSimpleName(), null, null);
    }

    public int getCount(Class<?> clazz, String strWhere) {
        Cursor cursor = table(clazz).rawQuery("SELECT COUNT(*) FROM " + clazz.getSimpleName() + where(strWhere), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * orderBy follows ORDER BY and may carry a limit and offset.
     */
    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
        String sql = "SELECT * FROM " + clazz.getSimpleName() + where(strWhere)
                + (orderBy == null || orderBy.isEmpty() ? "" : " ORDER BY " + orderBy);
        List<T> list = new ArrayList<>();
        List<Field> columns = columns(clazz);
        Cursor cursor = table(clazz).rawQuery(sql, null);
        try {
            while (cursor.moveToNext()) {
                T entity = clazz.getDeclaredConstructor().newInstance();
                for (Field field : columns) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, parse(field.getType(), cursor.getString(index)));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String where(String strWhere) {
        return strWhere == null || strWhere.isEmpty() ? "" : " WHERE " + strWhere;
    }

    /**
     * The database, with the class's table created if it is not there yet.
     */
    private SQLiteDatabase table(Class<?> clazz) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!createdTables.add(clazz.getSimpleName())) {
            return db;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + clazz.getSimpleName() + " (");
        String separator = "";
        for (Field field : columns(clazz)) {
            Class<?> type = field.getType();
            sql.append(separator).append(field.getName()).append(field.isAnnotationPresent(Id.class)
                    ? " INTEGER PRIMARY KEY AUTOINCREMENT"
                    : type == int.class || type == long.class || type == Integer.class || type == Long.class ? " INTEGER"
                    : type == double.class || type == float.class || type == Double.class || type == Float.class ? " REAL"
                    : " TEXT");
            separator = ", ";
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()
                        && !field.isAnnotationPresent(Transient.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field idField(Class<?> clazz) {
        for (Field field : columns(clazz)) {
            if (field.isAnnotationPresent(Id.class)) {
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @Id field");
    }

    private static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            if (!field.isAnnotationPresent(Id.class)) {
                Object value = field.get(entity);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        }
        return values;
    }

    private static Object parse(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        }
        return text;
    }
}
