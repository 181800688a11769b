/*
 * Runs a screen for composing a forum post, starting it in one of three modes chosen by
 * pageParmer.forumPublishEnterFrom. Mode 3 loads page data by forum id, mode 4 builds an empty
 * post for a board id, and mode 2 restores a saved draft from JSON. Each mode then fetches the
 * board's PublishInitConfig and calls updataUi, which builds the list adapter once and refreshes
 * the toolbar from publishForumPageData. Every edit, from the title watcher to sub-screen
 * callbacks, the drag helper and board-change events, writes into that one model object. On back,
 * that object is either serialized into the draft table or discarded.
 */
package com.pelmevex.app153369.newforum.activity;

import io.reactivex.ObservableSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.DataCallback;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPublishSelectActivity;
import com.pelmevex.app153369.activity.My.SelectContactsActivity;
import com.pelmevex.app153369.activity.Pai.PaiPublishChoosePoiActivity;
import com.pelmevex.app153369.activity.Pai.Pai_Publish_ChooseTopicActivity;
import com.pelmevex.app153369.newforum.adapter.ForumPublishAdapter;
import com.pelmevex.app153369.newforum.adapter.TypesBeanAdapter;
import com.pelmevex.app153369.newforum.callback.PostItemTouchCallback;
import com.pelmevex.app153369.newforum.entity.ForumPublishPageParmer;
import com.pelmevex.app153369.newforum.utils.ForumPublishDataManager;
import com.pelmevex.app153369.newforum.widget.ExpressionView;
import com.qianfan.qfim.qiniu.uploadtoken.Position;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;
import com.pelmevex.app153369.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.emoji.Emojicon;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;
import com.qianfanyun.base.entity.pai.InfoFlowTopicEntity;
import com.qianfanyun.base.retrofit.rx.RxUtil;
import com.qianfanyun.base.retrofit.rx.ResultSubscriber;
import com.qianfanyun.base.retrofit.rx.RxSchedulers;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.NewDraftEntity;
import com.wangjing.dbhelper.model.TypesBean;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.LogUtil;

import com.pelmevex.app153369.common.AppConfig;

import dao.ViewStateDao;

import events.ForumChangeEvent;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import keyboard.KeyboardUtil;

import network.ApiClient;

import api.ForumApi;

import com.pelmevex.app153369.util.UserManager;

/**
 * mLoadingView and mContext are not declared here, so they are inherited. The init override below
 * is where the screen is set up instead of onCreate.
 */
public class NewForumPublishActivity extends BaseActivity {
    @BindView(R.id.iv_emoje)
    ImageView ivEmoje;
    @BindView(R.id.iv_at)
    ImageView ivAt;
    @BindView(R.id.iv_huati)
    ImageView ivHuati;
    @BindView(R.id.expression_view)
    ExpressionView expression_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.publish_forum_title)
    TextView publishForumTitle;
    @BindView(R.id.tv_forum_preview)
    TextView tv_forum_preview;
    //其他布局
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.iv_zaiyao)
    ImageView ivZaiyao;
    @BindView(R.id.iv_yingyue)
    ImageView ivYingyue;
    @BindView(R.id.iv_dashang)
    ImageView ivDashang;
    @BindView(R.id.tv_choose_watch_limit)
    TextView tv_choose_watch_limit;
    @BindView(R.id.tv_choose_address)
    TextView tv_choose_address;
    @BindView(R.id.activity_publish)
    RelativeLayout activityPublish;
    /**
     * Toggled by the emoji button. The keyboard listener hides the panel without touching this
     * flag.
     */
    private boolean isShowExpression = false;
    /**
     * The header view and its children are created in initHeardView, which runs only on the first
     * updataUi. They stay null until the first config load succeeds.
     */
    private View heardView;
    private EditText et_title;
    private RelativeLayout topTip;
    private TextView zhifu_tip_message;
    private View line;
    private RecyclerView typeRecycleView;
    TypesBeanAdapter typesBeanAdapter;

    /**
     * Created lazily in updataUi. Callbacks that reach it before the first successful load see
     * null.
     */
    private ForumPublishAdapter adapter;
    /**
     * After each load this refers to the same list object as publishForumPageData.items_data. The
     * adapter and PostItemTouchCallback hold it too, so edits and drag reordering land directly in
     * the model that gets saved.
     */
    private List<ForumItemEntity> forumItemEntities;
    /**
     * Single source of truth for the post. Title, summary, music, cover, range, address and board
     * all live here, and the whole object is serialized with fastjson when saving a draft.
     */
    private PublishForumPageData publishForumPageData;
    /**
     * Read from the "pageParmer" extra built by the three static navTo methods. Its
     * forumPublishEnterFrom value (2, 3 or 4) picks the loading branch in init.
     */
    private ForumPublishPageParmer pageParmer;
    private Custom2btnDialog dialog;
    /**
     * Stays -1 for new posts. In mode 2 it takes the restored draft's id, and insertIntoMyDraft
     * passes it to ViewStateDao.insertDraft.
     */
    Long draftId = -1l;
    @BindView(R.id.iv_delete_address)
    ImageView iv_delete_address;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    private boolean isWebviewPublishForum = false;

    @Override
    public void init(Bundle savedInstanceState) {
        // Views must be bound before initView touches expression_view. The bus registration is
        // what lets onEvent receive board changes, and onDestroy undoes it.
        setContentView(R.layout.activity_new_forum_publish);
        ButterKnife.bind(this);
        MyApplication.getBus().register(this);
        setSlideBack();
        initView();
        pageParmer = (ForumPublishPageParmer) getIntent().getSerializableExtra("pageParmer");
        // Loading stays visible until updataUi dismisses it or a failure callback swaps it for the
        // failed state.
        mLoadingView.showLoading(true);
        // Mode 3 needs two requests in sequence. The config request uses target_fid, which only
        // arrives in the first response, so the two are chained with flatMap.
        if (3 == pageParmer.forumPublishEnterFrom) {
            //发帖
            ApiClient.getInstance().create(ForumApi.class).getPublishForumPageData(0, pageParmer.forumId)
                    .compose(RxUtil.handleResult())
                    .flatMap(new Function<PublishForumPageData, ObservableSource<PublishInitConfig>>() {
                        @Override
                        public ObservableSource<PublishInitConfig> apply(PublishForumPageData publishForumPageData) throws Exception {
                            // Kept in the field so the outer onSuccess, which only receives the
                            // config, can still reach the page data.
                            NewForumPublishActivity.this.publishForumPageData = publishForumPageData;
                            LogUtil.d("" + "currentthread" + Thread.currentThread());
                            return ApiClient.getInstance().create(ForumApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0)
                                    .compose(RxUtil.handleResult());
                        }
                    }).compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResultSubscriber<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            // Stored on the shared ForumPublishDataManager singleton, and updataUi
                            // reads its show_range list from there.
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            //更新板块的信息
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            updataUi();
                        }

                        @Override
                        public void onFail(Throwable throwable, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onOtherRet(BaseEntity baseEntity, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onAfter() {

                        }
                    });
        } else if (4 == pageParmer.forumPublishEnterFrom) {
            //从社区导航过来
            publishForumPageData = new PublishForumPageData();
            // The alias is taken before the add below, so the new item goes into items_data
            // itself.
            forumItemEntities = publishForumPageData.items_data;
            publishForumPageData.target_type = 0;//帖子
            publishForumPageData.target_fid = pageParmer.fid;//板块id
            // Seeds the empty post with one item of type 7 and a non-null attaches list. Type 7
            // items are the ones the back-press check and insertIntoMyDraft inspect, and
            // insertIntoMyDraft calls size() on their attaches.
            ForumItemEntity forumItemEntity = new ForumItemEntity();
            forumItemEntity.setType(7);
            forumItemEntity.attaches = new ArrayList<>();
            forumItemEntities.add(forumItemEntity);
            ApiClient.getInstance().create(ForumApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .subscribe(new ResultSubscriber<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            //更新板块的信息
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            updataUi();
                        }

                        @Override
                        public void onFail(Throwable throwable, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onOtherRet(BaseEntity baseEntity, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onAfter() {

                        }
                    });
        } else if (2 == pageParmer.forumPublishEnterFrom) {
            //重新编辑
            publishForumPageData = JSON.parseObject(pageParmer.myDraftEntity.getPublishJson(), PublishForumPageData.class);//解析新加入的PublishForumPageData
            // Keeping the draft's id means a later save writes under the same id after the old row
            // is deleted.
            draftId = pageParmer.myDraftEntity.getDraftId();//给draftId赋值
            ApiClient.getInstance().create(ForumApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .subscribe(new ResultSubscriber<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            //更新板块的信息
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            updataUi();
                        }

                        @Override
                        public void onFail(Throwable throwable, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onOtherRet(BaseEntity baseEntity, int code) {
                            mLoadingView.showFailed(code);
                        }

                        @Override
                        public void onAfter() {

                        }
                    });
        }
    }

    /**
     * Wires the emoji panel and the keyboard listener. Both only act once the user interacts, so
     * this can safely run before any data has loaded.
     */
    private void initView() {
        //初始化标题栏
        publishForumTitle.setVisibility(View.GONE);
        //初始化表情布局
        expression_view.initView(getSupportFragmentManager(), new DataCallback<Emojicon>() {
            @Override
            public void getData(Emojicon emojicon) {
                LogUtil.d("" + emojicon.getEmojiStr());
                // Inserts the picked emoji through the adapter. The adapter decides where the
                // emoji goes within the items.
                adapter.addEmojicon(emojicon);
            }
        });
        //监听键盘
        KeyboardUtil.registerSoftInputChangedListener(this, new KeyboardUtil.SoftInputListener() {
            @Override
            public void onSoftInputChanged(int inputHeight) {
                // When the soft keyboard opens (height above zero), the emoji panel is hidden so
                // the two never occupy the screen together.
                if (inputHeight > 0) {
                    expression_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Inflates the header holding the title field and the horizontal tag list. It is inflated with
     * a null parent because the adapter attaches it as a header.
     */
    private View initHeardView() {
        //初始化头布局
        heardView = LayoutInflater.from(this).inflate(R.layout.item_forum_heard, null);
        topTip = heardView.findViewById(R.id.top_tip);
        zhifu_tip_message = heardView.findViewById(R.id.zhifu_tip_message);
        et_title = heardView.findViewById(R.id.et_title);
        typeRecycleView = heardView.findViewById(R.id.rv_biao_qian);
        line = heardView.findViewById(R.id.line);

        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing every change straight into the model means preview, draft saving and the
                // back-press check see the title without reading the EditText.
                publishForumPageData.title = s.toString();
            }
        });
        et_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {


            }
        });
        return heardView;

    }

    /**
     * Runs after every config load and after each sub-screen callback that changes the model. Only
     * the first call builds the list; the rest re-render rows and refresh the toolbar icons,
     * labels and tag row from publishForumPageData.
     */
    private void updataUi() {

        //设置标题
        publishForumTitle.setVisibility(View.VISIBLE);
        mLoadingView.dismissLoadingView();
        // The adapter, header and ItemTouchHelper must be created only once. A second pass would
        // add another header and attach another drag helper to the same RecyclerView.
        if (adapter == null) {
            adapter = new ForumPublishAdapter(forumItemEntities, recyclerView);
            adapter.addHeaderView(initHeardView());
            // The drag callback gets the same list as the adapter, so moving a row reorders
            // items_data itself.
            ItemTouchHelper.Callback callback = new PostItemTouchCallback(adapter, forumItemEntities);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(recyclerView);//用于拖拽

            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        //设置投稿费
        if (publishForumPageData.show_range.equals("3")) {
            zhifu_tip_message.setVisibility(View.VISIBLE);
            for (ShowRangeBean bean : ForumPublishDataManager.getInstance().publishInitConfig.show_range) {
                if (bean.type.equals("3")) {
                    if (!StringUtil.isEmpty(bean.need_cash)) {
                        ConfigHelper.getAnonymous(mContext);
                    }
                }
            }
        }

        //刷新public信息栏
        publishForumTitle.setText(publishForumPageData.forum_name);
        //刷新地址信息
        if (StringUtil.isEmpty(publishForumPageData.address)) {
            tv_choose_address.setText("显示位置");
        } else {
            tv_choose_address.setText(publishForumPageData.address);
        }
        //刷新显示范围
        tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
        // show_type -1 means no cover has been chosen. Any other value, set by the
        // SetCoverActivity callback, shows the selected icon.
        if (publishForumPageData.show_type == -1) {
            ivFengmian.setImageResource(R.mipmap.cover_normal);
        } else {
            ivFengmian.setImageResource(R.mipmap.cover_select);
        }

        if (StringUtil.isEmpty(publishForumPageData.summary)) {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_normal);
        } else {
            ivZaiyao.setImageResource(R.mipmap.zai_yao_select);
        }
        // music must be non-null, because its url decides the icon and the music picker writes
        // back into this same object.
        if (StringUtil.isEmpty(publishForumPageData.music.url)) {
            ivYingyue.setImageResource(R.mipmap.music_normal);
        } else {
            ivYingyue.setImageResource(R.mipmap.music_select);
        }

        //标题
        et_title.setText(publishForumPageData.title);

        //话题标签区域的显示
        if (publishForumPageData.themeTypeEntity != null && publishForumPageData.themeTypeEntity.getTypes() != null) {
            line.setVisibility(View.VISIBLE);
            for (TypesBean bean : publishForumPageData.themeTypeEntity.getTypes()) {
                if (publishForumPageData.target_sid == bean.getTypeid()) {
                    bean.setSelect(true);
                }
            }
            typeRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            typeRecycleView.setAdapter(typesBeanAdapter = new TypesBeanAdapter(publishForumPageData.themeTypeEntity.getTypes(), new DataCallback<Integer>() {
                @Override
                public void getData(Integer data) {
                    publishForumPageData.target_sid = data;
                }
            }));
        } else {
            line.setVisibility(View.GONE);
        }

        // The hint wording depends on the app-wide title hint type: 1 picks forum_title_hint, and
        // any other value picks forum_title_hint_no.
        if (AppConfig.getInstance().getForumTitleHintType() == 1) {
            et_title.setHint(getResources().getString(R.string.forum_title_hint));
        } else {
            et_title.setHint(getResources().getString(R.string.forum_title_hint_no));
        }
    }

    @Override
    public void setAppTheme() {

    }

    @OnClick({R.id.iv_emoje, R.id.iv_at, R.id.iv_huati, R.id.iv_fengmian, R.id.iv_zaiyao, R.id.iv_yingyue, 2131297680, R.id.tv_choose_watch_limit, R.id.tv_choose_address, R.id.iv_delete_address, R.id.tv_forum_preview, R.id.tv_cancel, R.id.publish_forum_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_emoje:

                // Each tap flips the panel. When it opens, the keyboard is hidden so the panel is
                // not covered.
                isShowExpression = !isShowExpression;
                if (isShowExpression) {
                    expression_view.setVisibility(View.VISIBLE);
                    hideKeyboard();
                } else {
                    expression_view.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_at:
                // The keyboard is closed before leaving for the contact picker. The chosen contact
                // is inserted only if the adapter already exists.
                hideKeyboard();
                SelectContactsActivity.navToActivityFromForum(this, new DataCallback<ContactsDetailEntity>() {
                    @Override
                    public void getData(ContactsDetailEntity contactsDetailEntity) {
                        if (adapter != null) {
                            adapter.addAtPerson(contactsDetailEntity);
                        }
                    }
                });
                break;
            case R.id.iv_huati:
                Pai_Publish_ChooseTopicActivity.navToActivity(this, new DataCallback<InfoFlowTopicEntity>() {
                    @Override
                    public void getData(InfoFlowTopicEntity data) {
                        adapter.addTopic(data);
                    }
                });

                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            // Preview opens only when judgeIsPublishEnable(2) passes. Otherwise the model's
            // unablePublishTip(2) gives the toast text.
            case R.id.tv_forum_preview:
                //预览
                if (publishForumPageData.judgeIsPublishEnable(2)) {
                    ForumPreviewActivity.navToActivity(mContext, publishForumPageData);
                } else {
                    showToast(publishForumPageData.unablePublishTip(2));
                }
                break;
            // Opens board selection with the current fid. The chosen board comes back as a
            // ForumChangeEvent handled in onEvent, not as a result of this call.
            case R.id.publish_forum_title:
                //选择板块
                Intent intent = new Intent(mContext, ForumPublishSelectActivity.class);
                intent.putExtra("fid", publishForumPageData.target_fid);
                intent.putExtra("has_classify", 0);
                startActivity(intent);
                break;
            // Gathers the attachments of all items in list order for the cover picker. For
            // example, items with 2, 0 and 1 attachments give a list of 3. The callback stores the
            // chosen attaches and show_type, then refreshes.
            case R.id.iv_fengmian:
                //选择封面
                List<CommonAttachEntity> linkedList = new ArrayList<>();
                for (ForumItemEntity forumItemEntity : forumItemEntities) {
                    List<CommonAttachEntity> attaches = forumItemEntity.attaches;
                    if (attaches != null && attaches.size() != 0) {
                        linkedList.addAll(forumItemEntity.attaches);
                    }
                }
                SetCoverActivity.navToActivity(mContext, linkedList, publishForumPageData.title, (entity, cover) -> {
                    publishForumPageData.attaches = entity;
                    publishForumPageData.show_type = cover;
                    updataUi();
                });
                break;
            case R.id.iv_zaiyao:
                //摘要
                boolean isCanUpdate = !StringUtil.isEmpty(publishForumPageData.summary);

                SummaryActivity.Instance.navToActivity(mContext, isCanUpdate, publishForumPageData.summary, summary -> {
                    publishForumPageData.summary = summary;
                    updataUi();
                });
                break;
            case R.id.iv_yingyue:
                //选择音乐
                boolean isUpdateMusic = !StringUtil.isEmpty(publishForumPageData.music.url);
                ChooseMusicActivity.Instance.navToActivity(mContext, isUpdateMusic, publishForumPageData.music, Position.FORUM, entity -> {
                    publishForumPageData.music.url = entity.getFileUrl();
                    updataUi();
                });
                break;
            case R.id.tv_choose_watch_limit:
                //选择查看权限
                ChooseWatchLimitsActivity.navToActivity(this, publishForumPageData.show_range, res -> {
                    publishForumPageData.show_range = res;
                    tv_choose_watch_limit.setText(publishForumPageData.getShow_range_Name());
                    updataUi();
                });
                break;
            case R.id.iv_delete_address:
                // Clears address and both coordinates together, so a saved draft does not keep a
                // position without its label.
                publishForumPageData.address = "";
                publishForumPageData.latitude = "";
                publishForumPageData.longitude = "";
                tv_choose_address.setText("显示位置");
                iv_delete_address.setVisibility(View.GONE);
                break;
            case R.id.tv_choose_address:
                //选择地址
                PaiPublishChoosePoiActivity.startWithCallBack(this, publishForumPageData.latitude, publishForumPageData.longitude, new DataCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData data) {
                        publishForumPageData.latitude = data.latitude;
                        publishForumPageData.longitude = data.lontitude;
                        tv_choose_address.setText(data.poi_name);
                        if ("显示位置".equals(data.poi_name)) {
                            publishForumPageData.address = "";
                            iv_delete_address.setVisibility(View.GONE);
                        } else {
                            publishForumPageData.address = data.poi_name;
                            iv_delete_address.setVisibility(View.VISIBLE);

                        }
                        LogUtil.e("latitude:======" + publishForumPageData.latitude, "lontitude:======" + publishForumPageData.longitude + "address" + publishForumPageData.address);

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * super is not called, so every back press goes through the draft check. The activity closes
     * only through finishForumPublishActivity or finish.
     */
    @Override
    public void onBackPressed() {
        //检查是否有输入内容
        checkInputPublishContent();
    }

    /**
     * 点击返回之后处理逻辑
     */
    private void checkInputPublishContent() {
        // If anything in the check throws, for example when the page data has not loaded yet, the
        // screen closes without offering to save.
        try {
            boolean isDraft = false;
            // Any type 7 item with non-empty content counts as unsaved work and triggers the
            // dialog. With none, the screen closes directly.
            for (ForumItemEntity item : publishForumPageData.items_data) {
                if (item.getItemType() == 7) {
                    if (!StringUtil.isEmpty(item.content)) {
                        isDraft = true;
                    }
                    if (item.getItemType() != 7) {
                        isDraft = true;
                    }
                }
            }
            if (isDraft) {
                dialog = new Custom2btnDialog(mContext);
                dialog.showInfo(mContext.getString(R.string.publish_finish_remind_draft), mContext.getString(R.string.ok), mContext.getString(R.string.cancel));
                dialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //保存到草稿箱
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            ViewStateDao.deleteDraft(pageParmer.myDraftEntity.getDraftId());
                        }
                        insertIntoMyDraft();
                        finishForumPublishActivity();
                        Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除草稿箱内容
                        if (pageParmer.forumPublishEnterFrom == 2) {
                            ViewStateDao.deleteDraft(pageParmer.myDraftEntity.getDraftId());
                        }
                        finishForumPublishActivity();
                    }
                });
            } else {
                finishForumPublishActivity();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * 销毁发帖页面
     */
    private void finishForumPublishActivity() {
        // The dialog is dismissed before finishing so its window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // If this is the only activity left, MainTabActivity is started in a new task so closing
        // the screen does not leave the app empty.
        if (isGoToMain && AppContextHolder.getActivityCount() == 1) {
            Intent intent = new Intent(mContext, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // The keyboard listener registered in initView is removed before the activity finishes.
        KeyboardUtil.unregisterSoftInputChangedListener(this);
        finish();
    }

    private boolean finishActiityByPublishBtn = false;
    private boolean isGoToMain = false;

    //保存为草稿，封面取第一个文本项的首个附件
    private void insertIntoMyDraft() {
        String content = "";
        int coverType = 0;
        String cover = "";
        // Only the first type 7 item is read because of the break. If none exists, content stays
        // "", coverType 0 and cover "". For example, attachments [image, video] make the image the
        // cover.
        for (ForumItemEntity item : publishForumPageData.items_data) {
            if (item.getItemType() != 7) {
                continue;
            }
            content = item.contentWithOutHtml;
            if (item.attaches.size() > 0) {
                coverType = item.attaches.get(0).getType();
                cover = item.attaches.get(0).getUrl();
            }
            break;
        }

        // The whole model goes in as JSON next to the list fields (title, text, board, cover), and
        // mode 2 later restores from that JSON. The returned row id is only logged.
        Long resultId = ViewStateDao.insertDraft(draftId, publishForumPageData.target_id, String.valueOf(UserManager.getInstance().getUid()), publishForumPageData.title, content, 0, publishForumPageData.target_fid + "", publishForumPageData.forum_name, coverType, cover, JSON.toJSONString(publishForumPageData), 2);
        LogUtil.d("插入返回的resultId" + resultId);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window supplies a usable token; the RecyclerView is used here.
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);

    }

    //重新编辑
    public static void navToActivityFromDraft(Context mContext, NewDraftEntity entity) {
        // When FaceAuthLimitUtil reports a limit, the method returns and the screen is not opened.
        // The other two entry points do the same check.
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(mContext, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        // Mode 2 carries the whole draft entity. init reads its publish JSON and draft id.
        pageParmer.forumPublishEnterFrom = 2;
        pageParmer.myDraftEntity = entity;
        intent.putExtra("pageParmer", pageParmer);
        mContext.startActivity(intent);
    }

    //从社区导航进来
    public static void navToActivityWithFid(Context mContext, int fid) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(mContext, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.fid = fid;
        // Mode 4 starts with only a board id, and init builds an empty post around it locally.
        pageParmer.forumPublishEnterFrom = 4;
        intent.putExtra("pageParmer", pageParmer);
        mContext.startActivity(intent);
    }

    //从发帖进入
    public static void navToActivityWithTid(Context mContext, int forumId) {
        if (FaceAuthLimitUtil.INSTANCE.isLimited(0)) {
            return;
        }
        Intent intent = new Intent(mContext, NewForumPublishActivity.class);
        ForumPublishPageParmer pageParmer = new ForumPublishPageParmer();
        pageParmer.forumId = forumId;
        // Mode 3 passes forumId, which init uses to fetch the page data from the server before the
        // board config.
        pageParmer.forumPublishEnterFrom = 3;
        intent.putExtra("pageParmer", pageParmer);
        mContext.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in init, so board-change events stop reaching a destroyed
        // screen.
        MyApplication.getBus().unregister(this);
        //释放
        super.onDestroy();
    }

    //接收选择板块的数据
    public void onEvent(ForumChangeEvent event) {
        // The new board's fid and name are written at once, and show_range resets to "0" because
        // the available ranges come from each board's config. The config request failure callbacks
        // are empty, so on failure the new fid and name stay in the model without a refresh.
        try {
            publishForumPageData.target_fid = event.getFid();
            publishForumPageData.forum_name = event.getForumName();
            publishForumPageData.themeTypeEntity = event.getThemeTypeEntity();
            publishForumPageData.show_range = "0";
            ApiClient.getInstance().create(ForumApi.class).getPublishInitConfig(publishForumPageData.target_fid, 0)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxUtil.handleResult())
                    .subscribe(new ResultSubscriber<PublishInitConfig>() {
                        @Override
                        public void onSuccess(PublishInitConfig publishInitConfig) {
                            ForumPublishDataManager.getInstance().publishInitConfig = publishInitConfig;
                            forumItemEntities = publishForumPageData.items_data;
                            //更新板块的信息
                            publishForumPageData.themeTypeEntity = publishInitConfig.forum_type;
                            publishForumPageData.forum_name = publishInitConfig.forum_name;
                            updataUi();
                        }

                        @Override
                        public void onFail(Throwable throwable, int code) {

                        }

                        @Override
                        public void onOtherRet(BaseEntity baseEntity, int code) {

                        }

                        @Override
                        public void onAfter() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
