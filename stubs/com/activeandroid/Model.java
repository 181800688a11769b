// Stand-in for ActiveAndroid's Model (com.activeandroid, not served): a row of the table its @Table
// names, its @Column fields mapped by reflection, kept in the app database (db.DbHelper). A field of
// another Model type stores that row's Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import db.DbHelper;

public abstract class Model {
    private Long mId;

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                String name = field.getAnnotation(Column.class).name();
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof Model) {
                    values.put(name, ((Model) value).getId());
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    // Any other field type is saved as its toString() text and left at its default
                    // by load, unlike ActiveAndroid, which also handles enums, byte arrays and
                    // registered type serializers.
                    values.put(name, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database(getClass());
        if (mId == null) {
            mId = db.insert(tableName(getClass()), null, values);
        } else {
            db.update(tableName(getClass()), values, "Id = ?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + " = ?", getId()).execute();
    }

    public static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    // 首次用到时建表
    public static SQLiteDatabase database(Class<? extends Model> type) {
        SQLiteDatabase db = DbHelper.getInstance().getSQLiteDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Class<?> t = field.getType();
            boolean text = t == String.class;
            boolean real = t == float.class || t == double.class || t == Float.class || t == Double.class;
            sql.append(", ").append(field.getAnnotation(Column.class).name())
                    .append(text ? " TEXT" : real ? " REAL" : " INTEGER")
                    .append(field.getAnnotation(Column.class).unique() ? " UNIQUE" : "");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static <T extends Model> T load(Class<T> type, Cursor cursor) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            ((Model) entity).mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                Class<?> t = field.getType();
                if (cursor.isNull(index)) {
                    continue;
                }
                if (Model.class.isAssignableFrom(t)) {
                    // Each load here builds a new object for the row and for a related row, unlike
                    // ActiveAndroid, which first checks its entity cache and returns the instance
                    // already held for that Id.
                    List<Model> related = new Select().from(t.asSubclass(Model.class)).where("Id = ?", cursor.getLong(index)).execute();
                    field.set(entity, related.isEmpty() ? null : related.get(0));
                } else if (t == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (t == int.class || t == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (t == long.class || t == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (t == boolean.class || t == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                } else if (t == float.class || t == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else if (t == double.class || t == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
