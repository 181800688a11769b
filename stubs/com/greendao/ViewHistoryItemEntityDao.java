// Stand-in for the maker's generated greenDAO DAO of the view-history table
// (com.greendao.ViewHistoryItemEntityDao), in the form the greenDAO 3 generator emits.
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmevex.app153369.entity.ViewHistoryItemEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ViewHistoryItemEntityDao extends AbstractDao<ViewHistoryItemEntity, Long> {

    public static final String TABLENAME = "VIEW_HISTORY_ITEM_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Side_id = new Property(3, int.class, "side_id", false, "SIDE_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Num_replay = new Property(5, int.class, "num_replay", false, "NUM_REPLAY");
        public final static Property Num_like = new Property(6, int.class, "num_like", false, "NUM_LIKE");
        public final static Property Time = new Property(7, String.class, "time", false, "TIME");
        public final static Property User_name = new Property(8, String.class, "user_name", false, "USER_NAME");
    }

    public ViewHistoryItemEntityDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIEW_HISTORY_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"SIDE_ID\" INTEGER NOT NULL ," +
                "\"CONTENT\" TEXT," +
                "\"NUM_REPLAY\" INTEGER NOT NULL ," +
                "\"NUM_LIKE\" INTEGER NOT NULL ," +
                "\"TIME\" TEXT," +
                "\"USER_NAME\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ViewHistoryItemEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUid());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getSide_id());
        if (entity.getContent() != null) {
            stmt.bindString(5, entity.getContent());
        }
        stmt.bindLong(6, entity.getNum_replay());
        stmt.bindLong(7, entity.getNum_like());
        if (entity.getTime() != null) {
            stmt.bindString(8, entity.getTime());
        }
        if (entity.getUser_name() != null) {
            stmt.bindString(9, entity.getUser_name());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ViewHistoryItemEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ViewHistoryItemEntity readEntity(Cursor cursor, int offset) {
        ViewHistoryItemEntity entity = new ViewHistoryItemEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ViewHistoryItemEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUid(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setSide_id(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNum_replay(cursor.getInt(offset + 5));
        entity.setNum_like(cursor.getInt(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUser_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ViewHistoryItemEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ViewHistoryItemEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ViewHistoryItemEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
