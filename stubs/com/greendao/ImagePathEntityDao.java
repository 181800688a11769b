// Stand-in for the maker's generated greenDAO DAO com.greendao.ImagePathEntityDao, over the table the
// ActiveAndroid model Pai_PublishEntity.ImagePathEntity keeps (rows are written with Model.save(); this
// DAO reads and deletes them, so an insert here does not set the entity's Id).
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.Model;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity.ImagePathEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ImagePathEntityDao extends AbstractDao<ImagePathEntity, Long> {

    public static final String TABLENAME = "ImagePathEntity";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "Id");
        public final static Property Path = new Property(1, String.class, "path", false, "path");
        public final static Property PaiPublish = new Property(2, Long.class, "paiPublish", false, "paiPublish");
    }

    public ImagePathEntityDao(DaoConfig config) {
        super(config);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImagePathEntity entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getPath() != null) {
            stmt.bindString(2, entity.getPath());
        }
        if (entity.getPaiPublish() != null && entity.getPaiPublish().getId() != null) {
            stmt.bindLong(3, entity.getPaiPublish().getId());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImagePathEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ImagePathEntity readEntity(Cursor cursor, int offset) {
        // Reads by column name through Model.load and ignores offset, unlike generated greenDAO
        // code, which reads each property by position from offset.
        return Model.load(ImagePathEntity.class, cursor);
    }

    @Override
    public void readEntity(Cursor cursor, ImagePathEntity entity, int offset) {
        // greenDAO's refresh(entity) reaches this and throws, where generated code would refill
        // the entity in place.
        throw new UnsupportedOperationException("refresh through ActiveAndroid");
    }

    @Override
    protected final Long updateKeyAfterInsert(ImagePathEntity entity, long rowId) {
        return rowId;
    }

    @Override
    public Long getKey(ImagePathEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ImagePathEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
