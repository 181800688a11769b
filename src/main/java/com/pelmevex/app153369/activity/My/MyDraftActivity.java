/*
 * Shows the user's post drafts in three tabs (waiting to publish, uploading and failed) and
 * republishes a forum draft on request. uploadForum stores the draft and its id, then sends it to
 * the forum API. A free post goes straight to publishForumSuccess. A post that needs payment opens
 * PayActivity, and publishForumSuccess runs only when a matching PayResultEvent arrives later on
 * the event bus. publishForumSuccess removes the draft and refreshes the waiting tab.
 * deleteDateById removes a draft from the local database together with its linked circle-post rows
 * and image rows.
 */
package com.pelmevex.app153369.activity.My;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.My.adapter.MyDraftPagerAdapter;
import com.pelmevex.app153369.activity.My.fragment.PublishFailDraftFragment;
import com.pelmevex.app153369.activity.My.fragment.PublishUploadingFragment;
import com.pelmevex.app153369.activity.My.fragment.WaitForPublishDraftFragment;
import com.pelmevex.app153369.activity.My.wallet.PayActivity;
import com.pelmevex.app153369.newforum.activity.NewForumPublish2Activity;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.pai.UpdateDraftEvent;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.wangjing.dbhelper.model.MyDraftEntity;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.wangjing.utilslibrary.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import db.DbHelper;

import com.qianfan.qfim.core.ImClient;

import dao.ViewStateDao;

import callback.HttpCallback;

import com.pelmevex.app153369.util.UserManager;

import api.ForumApi;

import retrofit2.Call;

import network.ApiClient;

/**
 * @Description: 我的草稿箱
 */
public class MyDraftActivity extends BaseActivity {
    public static String tag = "MyDraftActivity";
    /**
     * Intent extra key holding the tab to open: 0 is waiting, 1 is uploading and 2 is failed,
     * following the order the fragments are added in initView.
     */
    public static final String TABINDEX = "tabIndex";
    public MyDraftPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public int tabIndex = 0;
    /**
     * -1 means no stored draft is behind the current upload, so publishForumSuccess deletes
     * nothing.
     */
    public Long draftId = -1L;
    /**
     * Set by uploadForum and read later by publishForumSuccess, which may run from the payment
     * event long after the network callback.
     */
    public PublishForumPageData publishData;
    /**
     * Holds the order id that onEvent(PayResultEvent) compares against, so a payment for some
     * other order cannot trigger the success path.
     */
    public ForumPublishResultData publishResult;

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.view_page)
    ViewPager view_page;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_draft);
        ButterKnife.bind(this);
        // Registration happens before the login check, so the bus is registered even when the
        // activity finishes at once; onDestroy unregisters it in both cases.
        MyApplication.getBus().register(this);
        setSlideBack();
        if (UserManager.getInstance().isLogin()) {
            initView();
        } else {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        }
    }

    public final void initView() {
        toolbar.setContentInsetsAbsolute(0, 0);
        fragments.add(new WaitForPublishDraftFragment());
        fragments.add(new PublishUploadingFragment());
        fragments.add(new PublishFailDraftFragment());
        // A limit of 3 keeps all three draft pages alive while swiping, so none of them is rebuilt
        // when the user returns to it.
        view_page.setOffscreenPageLimit(3);
        pagerAdapter = new MyDraftPagerAdapter(getSupportFragmentManager(), fragments);
        view_page.setAdapter(pagerAdapter);
        tabLayout.setViewPager(view_page);
        tabIndex = getIntent().getIntExtra(TABINDEX, 0);
        view_page.setCurrentItem(tabIndex);
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    @OnClick({R.id.rl_finish, R.id.tv_clean})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_finish) {
            finish();
        }
    }

    /**
     * Assumes a draft with this id exists, because getPid is called on the result without a null
     * check. Circle drafts carry a pid, and for those the linked publish row, its video row and
     * its image paths are deleted first. The draft row and the images keyed to the draft id are
     * deleted last.
     */
    public void deleteDateById(Long id) {
        MyDraftEntity draftEntity = ViewStateDao.getDraftById(id);
        if (draftEntity.getPid() != null) {//如果是圈子草稿箱把相关联的数据删除
            Pai_PublishEntity unique = DbHelper.getPaiPublishDao().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(draftEntity.getPid())).unique();
            // The video id comes from the publish row loaded just above, so this lookup has to
            // happen before that row is deleted on the next line.
            if (unique != null && unique.getVideo() != null) {
                DbHelper.getPublishVideoDao().queryBuilder().where(PublishVideoEntityDao.Properties.Id.eq(unique.getVideo().getId())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
            DbHelper.getPaiPublishDao().queryBuilder().where(Pai_PublishEntityDao.Properties.Id.eq(draftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
            DbHelper.getImagePathDao().queryBuilder().where(ImagePathEntityDao.Properties.PaiPublish.eq(draftEntity.getPid())).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        DbHelper.getDraftDao().delete(draftEntity);
        DbHelper.getImageDao().queryBuilder().where(ImageEntityDao.Properties.Pid.eq(draftEntity.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public void onEvent(UpdateDraftEvent event) {
    }

    /**
     * The dialog can be cancelled, but that only hides it and does not cancel the request. onAfter
     * dismisses it whether the request succeeds or fails.
     */
    public void uploadForum(final PublishForumPageData data, final Long id) {
        publishData = data;
        draftId = id;
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在加载...");
        progressDialog.setCancelable(true);
        progressDialog.show();
        ApiClient.getInstance().create(ForumApi.class).publishForum(data).enqueue(new HttpCallback<BaseEntity<ForumPublishResultData>>() {
            @Override
            public void onSuc(BaseEntity<ForumPublishResultData> entity) {
                // Reports the publish to the IM client, passing the current uid, the target id,
                // the items serialized as JSON, the title and the fixed type "4".
                ImClient.getInstance().reportPublish(UserManager.getInstance().getUid() + "", data.target_id + "", JSON.toJSONString(data.items_data), data.title, "4");
                publishResult = entity.getData();
                // A positive order_id means the post needs payment. The success path is then
                // deferred to onEvent(PayResultEvent) once PayActivity finishes.
                if (entity.getData().order_id > 0) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("pay_info", entity.getData().order_id);
                    mContext.startActivity(intent);
                } else {
                    MyDraftActivity.this.publishForumSuccess();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ForumPublishResultData>> call, Throwable t, int rspCode) {
                Toast.makeText(mContext, "发布失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOtherRet(BaseEntity<ForumPublishResultData> entity, int code) {

            }

            @Override
            public void onAfter() {
                progressDialog.dismiss();
            }
        });
    }

    public final void publishForumSuccess() {
        // Closes the publish editor if it is open. REORDER_TO_FRONT then brings an existing
        // ForumPlateActivity to the front instead of stacking a new one.
        AppContextHolder.finishActivity(NewForumPublish2Activity.class);
        Intent intent = new Intent(mContext, ForumPlateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("fid", publishData.target_fid + "");
        intent.putExtra("FNAME", publishData.forum_name + "");
        if (publishResult != null) {
            publishData.target_id = publishResult.id;
        }
        intent.putExtra("isGoToMain", false);
        startActivity(intent);
        // draftId is a Long, so it is unboxed for this comparison against the -1 sentinel.
        if (draftId != -1L) {
            ViewStateDao.deleteDraft(draftId);
        }
        // The size check passes only after initView has added the three fragments. Index 0 is the
        // waiting-to-publish tab, which is refreshed so the deleted draft disappears from it.
        if (fragments.size() > 1) {
            WaitForPublishDraftFragment waitForPublishDraftFragment = (WaitForPublishDraftFragment) fragments.get(0);
            waitForPublishDraftFragment.refresh();
        }
    }

    /**
     * Only a successful payment (9000) of the order that uploadForum got for this post counts as
     * published.
     */
    public void onEvent(PayResultEvent resultEvent) {
        if (resultEvent == null || resultEvent.getResultCode() != 9000 || publishResult == null
                || resultEvent.getOrderId() != publishResult.order_id) {
            return;
        }
        MyDraftActivity.this.publishForumSuccess();
    }
}
