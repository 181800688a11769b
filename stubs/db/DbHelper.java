// Stand-in for the maker's database helper (imported as db./database./mc.DbHelper): the app's greenDAO
// tables on Android SQLite, and the user table of the old database file for the one-time migration.
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;
import com.greendao.ForumViewStateEntityDao;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.NewDraftEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.greendao.UserDataEntityDao;
import com.greendao.UserLoginEntityDao;
import com.greendao.ViewHistoryItemEntityDao;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DbHelper {
    public static final String DB_NAME = "app.db";
    // 旧版本的用户库
    public static final String OLD_DB_NAME = "user.db";

    private static DbHelper instance;

    private final Database db;
    private final UserDataEntityDao userDao;
    private final UserDataEntityDao oldUserDao;
    private final UserLoginEntityDao userLoginDao;
    private final ViewHistoryItemEntityDao viewHistoryDao;
    private final ForumViewStateEntityDao forumViewStateDao;
    private final NewDraftEntityDao newDraftDao;
    private final MyDraftEntityDao draftDao;
    private final ImageEntityDao imageDao;
    private final Pai_PublishEntityDao paiPublishDao;
    private final PublishVideoEntityDao publishVideoDao;
    private final ImagePathEntityDao imagePathDao;

    private DbHelper(Context context) {
        db = new OpenHelper(context, DB_NAME, false).getWritableDb();
        Database oldDb = new OpenHelper(context, OLD_DB_NAME, true).getWritableDb();
        userDao = new UserDataEntityDao(new DaoConfig(db, UserDataEntityDao.class));
        oldUserDao = new UserDataEntityDao(new DaoConfig(oldDb, UserDataEntityDao.class));
        userLoginDao = new UserLoginEntityDao(new DaoConfig(db, UserLoginEntityDao.class));
        viewHistoryDao = new ViewHistoryItemEntityDao(new DaoConfig(db, ViewHistoryItemEntityDao.class));
        forumViewStateDao = new ForumViewStateEntityDao(new DaoConfig(db, ForumViewStateEntityDao.class));
        newDraftDao = new NewDraftEntityDao(new DaoConfig(db, NewDraftEntityDao.class));
        draftDao = new MyDraftEntityDao(new DaoConfig(db, MyDraftEntityDao.class));
        imageDao = new ImageEntityDao(new DaoConfig(db, ImageEntityDao.class));
        paiPublishDao = new Pai_PublishEntityDao(new DaoConfig(db, Pai_PublishEntityDao.class));
        publishVideoDao = new PublishVideoEntityDao(new DaoConfig(db, PublishVideoEntityDao.class));
        imagePathDao = new ImagePathEntityDao(new DaoConfig(db, ImagePathEntityDao.class));
    }

    // 应用启动时打开
    public static synchronized void init(Context context) {
        instance = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static DbHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DbInitializer.init must run first");
        }
        return instance;
    }

    // ActiveAndroid 的表也放在这个库里
    public SQLiteDatabase getSQLiteDatabase() {
        return (SQLiteDatabase) db.getRawDatabase();
    }

    public static UserDataEntityDao getUserDb() {
        return getInstance().userDao;
    }

    public static UserDataEntityDao getOldUserDb() {
        return getInstance().oldUserDao;
    }

    // 登录成功：用户表只保存当前用户
    public void save(UserDataEntity user) {
        userDao.deleteAll();
        user.setId(null);
        userDao.insert(user);
    }

    public void saveUserData(UserDataEntity user) {
        if (user.getId() == null) {
            save(user);
        } else {
            userDao.update(user);
        }
    }

    // 本机登录过的账号
    public UserLoginEntityDao getUserLoginDao() {
        return userLoginDao;
    }

    public QueryBuilder<UserLoginEntity> getUserLoginQuery() {
        return userLoginDao.queryBuilder();
    }

    // 最近登录的在前
    public List<UserLoginEntity> getAllAccounts() {
        return userLoginDao.queryBuilder().orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
    }

    // 登录成功后记下该账号；password 为空时保留原密码
    public void saveAccount(UserDataEntity user, String password) {
        UserLoginEntity entity = userLoginDao.queryBuilder()
                .where(UserLoginEntityDao.Properties.Uid.eq(user.getUser_id())).unique();
        if (entity == null) {
            entity = new UserLoginEntity();
            entity.setUid(user.getUser_id());
        }
        entity.setUserName(user.getUsername());
        entity.setAvatar(user.getAvatar());
        entity.setPhone(user.getPhone());
        if (password != null) {
            entity.setUserPassword(password);
        }
        entity.setLoginTime(System.currentTimeMillis());
        userLoginDao.save(entity);
    }

    public void updateUserLogin(UserLoginEntity entity) {
        userLoginDao.update(entity);
    }

    public void deleteAccount(UserLoginEntity entity) {
        userLoginDao.delete(entity);
    }

    public QueryBuilder<ViewHistoryItemEntity> getViewHistoryQueryBuilder() {
        return viewHistoryDao.queryBuilder();
    }

    // 同一内容只留最近一次
    public void saveViewHistory(ViewHistoryItemEntity item) {
        viewHistoryDao.queryBuilder().where(ViewHistoryItemEntityDao.Properties.Uid.eq(item.getUid()),
                ViewHistoryItemEntityDao.Properties.Type.eq(item.getType()),
                ViewHistoryItemEntityDao.Properties.Side_id.eq(item.getSide_id()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        if (item.getTime() == null) {
            item.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        }
        item.setId(null);
        viewHistoryDao.insert(item);
    }

    public void clearViewHistory() {
        viewHistoryDao.deleteAll();
    }

    public ForumViewStateEntityDao getForumViewStateDao() {
        return forumViewStateDao;
    }

    public void update(ForumViewStateEntity entity) {
        forumViewStateDao.save(entity);
    }

    public NewDraftEntityDao getNewDraftDao() {
        return newDraftDao;
    }

    // 旧草稿箱
    public static MyDraftEntityDao getDraftDao() {
        return getInstance().draftDao;
    }

    public static ImageEntityDao getImageDao() {
        return getInstance().imageDao;
    }

    // 以下三张表由 ActiveAndroid 模型建表和写入
    public static Pai_PublishEntityDao getPaiPublishDao() {
        Model.database(Pai_PublishEntity.class);
        return getInstance().paiPublishDao;
    }

    public static PublishVideoEntityDao getPublishVideoDao() {
        Model.database(PublishVideoEntity.class);
        return getInstance().publishVideoDao;
    }

    public static ImagePathEntityDao getImagePathDao() {
        Model.database(Pai_PublishEntity.ImagePathEntity.class);
        return getInstance().imagePathDao;
    }

    private static class OpenHelper extends DatabaseOpenHelper {
        private final boolean old;

        OpenHelper(Context context, String name, boolean old) {
            super(context, name, 1);
            this.old = old;
        }

        @Override
        public void onCreate(Database db) {
            UserDataEntityDao.createTable(db, true);
            if (old) {
                return;
            }
            UserLoginEntityDao.createTable(db, true);
            ViewHistoryItemEntityDao.createTable(db, true);
            ForumViewStateEntityDao.createTable(db, true);
            NewDraftEntityDao.createTable(db, true);
            MyDraftEntityDao.createTable(db, true);
            ImageEntityDao.createTable(db, true);
        }
    }
}
