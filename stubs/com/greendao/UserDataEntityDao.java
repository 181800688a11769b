// Stand-in for the maker's generated greenDAO DAO of the user table (com.greendao.UserDataEntityDao),
// in the form the greenDAO 3 generator emits.
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelmevex.app153369.entity.UserDataEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

public class UserDataEntityDao extends AbstractDao<UserDataEntity, Long> {

    public static final String TABLENAME = "USER_DATA_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, int.class, "user_id", false, "USER_ID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Gender = new Property(5, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Sign = new Property(7, String.class, "sign", false, "SIGN");
        public final static Property Email = new Property(8, String.class, "email", false, "EMAIL");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property Im_id = new Property(10, String.class, "im_id", false, "IM_ID");
        public final static Property Im_token = new Property(11, String.class, "im_token", false, "IM_TOKEN");
        public final static Property Im_password = new Property(12, String.class, "im_password", false, "IM_PASSWORD");
        public final static Property Country = new Property(13, String.class, "country", false, "COUNTRY");
        public final static Property Intelcode = new Property(14, String.class, "intelcode", false, "INTELCODE");
        public final static Property Tribe_id = new Property(15, int.class, "tribe_id", false, "TRIBE_ID");
    }

    public UserDataEntityDao(DaoConfig config) {
        super(config);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"USERNAME\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"GENDER\" INTEGER NOT NULL ," +
                "\"BIRTHDAY\" TEXT," +
                "\"SIGN\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"IM_ID\" TEXT," +
                "\"IM_TOKEN\" TEXT," +
                "\"IM_PASSWORD\" TEXT," +
                "\"COUNTRY\" TEXT," +
                "\"INTELCODE\" TEXT," +
                "\"TRIBE_ID\" INTEGER NOT NULL );");
    }

    // 旧表迁移用：整批写入
    public void insertAll(List<UserDataEntity> list) {
        insertOrReplaceInTx(list);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
        String[] texts = {entity.getUsername(), entity.getAvatar(), entity.getPhone()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(3 + i, texts[i]);
            }
        }
        stmt.bindLong(6, entity.getGender());
        texts = new String[]{entity.getBirthday(), entity.getSign(), entity.getEmail(), entity.getToken(), entity.getIm_id(),
                entity.getIm_token(), entity.getIm_password(), entity.getCountry(), entity.getIntelcode()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(7 + i, texts[i]);
            }
        }
        stmt.bindLong(16, entity.getTribe_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserDataEntity readEntity(Cursor cursor, int offset) {
        UserDataEntity entity = new UserDataEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserDataEntity entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setUser_id(cursor.getInt(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGender(cursor.getInt(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSign(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmail(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIm_id(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIm_token(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIm_password(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCountry(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIntelcode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTribe_id(cursor.getInt(offset + 15));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserDataEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserDataEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserDataEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
