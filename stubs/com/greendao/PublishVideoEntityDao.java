// Stand-in for the maker's generated greenDAO DAO com.greendao.PublishVideoEntityDao, over the table the
// ActiveAndroid model PublishVideoEntity keeps (rows are written with Model.save(); this DAO reads and
// deletes them, so an insert here does not set the entity's Id).
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.Model;
import com.wangjing.dbhelper.model.PublishVideoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Rows are built by ActiveAndroid, and an insert leaves the entity's Id unset, unlike a generated
 * greenDAO DAO.
 */
public class PublishVideoEntityDao extends AbstractDao<PublishVideoEntity, Long> {

    public static final String TABLENAME = "PublishVideoEntity";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Id");
        public final static Property Url = new Property(1, String.class, "url", false, "url");
        public final static Property W = new Property(2, int.class, "w", false, "w");
        public final static Property H = new Property(3, int.class, "h", false, "h");
        public final static Property Time_length = new Property(4, int.class, "time_length", false, "time_length");
    }

    public PublishVideoEntityDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PublishVideoEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getUrl() != null) {
            stmt.bindString(2, entity.getUrl());
        }
        stmt.bindLong(3, entity.getW());
        stmt.bindLong(4, entity.getH());
        stmt.bindLong(5, entity.getTime_length());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PublishVideoEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PublishVideoEntity readEntity(Cursor cursor, int offset) {
        // The offset is ignored and Model.load builds the row; a generated DAO reads each column
        // from the offset.
        return Model.load(PublishVideoEntity.class, cursor);
    }

    @Override
    public void readEntity(Cursor cursor, PublishVideoEntity entity, int offset) {
        // Refresh always throws; a generated DAO fills the entity from the cursor.
        throw new UnsupportedOperationException("refresh through ActiveAndroid");
    }

    @Override
    protected final Long updateKeyAfterInsert(PublishVideoEntity entity, long rowId) {
        // The Id is left unset; a generated DAO stores rowId into the entity.
        return rowId;
    }

    @Override
    public Long getKey(PublishVideoEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(PublishVideoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
