// Stand-in for the maker's static DAO helper (dao.ViewStateDao, also imported as w8.ViewStateDao) over
// the greenDAO tables of db.DbHelper: posts' reading positions.
package dao;

import com.greendao.ForumViewStateEntityDao;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;

import db.DbHelper;

public class ViewStateDao {

    public static ForumViewStateEntity getViewState(int tid) {
        return DbHelper.getInstance().getForumViewStateDao().queryBuilder()
                .where(ForumViewStateEntityDao.Properties.Tid.eq(tid)).unique();
    }

    public static void insertViewState(int tid, int scrollY, int type) {
        ForumViewStateEntity entity = new ForumViewStateEntity();
        entity.setTid(tid);
        entity.setScrollY(scrollY);
        entity.setType(type);
        DbHelper.getInstance().getForumViewStateDao().insertOrReplace(entity);
    }
}
