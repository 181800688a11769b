/*
 * Shows a paged feed of posts fetched through PaiRequest, together with the current user's locally
 * stored publish records, and keeps both up to date. init and onNewIntent bind the views and build
 * a fresh adapter. They turn the stored Pai_PublishEntity rows into list items
 * (loadLocalPublishItems) and request the first page. Each response's handler adds the local items
 * to the adapter before the first page's data and moves pageCursor to the last returned id. Upload
 * success and failure events arrive on the bus and use one position to index both localPaiItems
 * and the adapter. A badge counts pending video uploads. A temp video is deleted on back or
 * destroy, but only after an upload success.
 */
package com.pelmevex.app153369.activity.Pai;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.api.PaiRequest;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.Pai.adapter.PaiSquareAdapter;
import com.pelmevex.app153369.activity.video.RecordVideoActivity;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.event.PaiItemChangedEvent;
import com.pelmevex.app153369.event.PaiUserChangedEvent;
import com.pelmevex.app153369.event.feed.DeleteItemEvent;
import com.pelmevex.app153369.event.pai.UploadPaiFailedEvent;
import com.pelmevex.app153369.event.pai.UploadPaiSuccessEvent;
import com.pelmevex.app153369.entity.AttachesEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app153369.entity.pai.Pai_NewForumSquareEntity;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.pelmevex.app153369.entity.pai.VideoEntity;
import com.pelmevex.app153369.util.SettingsManager;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.util.DisplayUtil;
import com.pelmevex.app153369.util.FileUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.wedgit.MyLinearLayoutManager;
import com.pelmevex.app153369.wedgit.PaiPublishDialog;
import com.pelmevex.app153369.wedgit.listVideo.widget.ListTextureVideoView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class Pai_NewForumSquareActivity extends BaseActivity {

    /**
     * Message code that the adapter can post to messageHandler; it reloads from the current
     * pageCursor.
     */
    public static final int TRYAGAIN = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.rl_pai)
    RelativeLayout rl_pai;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.tv_upload_size)
    TextView tvUploadSize;
    /**
     * 0 asks for the first page. After each non-empty page it holds the id of that page's last
     * item, which is sent as the next page argument. For example, if the last item has id 812, the
     * next request is getSquareList(812, ...).
     */
    private int pageCursor = 0;
    private PaiRequest<Pai_NewForumSquareEntity> requestHelper;
    private PaiSquareAdapter paiAdapter;
    private MyLinearLayoutManager layoutManager;
    private InfoFlowPaiEntity draftEntity;
    /**
     * Despite its name, a more-request is made only while this is false. The end-of-list scroll
     * sets it true before requesting, so repeated idle events send nothing. A non-empty page or a
     * failed later page sets it false again, and an empty page leaves it true, which stops paging.
     */
    private boolean canLoadMore = true;
    /**
     * From the intent extra. When true, stored records in state 1, 2 or 3 are shown as state 1
     * instead of 2.
     */
    private boolean enterAfterPaiPublish = false;
    /**
     * True once localPaiItems has been added to the adapter. While true, page 0 does not clear the
     * adapter, and upload events edit adapter items in place instead of adding the list again.
     */
    boolean uploadItemsAdded = false;
    private int sendingItemIndex = 0;
    private boolean isRefreshing = false;
    private boolean sliderEnabled = true;
    /**
     * Set true by an upload success and false by a failure. It gates deleteTempVideoFiles and
     * stops loadLocalPublishItems from replacing uploadVideoPath.
     */
    private boolean hasUploadResult = false;
    /**
     * From the intent. Back then calls finishAndGoToMain instead of finish.
     */
    private boolean isGoToMain = false;
    /**
     * Temp-dir video path to delete on exit after a successful upload. It is null when the
     * uploaded video is not in AppConfig.VIDEO_TEMP_DIR.
     */
    private String uploadVideoPath;

    /**
     * Built from DB rows in id-descending order. Event positions and the adapter's delete position
     * are used as indexes into this list.
     */
    List<InfoFlowPaiEntity> localPaiItems = new ArrayList<>();

    protected void onInit() {

    }

    /**
     * Reuses this instance for a new intent. It resets uploadItemsAdded so page 0 clears the
     * adapter and re-adds local items, and rebuilds the views and listeners. isGoToMain is not
     * re-read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        enterAfterPaiPublish = getIntent().getBooleanExtra("enter_after_pai_publish", false);
        uploadItemsAdded = false;
        draftEntity = new InfoFlowPaiEntity();
        initViews();
        initListeners();
        mLoadingView.showLoading(true);
        // Must be reset because pageCursor still holds the last id of the previous load.
        pageCursor = 0;
        loadPaiPage(pageCursor);
    }

    /**
     * Views must be bound before initViews touches them. The bus registration made here is undone
     * in onDestroy.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pai_newforumsquare);
        ButterKnife.bind(this);
        setSlideBack();
        MyApplication.getBus().register(this);
        if (getIntent() != null) {
            enterAfterPaiPublish = getIntent().getBooleanExtra("enter_after_pai_publish", false);
            isGoToMain = getIntent().getBooleanExtra("isGoToMain", false);
        }
        sliderEnabled = SettingsManager.getInstance().isSliderEnabled();
        draftEntity = new InfoFlowPaiEntity();
        initViews();
        initListeners();
        mLoadingView.showLoading(true);
        // pageCursor is still 0 from its initializer, so this requests the first page.
        loadPaiPage(pageCursor);
    }

    /**
     * Creates a new request helper and adapter each time, so any items from a previous call are
     * dropped.
     */
    private void initViews() {
        toolbar.setContentInsetsAbsolute(0, 0);
        requestHelper = new PaiRequest<>();
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing uploadItemsAdded makes page 0 clear the adapter and add the freshly
                // rebuilt local items again.
                isRefreshing = true;
                uploadItemsAdded = false;
                loadLocalPublishItems();
                pageCursor = 0;
                loadPaiPage(pageCursor);
            }
        });
        layoutManager = new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The end is reached when the last visible index plus one equals the item count.
                // With 20 items, that means position 19 is visible when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == paiAdapter.getItemCount()) {
                    if (!canLoadMore) {
                        // Set before requesting so that further idle events at the end send
                        // nothing until the response or error clears it.
                        canLoadMore = true;
                        loadPaiPage(pageCursor);
                        LogUtil.d("onScrollStateChanged==》", "到底啦");
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The adapter gets messageHandler so it can post TRYAGAIN.
        paiAdapter = new PaiSquareAdapter(this, messageHandler, getSupportFragmentManager());
        recyclerView.setAdapter(paiAdapter);
        paiAdapter.setOnDeleteItemListener(new PaiSquareAdapter.OnDeleteItemListener() {
            @Override
            public void onDelete(int position) {
                try {
                    if (localPaiItems != null && localPaiItems.size() != 0) {
                        // The adapter position is used as an index into localPaiItems. An
                        // out-of-range index throws, and the exception is caught and printed.
                        localPaiItems.remove(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Runs before the first response arrives, so page 0 can add these items.
        loadLocalPublishItems();
    }

    private void initListeners() {
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A logged-out user goes to login. A logged-in user who passes canPublish gets a dialog:
        // the first choice records a video (after permissions), and the second opens
        // PaiPublishActivity.
        rl_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance().isLogin()) {
                    if (DisplayUtil.canPublish(mContext, 2)) {
                        final PaiPublishDialog dialog = new PaiPublishDialog(Pai_NewForumSquareActivity.this);
                        dialog.setListeners(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRecordVideo();
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Pai_NewForumSquareActivity.this, PaiPublishActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    Intent intent = new Intent(Pai_NewForumSquareActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        rl_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    Intent paiPublishIntent = new Intent(mContext, PaiPublishActivity.class);
                    paiPublishIntent.putExtra("long_click_publish_text", true);
                    paiPublishIntent.putExtra("need_start_photo_select_activity", false);
                    LogUtil.d("onLongClick_Pai", "longClick pai publish text...");
                    startActivity(paiPublishIntent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                // consume the long click so the normal click does not also fire
                return true;
            }
        });
        // Opens the upload list. refreshUploadCount decides whether this view is visible.
        rlUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, UploadVideoActivity.class));
            }
        });
    }

    /**
     * page is 0 for the first page and the last seen item id for later pages. The same value is
     * reused when the first-page failure view is tapped to retry.
     */
    private void loadPaiPage(final int page) {
        requestHelper.getSquareList(page, new JsonResultCallback() {
            @Override
            public void onSuccess(Object o) {
                handleEntity((Pai_NewForumSquareEntity) o);
            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Runs after every response, so the swipe spinner stops whether the request
                // succeeded or failed.
                if (swiperefreshlayout != null && swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Request call, Exception e, int id) {
                // Only a failed first page shows the failure view. A failed later page shows the
                // error footer and clears canLoadMore, so scrolling to the end requests it again.
                if (page == 0) {
                    mLoadingView.showFailed(true, id);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLoadingView.showLoading(true);
                            loadPaiPage(page);
                        }
                    });
                } else {
                    canLoadMore = false;
                    paiAdapter.setFooterState(3);
                }
            }

            // A ret of 0 is treated as success. Any other ret shows footer state 3 and, for page
            // 0, the failure view.
            public void handleEntity(Pai_NewForumSquareEntity entity) {
                super.onSuccess(entity);
                try {
                    if (entity.getRet() == 0) {
                        LogUtil.d("Publish_Pai_Success", "Pai_NewForumSquareActivity===>>>request data successfully...");
                        List<InfoFlowPaiEntity> paiEntityList = entity.getData();
                        int sizeOfCurrentRequest = paiEntityList.size();
                        if (page == 0) {
                            // A first load or a refresh starts from an empty adapter. When local
                            // items are already in it, they are kept and the new page is added
                            // after them.
                            if (!uploadItemsAdded) {
                                paiAdapter.clear();
                            }
                            if (!uploadItemsAdded && localPaiItems != null && localPaiItems.size() != 0) {
                                uploadItemsAdded = true;
                                LogUtil.d("Publish_Pai_Success", "onResponse_success===>>add pai_publishFailed_list success");
                                paiAdapter.addLocalItems(localPaiItems);
                            } else {
                                LogUtil.d("Publish_Pai_Success", "onResponse_success===>>add pai_publishFailed_list fail; isAddUploadItemToAdapter: " + uploadItemsAdded);
                            }
                            if (sizeOfCurrentRequest == 0) {
                                mLoadingView.showEmpty(true);
                            }
                        }
                        // A non-empty page sets canLoadMore false so the next end-of-list scroll
                        // asks for more (footer 1). An empty page sets it true (footer 2). Then
                        // any page under 5 items forces footer 2. For example, 3 items gives
                        // canLoadMore false, footer 1 and then footer 2.
                        if (sizeOfCurrentRequest > 0) {
                            canLoadMore = false;
                            paiAdapter.setFooterState(1);
                        } else {
                            canLoadMore = true;
                            paiAdapter.setFooterState(2);
                        }
                        paiAdapter.addData(paiEntityList);
                        if (sizeOfCurrentRequest < 5) {
                            paiAdapter.setFooterState(2);
                        }
                        if (sizeOfCurrentRequest > 0) {
                            // The next request continues after the last item returned, by id.
                            pageCursor = entity.getData().get(sizeOfCurrentRequest - 1).getId();
                        }
                        mLoadingView.dismissLoadingView();
                        if (paiAdapter != null) {
                            // Restarts every adapter video view that is not playing once new data
                            // is shown.
                            for (ListTextureVideoView listTextureVideoView : paiAdapter.getVideoViews()) {
                                if (!listTextureVideoView.isPlaying()) {
                                    listTextureVideoView.startPlay();
                                    LogUtil.d("onstart start video");
                                }
                            }
                        }
                    } else {
                        mLoadingView.dismissLoadingView();
                        paiAdapter.setFooterState(3);
                        if (page == 0) {
                            mLoadingView.showFailed(true, entity.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading();
                                    // This retry reads the current pageCursor, not the page
                                    // argument.
                                    loadPaiPage(pageCursor);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Recounts pending uploads on every return to this screen.
        refreshUploadCount();
    }

    /**
     * Queries the current user's publish rows, newest first. It counts those that have a video,
     * are in state 1 or 2, and whose file still exists. For example, one text row, one state-1
     * video with its file present and one state-0 video give 1. A count of 0 or less hides the
     * badge.
     */
    private void refreshUploadCount() {
        int count = 0;
        List<Pai_PublishEntity> pai_publishFailed_list = new Select()
                .from(Pai_PublishEntity.class)
                .where(" uid = ? ", UserManager.getInstance().getUid())
                .orderBy(" id desc")
                .execute();
        for (Pai_PublishEntity entity : pai_publishFailed_list) {
            if (entity.getVideo() != null) {
                if (entity.getState() == 1 || entity.getState() == 2) {
                    if (FileUtil.exists(entity.getVideo().getUrl())) {
                        count++;
                    }
                }
            }
        }
        if (count <= 0) {
            rlUpload.setVisibility(View.GONE);
        } else {
            rlUpload.setVisibility(View.VISIBLE);
            tvUploadSize.setText(count + "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Updates the favorite state of the item at the event's adapter position and redraws that row.
     */
    public void onEventMainThread(PaiItemChangedEvent event) {
        int position = event.getPosition();
        int isFavorite = event.getFavoriteState();
        paiAdapter.updateFavoriteState(isFavorite, position);
        paiAdapter.notifyItemChanged(position);
    }

    public void onEventMainThread(PaiUserChangedEvent event) {
        int uid = event.getUid();
        paiAdapter.updateUserState(uid);
    }

    /**
     * Handles an upload success. It copies the server id and share data into the local item at the
     * event position and marks it state 0. Then it deletes that item's DB row so a later rebuild
     * no longer produces it, and recounts the badge. Any exception, such as a bad position, is
     * printed and skips the remaining steps.
     */
    public void onEvent(UploadPaiSuccessEvent event) {
        LogUtil.d("Pai_NewForumSquareActivity", "UploadPaiSuccessEvent; event: " + event);
        try {
            hasUploadResult = true;
            int position = event.getPosition();
            LogUtil.d("Pai_NewForumSquareActivity", "UploadPaiSuccessEvent; position: " + position);
            InfoFlowPaiEntity bean = localPaiItems.get(position);
            uploadedPaiId = event.getId();
            if (bean != null) {
                bean.setId(event.getId());
                // Concatenating with "" stores the text "null" when the event value is null.
                bean.setShare_img(event.getShareImg() + "");
                bean.setShare_url(event.getShareUrl() + "");
                VideoEntity uploadedVideo = bean.getVideo();
                // Only a video under AppConfig.VIDEO_TEMP_DIR is remembered. Any other path
                // becomes null, so deleteTempVideoFiles leaves it alone.
                uploadVideoPath = (uploadedVideo != null && uploadedVideo.getUrl() != null
                        && uploadedVideo.getUrl().contains(AppConfig.VIDEO_TEMP_DIR)) ? uploadedVideo.getUrl() : null;
                LogUtil.d("Pai_NewForumSquareActivity", "UploadPaiSuccessEvent===>>bean.getShare_img: " + bean.getShare_img());
                // If the local items are already shown, the adapter item at the same position is
                // updated. Otherwise the whole local list is added now with this item already in
                // state 0.
                if (uploadItemsAdded) {
                    bean.setState(0);
                    paiAdapter.getItem(position).setState(0);
                    paiAdapter.getItem(position).setId(bean.getId());
                    paiAdapter.getItem(position).setShare_img(bean.getShare_img());
                    paiAdapter.getItem(position).setShare_url(bean.getShare_url());
                    paiAdapter.notifyItemChanged(position);
                } else {
                    bean.setState(0);
                    paiAdapter.addLocalItems(localPaiItems);
                    uploadItemsAdded = true;
                }
                // Removes the stored record by the DB id that loadLocalPublishItems copied into
                // the item.
                new com.activeandroid.query.Delete().from(Pai_PublishEntity.class).where(" Id = ? ", bean.getUploadItemDBId()).execute();
            }
            refreshUploadCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles an upload failure: it marks the item at the event position as state 2 in both the
     * list and the adapter. It also clears hasUploadResult, so leaving the screen keeps the temp
     * video.
     */
    public void onEvent(UploadPaiFailedEvent event) {
        try {
            hasUploadResult = false;
            int position = event.getPosition();
            LogUtil.d("Pai_NewForumSquareActivity", "UploadPaiFailedEvent; position: " + position);
            localPaiItems.get(position).setState(2);
            if (uploadItemsAdded) {
                paiAdapter.getItem(position).setState(2);
                paiAdapter.notifyItemChanged(position);
            } else {
                paiAdapter.addLocalItems(localPaiItems);
                uploadItemsAdded = true;
            }
            refreshUploadCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the item whose id matches the event from the adapter only; localPaiItems is not
     * changed.
     */
    public void onEvent(DeleteItemEvent event) {
        paiAdapter.removeItemById(event.getItemId());
    }

    /**
     * Unregisters from the bus to match init, and deletes the temp video only if an upload
     * succeeded.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getBus().unregister(this);
        deleteTempVideoFiles();
        super.onDestroy();
    }

    /**
     * Only TRYAGAIN is handled; any other what value is ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TRYAGAIN:
                    loadPaiPage(pageCursor);
                    break;
            }
        }
    };

    /**
     * 把本地保存的发布记录转换为列表条目
     */
    private void loadLocalPublishItems() {
        // The list is always emptied first. It stays empty when the user is logged out or has no
        // stored rows.
        if (!(UserManager.getInstance().isLogin())) {
            localPaiItems.clear();
            return;
        } else {
            localPaiItems.clear();
        }
        sendingItemIndex = getIntent().getIntExtra("publish_item_sending_index", 0);
        String uid = "" + UserManager.getInstance().getUid();
        List<Pai_PublishEntity> local_paiPublishList = new Select()
                .from(Pai_PublishEntity.class)
                .where(" uid = ? ", uid)
                .orderBy(" id desc")
                .execute();
        if (local_paiPublishList == null || local_paiPublishList.size() == 0) {
            LogUtil.d("Publish_Pai_Success", "getTotalPublishFailurePai=====>>> pai_publishFailed_list is null");
            return;
        }
        LogUtil.d("Publish_Pai_Success", "getTotalPublishPai===>local_paiPublishList is get; size is ===>" + local_paiPublishList.size() + "\nenterAfterPaiPublish===>" + enterAfterPaiPublish + "\npublishSendingItemIndex===>>" + sendingItemIndex);
        for (int i = 0; i < local_paiPublishList.size(); i++) {
            Pai_PublishEntity publishEntity = local_paiPublishList.get(i);
            List<Pai_PublishEntity.ImagePathEntity> imagePathEntities = publishEntity.imagePaths();
            InfoFlowPaiEntity data = new InfoFlowPaiEntity();
            data.setUploadItemDBId(publishEntity.getId());
            // With the flag, stored states 1, 2 and 3 map to 1 and any other state maps to 2. For
            // example, stored 3 becomes 1. Without the flag, every item becomes 2.
            if (enterAfterPaiPublish) {
                if (publishEntity.getState() == 1 || publishEntity.getState() == 2 || publishEntity.getState() == 3) {
                    data.setState(1);
                } else {
                    data.setState(2);
                }
            } else {
                data.setState(2);
            }
            LogUtil.d("Publish_Pai_Success", "data.getState===>" + data.getState() + "; for index: " + i);
            // 0 stays as the id until an upload success event sets the server id.
            data.setId(0);
            try {
                // Any failure, such as a non-numeric level text, falls back to level 1.
                data.setLv(Integer.parseInt(MyApplication.getInstance().getGoldLevelEntity().getU_level_num()));
            } catch (Exception e) {
                data.setLv(1);
            }
            data.setUser_id(UserManager.getInstance().getUid());
            data.setNickname(UserManager.getInstance().getUserName() + "");
            data.setAvatar(UserManager.getInstance().getAvatar() + "");
            data.setVip(0);
            data.setGender(UserManager.getInstance().getGender());
            data.setContent(publishEntity.getContent() + "");
            data.setReason("");
            data.setAddress(publishEntity.getAddress() + "");
            data.setU_level(MyApplication.getInstance().getGoldLevelEntity().getU_level());
            data.setLv_name(MyApplication.getInstance().getGoldLevelEntity().getU_level_name());
            data.setIs_join_meet(MyApplication.getInstance().getIsJoinMeet());
            // Copies the video only when it has a non-empty URL, so text and image records get no
            // video.
            if (publishEntity.getVideo() != null && !StringUtil.isEmpty(publishEntity.getVideo().getUrl())) {
                VideoEntity videoEntity = new VideoEntity();
                videoEntity.setUrl(publishEntity.getVideo().getUrl());
                videoEntity.setWidth(publishEntity.getVideo().getW());
                videoEntity.setHeight(publishEntity.getVideo().getH());
                videoEntity.setTime_length(publishEntity.getVideo().getTime_length());
                data.setVideo(videoEntity);
            }
            data.setModule_from(publishEntity.isFromEdit());
            data.setShare_url("");
            data.setIs_liked(0);
            data.setCreated_at("刚刚");
            data.setLike_num(0);
            data.setReply_num(0);
            data.setLikes(new ArrayList<>());
            data.setReplies(new ArrayList<>());
            List<AttachesEntity> attachesEntities = new ArrayList<>();
            // Each stored image path is used as both the normal and the large URL.
            if (imagePathEntities != null && imagePathEntities.size() > 0) {
                for (int ii = 0; ii < imagePathEntities.size(); ii++) {
                    AttachesEntity attachesEntity = new AttachesEntity();
                    attachesEntity.setUrl(imagePathEntities.get(ii).getPath());
                    attachesEntity.setBig_url(imagePathEntities.get(ii).getPath());
                    LogUtil.d("getTotalPublishFailurePai", "attachesEntity index: " + ii + " ; url: " + attachesEntity.getUrl());
                    attachesEntities.add(attachesEntity);
                }
            }
            data.setAttaches(attachesEntities);
            // 如果是视频只取一张封面图
            if (data.getVideo() != null && !StringUtil.isEmpty(data.getVideo().getUrl())) {
                String url = data.getVideo().getUrl();
                // Only videos in the temp dir are remembered for deletion, and only until an upload
                // success names its own video.
                if (!hasUploadResult && url.contains(AppConfig.VIDEO_TEMP_DIR)) {
                    uploadVideoPath = url;
                }
                // Replaces the image attaches with a single cover whose path is the video path
                // with ".mp4" changed to ".jpg". For example, a.mp4 becomes a.jpg.
                List<AttachesEntity> attachesEntities1 = new ArrayList<>();
                AttachesEntity attachesEntity = new AttachesEntity();
                attachesEntity.setUrl(data.getVideo().getUrl().replace(".mp4", ".jpg"));
                attachesEntities1.add(attachesEntity);
                data.setAttaches(attachesEntities1);
            }
            // Added in query order, so the newest record is first.
            localPaiItems.add(data);
        }
    }

    /**
     * Holds the id from the latest upload success event, and -1 before any.
     */
    private int uploadedPaiId = -1;

    /**
     * Deletes the temp video first, so a successful upload's file is removed before leaving.
     */
    @Override
    public void onBackPressed() {
        deleteTempVideoFiles();
        if (isGoToMain) {
            finishAndGoToMain();
        } else {
            finish();
        }
    }

    private boolean pendingRefresh = false;
    /**
     * All three must be granted before RecordVideoActivity is opened.
     */
    private String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each startRecordVideo call with only the permissions not yet granted.
     */
    private List<String> pendingPermissions = new ArrayList<>();

    private void startRecordVideo() {
        pendingPermissions.clear();
        // 运行时权限只在 Android 6.0 及以上申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < cameraPermissions.length; i++) {
                if (androidx.core.app.ActivityCompat.checkSelfPermission(this, cameraPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(cameraPermissions[i]);
                }
            }
            if (pendingPermissions.size() == 0) {
                startActivity(new Intent(this, RecordVideoActivity.class));
                overridePendingTransition(R.anim.slide_in_bottom, 0);
            } else {
                // Request code 0 is matched in onRequestPermissionsResult.
                requestPermissions(pendingPermissions.toArray(new String[pendingPermissions.size()]), 0);
            }

        } else {
            startActivity(new Intent(this, RecordVideoActivity.class));
            overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

    /**
     * The recorder opens only if every result is granted. The loop stops at the first denial, and
     * an empty result array (a cancelled request) leaves granted false, which shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            boolean granted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                startActivity(new Intent(this, RecordVideoActivity.class));
                overridePendingTransition(R.anim.slide_in_bottom, 0);
            } else {
                Toast.makeText(this, R.string.camera_author_failure, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //删除视频临时文件
    private void deleteTempVideoFiles() {
        // Acts only when the last upload event was a success and a path was kept. It deletes the
        // video and its ".jpg" cover, derived with the same replacement as in
        // loadLocalPublishItems.
        if (hasUploadResult) {
            if (!StringUtil.isEmpty(uploadVideoPath)) {
                FileUtil.deleteFile(uploadVideoPath);
                FileUtil.deleteFile(uploadVideoPath.replace(".mp4", ".jpg"));
            }
        }
    }

}
