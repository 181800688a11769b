// Stand-in for the maker's generated greenDAO DAO com.greendao.Pai_PublishEntityDao, over the table the
// ActiveAndroid model Pai_PublishEntity keeps (rows are written with Model.save(); this DAO reads and
// deletes them, so an insert here does not set the entity's Id).
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.Model;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Rows are built by ActiveAndroid rather than read column by column, and an insert leaves the
 * entity's Id unset, unlike a generated greenDAO DAO.
 */
public class Pai_PublishEntityDao extends AbstractDao<Pai_PublishEntity, Long> {

    public static final String TABLENAME = "Pai_PublishEntity";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "uid");
        public final static Property Content = new Property(2, String.class, "content", false, "content");
        public final static Property Address = new Property(3, String.class, "address", false, "address");
        public final static Property State = new Property(4, int.class, "state", false, "state");
        public final static Property FromEdit = new Property(5, int.class, "fromEdit", false, "fromEdit");
        public final static Property Video = new Property(6, Long.class, "video", false, "video");
    }

    public Pai_PublishEntityDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pai_PublishEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getUid());
        if (entity.getContent() != null) {
            stmt.bindString(3, entity.getContent());
        }
        if (entity.getAddress() != null) {
            stmt.bindString(4, entity.getAddress());
        }
        stmt.bindLong(5, entity.getState());
        stmt.bindLong(6, entity.isFromEdit());
        if (entity.getVideo() != null && entity.getVideo().getId() != null) {
            stmt.bindLong(7, entity.getVideo().getId());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Pai_PublishEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Pai_PublishEntity readEntity(Cursor cursor, int offset) {
        // The offset is ignored and the row is built by Model.load; a generated greenDAO DAO reads
        // each column from the offset.
        return Model.load(Pai_PublishEntity.class, cursor);
    }

    @Override
    public void readEntity(Cursor cursor, Pai_PublishEntity entity, int offset) {
        // Refresh always throws here; a generated greenDAO DAO fills the given entity from the
        // cursor.
        throw new UnsupportedOperationException("refresh through ActiveAndroid");
    }

    @Override
    protected final Long updateKeyAfterInsert(Pai_PublishEntity entity, long rowId) {
        // The entity's Id is left unchanged; a generated greenDAO DAO stores rowId into the
        // entity.
        return rowId;
    }

    @Override
    public Long getKey(Pai_PublishEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Pai_PublishEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
