// Stand-in for the maker's static DAO helper (dao.ViewStateDao, also imported as w8.ViewStateDao) over
// the greenDAO tables of db.DbHelper: posts' reading positions and the current user's local drafts.
package dao;

import com.greendao.ForumViewStateEntityDao;
import com.greendao.NewDraftEntityDao;
import com.pelmevex.app153369.entity.forum.ForumViewStateEntity;
import com.pelmevex.app153369.util.UserManager;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.util.List;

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

    // draftId 为 -1 时新建，否则沿用原草稿的 id
    public static Long insertDraft(Long draftId, int targetId, String uid, String title, String content, int state,
                                   String fid, String forumName, int coverType, String cover, String publishJson, int type) {
        NewDraftEntity entity = new NewDraftEntity();
        entity.setDraftId(draftId == null || draftId == -1L ? null : draftId);
        entity.setTargetId(targetId);
        entity.setUid(uid);
        entity.setTitle(title);
        entity.setContent(content);
        entity.setState(state);
        entity.setFid(fid);
        entity.setForumName(forumName);
        entity.setCoverType(coverType);
        entity.setCover(cover);
        entity.setPublishJson(publishJson);
        entity.setType(type);
        entity.setTime(System.currentTimeMillis());
        return DbHelper.getInstance().getNewDraftDao().insertOrReplace(entity);
    }

    public static void deleteDraft(Long draftId) {
        DbHelper.getInstance().getNewDraftDao().deleteByKey(draftId);
    }

    // 当前用户某状态的草稿，新的在前
    public static List<NewDraftEntity> getDrafts(int state) {
        return DbHelper.getInstance().getNewDraftDao().queryBuilder()
                .where(NewDraftEntityDao.Properties.Uid.eq(String.valueOf(UserManager.getInstance().getUid())),
                        NewDraftEntityDao.Properties.State.eq(state))
                .orderDesc(NewDraftEntityDao.Properties.Time).list();
    }

    // 上次没发完（发送中）的草稿改回 state
    public static void resetDraftState(int state) {
        NewDraftEntityDao dao = DbHelper.getInstance().getNewDraftDao();
        List<NewDraftEntity> sending = dao.queryBuilder().where(NewDraftEntityDao.Properties.State.eq(1)).list();
        for (NewDraftEntity entity : sending) {
            entity.setState(state);
        }
        dao.updateInTx(sending);
    }

    // 旧草稿箱的一条
    public static MyDraftEntity getDraftById(Long id) {
        return DbHelper.getDraftDao().load(id);
    }
}
