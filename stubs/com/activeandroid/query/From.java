// Stand-in for ActiveAndroid's From (com.activeandroid, not served): the where/orderBy of a Select or
// Delete, run on the Model's table with the where values bound as parameters.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public class From {
    private final Class<? extends Model> table;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where.append(where.length() == 0 ? "" : " AND ").append("(").append(clause).append(")");
        for (Object value : values) {
            // Each value is bound as its String.valueOf text, so a Boolean goes in as "true" or
            // "false", unlike ActiveAndroid, which binds a Boolean as 1 or 0.
            args.add(String.valueOf(value));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    // Select 返回行；Delete 删除后返回 null
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = Model.database(table);
        String selection = where.length() == 0 ? null : where.toString();
        String[] selectionArgs = args.toArray(new String[0]);
        if (delete) {
            db.delete(Model.tableName(table), selection, selectionArgs);
            return null;
        }
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(Model.tableName(table), null, selection, selectionArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T row = (T) Model.load(table, cursor);
                rows.add(row);
            }
        }
        return rows;
    }
}
