// Stand-in for the maker's generated greenDAO DAO of the post reading-position table
// (com.greendao.ForumViewStateEntityDao), in the form the greenDAO 3 generator emits.
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ForumViewStateEntityDao extends AbstractDao<ForumViewStateEntity, Long> {

    public static final String TABLENAME = "FORUM_VIEW_STATE_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tid = new Property(1, int.class, "tid", false, "TID");
        public final static Property ScrollY = new Property(2, int.class, "scrollY", false, "SCROLL_Y");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public ForumViewStateEntityDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FORUM_VIEW_STATE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TID\" INTEGER NOT NULL UNIQUE ," +
                "\"SCROLL_Y\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ForumViewStateEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTid());
        stmt.bindLong(3, entity.getScrollY());
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ForumViewStateEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ForumViewStateEntity readEntity(Cursor cursor, int offset) {
        ForumViewStateEntity entity = new ForumViewStateEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ForumViewStateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTid(cursor.getInt(offset + 1));
        entity.setScrollY(cursor.getInt(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ForumViewStateEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ForumViewStateEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ForumViewStateEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
