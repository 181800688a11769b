// Stand-in for the maker's generated greenDAO DAO of the local draft table
// (com.greendao.NewDraftEntityDao), in the form the greenDAO 3 generator emits.
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.wangjing.dbhelper.model.NewDraftEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NewDraftEntityDao extends AbstractDao<NewDraftEntity, Long> {

    public static final String TABLENAME = "NEW_DRAFT_ENTITY";

    public static class Properties {
        public final static Property DraftId = new Property(0, Long.class, "draftId", true, "_id");
        public final static Property TargetId = new Property(1, int.class, "targetId", false, "TARGET_ID");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property Fid = new Property(6, String.class, "fid", false, "FID");
        public final static Property ForumName = new Property(7, String.class, "forumName", false, "FORUM_NAME");
        public final static Property CoverType = new Property(8, int.class, "coverType", false, "COVER_TYPE");
        public final static Property Cover = new Property(9, String.class, "cover", false, "COVER");
        public final static Property PublishJson = new Property(10, String.class, "publishJson", false, "PUBLISH_JSON");
        public final static Property Type = new Property(11, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
    }

    public NewDraftEntityDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_DRAFT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TARGET_ID\" INTEGER NOT NULL ," +
                "\"UID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"CONTENT\" TEXT," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"FID\" TEXT," +
                "\"FORUM_NAME\" TEXT," +
                "\"COVER_TYPE\" INTEGER NOT NULL ," +
                "\"COVER\" TEXT," +
                "\"PUBLISH_JSON\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewDraftEntity entity) {
        stmt.clearBindings();
        Long draftId = entity.getDraftId();
        if (draftId != null) {
            stmt.bindLong(1, draftId);
        }
        stmt.bindLong(2, entity.getTargetId());
        String[] texts = {entity.getUid(), entity.getTitle(), entity.getContent()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(3 + i, texts[i]);
            }
        }
        stmt.bindLong(6, entity.getState());
        if (entity.getFid() != null) {
            stmt.bindString(7, entity.getFid());
        }
        if (entity.getForumName() != null) {
            stmt.bindString(8, entity.getForumName());
        }
        stmt.bindLong(9, entity.getCoverType());
        if (entity.getCover() != null) {
            stmt.bindString(10, entity.getCover());
        }
        if (entity.getPublishJson() != null) {
            stmt.bindString(11, entity.getPublishJson());
        }
        stmt.bindLong(12, entity.getType());
        stmt.bindLong(13, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewDraftEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public NewDraftEntity readEntity(Cursor cursor, int offset) {
        NewDraftEntity entity = new NewDraftEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewDraftEntity entity, int offset) {
        entity.setDraftId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTargetId(cursor.getInt(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setFid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setForumName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCoverType(cursor.getInt(offset + 8));
        entity.setCover(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPublishJson(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.getInt(offset + 11));
        entity.setTime(cursor.getLong(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewDraftEntity entity, long rowId) {
        entity.setDraftId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewDraftEntity entity) {
        return entity != null ? entity.getDraftId() : null;
    }

    @Override
    public boolean hasKey(NewDraftEntity entity) {
        return entity.getDraftId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
