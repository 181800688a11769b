/*
 * Runs a feed screen: a collapsible header with an ad carousel, navigation blocks, a
 * recommended-topic row and a hot row, above a two-page tab pager with pull-to-refresh. init binds
 * the views, wires the listeners, sizes the header and builds the pager, then requests page 1 of
 * the recommendation data. The success callback fills each header section, recomputes the header
 * height and posts the entity on the app bus. Swipe, title double tap, tab reselect and two bus
 * events all reset pageIndex and cursor and reload. The fragment registers on the bus during setup
 * and unregisters in onDestroy; onResume recounts pending video uploads and restarts the banner
 * autoplay that onPause and hiding stop.
 */
package com.pelmevex.app153369.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.RadarActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.Pai.PaiFriendActivity;
import com.pelmevex.app153369.activity.Pai.PaiFriendMeetActivity;
import com.pelmevex.app153369.activity.Pai.PaiNearActivity;
import com.pelmevex.app153369.activity.Pai.PaiPublishActivity;
import com.pelmevex.app153369.activity.Pai.PaiSubscribeActivity;
import com.pelmevex.app153369.activity.Pai.PaiTopicActivity;
import com.pelmevex.app153369.activity.Pai.Pai_WeekorMonthHotWithChooseActivity;
import com.pelmevex.app153369.activity.Pai.UploadVideoActivity;
import com.pelmevex.app153369.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app153369.activity.video.RecordVideoActivity;
import com.pelmevex.app153369.api.PaiApi;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.common.AppConfig;
import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.event.IconChangedEvent;
import com.pelmevex.app153369.event.PaiRecommendEvent;
import com.pelmevex.app153369.event.RefreshForumEvent;
import com.pelmevex.app153369.event.upload.UploadProgressEvent;
import com.pelmevex.app153369.event.upload.UploadResultEvent;
import com.pelmevex.app153369.entity.pai.PaiRecommendEntity;
import com.pelmevex.app153369.entity.pai.Pai_PublishEntity;
import com.pelmevex.app153369.fragment.adapter.PaiHotBarAdapter;
import com.pelmevex.app153369.fragment.adapter.PaiTopAdAdapter;
import com.pelmevex.app153369.fragment.adapter.PaiTopicAdapter;
import com.pelmevex.app153369.fragment.pai.adapter.PaiPagerAdapter;
import com.pelmevex.app153369.service.UpLoadService;
import com.pelmevex.app153369.util.DisplayUtil;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.PreferenceUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.UrlUtil;
import com.pelmevex.app153369.util.UserConfig;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.CircleIndicator;
import com.pelmevex.app153369.wedgit.CyclePaiViewPager;
import com.pelmevex.app153369.wedgit.DoubleTapTextView;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.PaiPublishDialog;
import com.pelmevex.app153369.wedgit.PaiViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

/**
 * The header views are bound by ButterKnife. All setup below dereferences them without null
 * checks, except refreshUploadCount, updateIcon and onReselect.
 */
public class PaiFragment extends BaseFragment {

    @BindView(R.id.tab_hold)
    View tabHold;
    @BindView(R.id.rl_ad)
    RelativeLayout rlAd;
    @BindView(R.id.cycleViewpager)
    CyclePaiViewPager cycleViewPager;
    @BindView(R.id.indicator_default)
    CircleIndicator indicator;
    @BindView(R.id.rl_block_friend)
    RelativeLayout rlBlockFriend;
    @BindView(R.id.rl_block_nearby)
    RelativeLayout rlBlockNearby;
    @BindView(R.id.rl_block_topic)
    RelativeLayout rlBlockTopic;
    @BindView(R.id.rl_block_talent)
    RelativeLayout rlBlockTalent;
    @BindView(R.id.rl_block_meet)
    RelativeLayout rl_block_meet;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.ll_recommend_topic)
    LinearLayout llRecommendTopic;
    @BindView(R.id.rl_recommend_topic_top)
    RelativeLayout rlRecommendTopicTop;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.divider_recommend)
    View dividerRecommend;
    @BindView(R.id.ll_recommend_hot)
    LinearLayout llRecommendHot;
    @BindView(R.id.rl_day_hot_top)
    RelativeLayout rlDayHotTop;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewPager)
    PaiViewPager viewPager;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.sl_root)
    ScrollableLayout slRoot;
    @BindView(R.id.divider_block)
    View dividerBlock;
    @BindView(R.id.divider_tab)
    View dividerTab;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.tv_upload_size)
    TextView tvUploadSize;

    @BindView(R.id.imv_red_point)
    ImageView imvRedPoint;

    @BindView(R.id.paifragment_tool_bar)
    Toolbar paifragment_tool_bar;

    @BindView(R.id.tv_pai)
    DoubleTapTextView tvPai;

    @BindView(R.id.imv_pai)
    SimpleDraweeView imv_pai;

    @BindView(R.id.sdv_icon_pai)
    SimpleDraweeView sdv_icon_pai;

    /**
     * Filled once by addTabTitles with two entries, whose order matches pager positions 0 and 1
     * used by onReselect and scrollToTopAndRefresh.
     */
    private List<String> tabTitles = new ArrayList<>();
    private PaiPagerAdapter pagerAdapter;
    /**
     * Created in init and reused for every load, including retries.
     */
    private PaiApi<PaiRecommendEntity> recommendRequest;
    /**
     * Starts at 1 and is reset to 1 on refresh; only a page-1 response updates the header
     * sections.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 unless refresh resets it, so each load shown here sends cursor 0.
     */
    private int cursor;
    /**
     * Kept as a field so bus events, reselect and double tap can trigger the same reload that a
     * pull-down does.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * These three adapters are created on first use by the show methods and reused on later loads,
     * so a refresh only swaps their data.
     */
    PaiTopicAdapter topicAdapter;
    PaiHotBarAdapter barAdapter;
    PaiTopAdAdapter topAdAdapter;
    /**
     * Both permissions are needed before the recorder opens; startRecordVideo requests only the
     * missing ones.
     */
    private String[] cameraPermissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
    /**
     * Cleared at the start of each startRecordVideo call so denials from an earlier attempt do not
     * linger.
     */
    private List<String> deniedPermissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    protected void init() {
        // Binding must happen first because every setup step below reads the bound view fields.
        ButterKnife.bind(getActivity());
        setupClickListeners();
        updateIcon();

        recommendRequest = new PaiApi<>();
        // The loading view is pushed down 50 dp and shown until handleEntity dismisses it or a
        // failure replaces it.
        if (mLoadingView != null) {
            mLoadingView.setPaddingTop(DisplayUtil.dp2px(mContext, 50.0F));
            mLoadingView.showLoading(false);
        }

        // setupScrollable sizes the header from the sections' initial visibility; handleEntity
        // recomputes it once page-1 data has changed that visibility.
        setupScrollable();
        setupRefresh();
        setupAdBanner();
        setupBlocks();
        setupTopicBlock();
        setupHotBlock();

        addTabTitles();
        // The pager must exist before any scroll, since the scroll delegate set in setupScrollable
        // reads pagerAdapter.
        setupViewPager();

        // The first request uses pageIndex 1 and cursor 0, so its result fills the header.
        loadRecommend(pageIndex, cursor);

    }

    private void setupClickListeners() {

        // Registering here lets the onEvent and onEventMainThread methods below receive bus posts;
        // onDestroy unregisters to end that pairing.
        MyApplication.getBus().register(this);
        paifragment_tool_bar.setContentInsetsAbsolute(0, 0);

        // A logged-out tap goes to login. A logged-in tap also needs canPublish(mContext, 2) and
        // then shows a dialog whose two choices start recording or open the publish screen, each
        // dismissing the dialog afterwards.
        imv_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (DisplayUtil.canPublish(mContext, 2)) {
                        final PaiPublishDialog dialog = new PaiPublishDialog(mContext);
                        dialog.setListeners(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startRecordVideo();
                                        dialog.dismiss();
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent publish = new Intent(mContext, PaiPublishActivity.class);
                                        startActivity(publish);

                                        dialog.dismiss();
                                    }
                                });
                        dialog.show();

                    }
                } else {
                    Intent login = new Intent(mContext, LoginActivity.class);
                    startActivity(login);
                }
            }
        });

        tvPai.setText(R.string.pai_name);
        // A double tap on the title runs the same scroll-to-top-or-refresh logic as a tab
        // reselect, but it forwards onDoubleTap to the page instead.
        tvPai.setOnDoubleTapListener(new DoubleTapTextView.OnDoubleTapListener() {
            @Override
            public void onDoubleTap() {
                scrollToTopAndRefresh();
            }
        });

        // Returning true consumes the long press, so the tap listener does not also run when the
        // finger is lifted.
        imv_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (DisplayUtil.canPublish(mContext, 2)) {
                        Intent publish = new Intent(mContext, PaiPublishActivity.class);
                        // This long-press path opens the publish screen directly with these two
                        // extras, while the dialog path above starts it without any extras.
                        publish.putExtra("long_click_publish_text", true);
                        publish.putExtra("need_start_photo_select_activity",false);
                        LogUtil.d("onLongClick_Pai","longClick pai publish text...");
                        startActivity(publish);

                    }
                }else{
                    Intent login = new Intent(mContext, LoginActivity.class);
                    startActivity(login);
                }
                return true;
            }
        });

        // The cast assumes the host is MainTabActivity; any other host would throw
        // ClassCastException on this tap.
        sdv_icon_pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainTabActivity mainTabActivity = (MainTabActivity)getActivity();
                mainTabActivity.showshawdon();
            }
        });

        // The long press opens account management only for a logged-in user, and it is consumed
        // either way so no tap follows.
        sdv_icon_pai.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (UserManager.getInstance().isLogin()) {

                    Intent manageAccount = new Intent(mContext,ManagerAccountActivity.class);
                    mContext.startActivity(manageAccount);

                }
                return true;
            }
        });

        // The upload banner, shown only while refreshUploadCount finds pending uploads, opens the
        // upload list.
        rlUpload.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                startActivity(new Intent(mContext, UploadVideoActivity.class));
            }
        });
    }



    /**
     * Called from init and onResume so a login or logout made elsewhere is reflected when the user
     * returns.
     */
    private void updateIcon() {

        if (UserManager.getInstance().isLogin()){
            if (sdv_icon_pai == null) {
                LogUtil.d("PaiFragment_setIcon","setIcon is null");
            } else {
                LogUtil.d("PaiFragment_setIcon","setIcon not null");
                try {
                    // Concatenating with an empty string turns a null avatar into the text "null"
                    // rather than passing null to Uri.parse. Any exception from parsing or loading
                    // is caught and printed, leaving the previous image.
                    ImageLoader.loadImage(sdv_icon_pai, Uri.parse("" + UserManager.getInstance().getAvatar()));
                    // Clearing the tint undoes the colour filter applied in the logged-out branch.
                    sdv_icon_pai.setColorFilter(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }else {

            if (sdv_icon_pai != null) {
                // Logged-out users see a bundled resource tinted with color_top_icon_tint.
                ImageLoader.loadImage(sdv_icon_pai, Uri.parse("res:///2131493231"));
                sdv_icon_pai.setColorFilter(ContextCompat.getColor(mContext, R.color.color_top_icon_tint));
            }
        }
    }

    private void setupScrollable() {
        // Header height is computed from whatever sections are visible at this moment.
        setupHeaderHeight();
        // The outer layout lets the current page decide whether it can still scroll. pagerAdapter
        // is only read when this is called, so creating it later in init is fine.
        slRoot.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                return pagerAdapter.canScrollVertically(viewPager.getCurrentItem());
            }
        });
    }

    private void setupRefresh() {
        if (swipeRefreshLayout == null && mLoadingView != null) {
            mLoadingView.showLoading(false);
        }
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // A refresh resets paging to page 1 and cursor 0, reloads the header data and posts a type
        // 2 PaiRecommendEvent; a successful page-1 load later posts type 1 with the entity.
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                cursor = 0;
                loadRecommend(pageIndex, cursor);
                PaiRecommendEvent e = new PaiRecommendEvent();
                e.setType(2);
                MyApplication.getBus().post(e);
            }
        };
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    private void setupAdBanner() {
        // The banner height follows screen width at a fixed ratio. For example, a 1080 px wide
        // screen gives (int)(1080 / 3.3023) = 327 px. computeHeaderHeight reads this value back
        // from rlAd's layout params.
        rlAd.getLayoutParams().height = (int) (AppConfig.screenWidth / 3.3023);
        cycleViewPager.getLayoutParams().height = (int) (AppConfig.screenWidth / 3.3023);

        // Horizontal swipes on the carousel would otherwise be taken as pull-to-refresh.
        disableRefreshOnTouch(cycleViewPager);
    }

    private void setupBlocks() {
        // A value of 1 hides the whole block row; any other value shows it.
        if (UserConfig.getInstance().getHidePaiBlock() == 1) {
            llBlock.setVisibility(View.GONE);
        } else {
            llBlock.setVisibility(View.VISIBLE);
        }
        // Read once, and the click handlers below capture this value, so later clicks write the
        // same preference again and hide an already hidden dot.
        final boolean readRedPoint = PreferenceUtil.getInstance().isPaiFriendRedPointRead();
        if(readRedPoint)
            imvRedPoint.setVisibility(View.GONE);
        else
            imvRedPoint.setVisibility(View.VISIBLE);

        // Type 0 shows both the friend and meet blocks and opens native screens. Any other type
        // hides meet and either opens the configured friend URL or, when that URL is empty, hides
        // the friend block too.
        if (UserConfig.getInstance().getPaiFriendType() == 0) {
            rlBlockFriend.setVisibility(View.VISIBLE);
            rlBlockFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!readRedPoint) {
                        PreferenceUtil.getInstance().setPaiFriendRedPointRead(true);
                        imvRedPoint.setVisibility(View.GONE);
                    }

                    Intent intent = new Intent(mContext, PaiFriendActivity.class);
                    intent.putExtra("IsFromPaiFragment", true);
                    startActivity(intent);
                }
            });
            rl_block_meet.setVisibility(View.VISIBLE);
            rl_block_meet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PaiFriendMeetActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            if (StringUtil.isEmpty(UserConfig.getInstance().getPaiFriendUrl())) {
                rlBlockFriend.setVisibility(View.GONE);
                rl_block_meet.setVisibility(View.GONE);
            } else {
                // The meet block stays hidden in this branch, so the listener set on it at 419
                // never fires while it is GONE.
                rl_block_meet.setVisibility(View.GONE);
                rlBlockFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!readRedPoint) {
                            PreferenceUtil.getInstance().setPaiFriendRedPointRead(true);
                            imvRedPoint.setVisibility(View.GONE);
                        }

                        ScreenUtils.openDirect(mContext, UserConfig.getInstance().getPaiFriendUrl(), 0);
                    }
                });
                rl_block_meet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent = new Intent(mContext,PaiFriendMeetActivity.class);
                            startActivity(intent);
                    }
                });
            }
        }

        rlBlockTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaiTopicActivity.class);
                startActivity(intent);
            }
        });

        // Nearby needs a login; isRadarOpen then chooses between the radar screen and the nearby
        // list.
        rlBlockNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    if (UserConfig.getInstance().isRadarOpen()) {
                        Intent intent = new Intent(mContext, RadarActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PaiNearActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        rlBlockTalent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaiSubscribeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The topic row's header opens the same topic list as the topic block. The horizontal list
     * suppresses refresh while it is dragged.
     */
    private void setupTopicBlock() {
        rlRecommendTopicTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaiTopicActivity.class);
                startActivity(intent);
            }
        });
        disableRefreshOnTouch(rvTopic);
    }

    /**
     * The hot row's header opens the weekly or monthly hot screen, and its horizontal list also
     * suppresses refresh during drags.
     */
    private void setupHotBlock() {
        rlDayHotTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Pai_WeekorMonthHotWithChooseActivity.class);
                startActivity(intent);
            }
        });
        disableRefreshOnTouch(rvHot);
    }

    private void addTabTitles() {
        tabTitles.add("最新动态");
        tabTitles.add("好友动态");
    }

    private void setupViewPager() {
        // The child fragment manager keeps the page fragments nested in this fragment's lifecycle.
        // The tab strip is attached only after the adapter is set so it can read the titles.
        pagerAdapter = new PaiPagerAdapter(getChildFragmentManager(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
    }

    private void setupHeaderHeight() {
        // New FrameLayout params replace the old ones, so the container must sit inside a
        // FrameLayout. Width is MATCH_PARENT and height is the sum from computeHeaderHeight.
        llHeaderContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, computeHeaderHeight()));
    }

    /**
     * The pageIndex parameter shadows the field, and handleEntity tests the parameter. The retry
     * listeners deliberately read the fragment's fields through PaiFragment.this so a retry uses
     * the current paging state.
     */
    private void loadRecommend(final int pageIndex, int cursor) {
        recommendRequest.getRecommend(pageIndex, cursor, new JsonResultCallback() {
            @Override
            public void onSuccess(Object object) {
                PaiRecommendEntity entity = (PaiRecommendEntity) object;
                handleEntity(entity);
            }

            @Override
            public void onError(Request request, Exception e, int code) {
                // On a network failure the spinner stops and the loading view shows the error code
                // with a tap-to-retry.
                swipeRefreshLayout.setRefreshing(false);
                mLoadingView.showFailed(code);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRecommend(PaiFragment.this.pageIndex, PaiFragment.this.cursor);
                    }
                });
            }

            // A ret of 0 counts as success. Only a page-1 result posts the entity and updates
            // sections; a null list leaves its section untouched, while an empty list hides it. A
            // non-zero ret is shown through the same failure view as a network error, using ret as
            // the code.
            public void handleEntity(PaiRecommendEntity entity) {
                super.onSuccess(entity);
                swipeRefreshLayout.setRefreshing(false);
                if (entity.getRet() == 0) {
                    if (pageIndex == 1) {
                        PaiRecommendEvent e = new PaiRecommendEvent();
                        e.setType(1);
                        e.setEntity(entity);
                        MyApplication.getBus().post(e);
                        List<PaiRecommendEntity.DataEntity.TopAdEntity> topAd = entity.getData().getTop_ad();
                        if (topAd != null) {
                            showTopAds(topAd);
                        }
                        List<PaiRecommendEntity.DataEntity.TopicsEntity> topics = entity.getData().getTopics();
                        if (topics != null) {
                            showTopics(topics, entity.getData().isClose_topics_cover());
                        }
                        List<PaiRecommendEntity.DataEntity.BarEntity> bar = entity.getData().getBar();
                        if (bar != null) {
                            showBars(bar);
                        }
                        // Section visibility may have just changed, so the header is resized. For
                        // example, an empty topic list removes llRecommendTopic and
                        // dividerRecommend from the sum.
                        setupHeaderHeight();
                        mLoadingView.dismissLoadingView();
                    }
                } else {
                    mLoadingView.showFailed(entity.getRet());
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadRecommend(PaiFragment.this.pageIndex, PaiFragment.this.cursor);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onSettled() {

    }

    /**
     * An empty list hides the banner. With more than one ad the pager uses type 1 and shows the
     * indicator; a single ad uses type 0 with no indicator. Autoplay starts in both non-empty
     * cases.
     */
    private void showTopAds(List<PaiRecommendEntity.DataEntity.TopAdEntity> topAds) {

        if (topAds.size() == 0) {
            rlAd.setVisibility(View.GONE);
        } else {
            rlAd.setVisibility(View.VISIBLE);
            if (topAdAdapter == null) {
                topAdAdapter = new PaiTopAdAdapter(mContext);
            }
            topAdAdapter.setData(topAds);
            cycleViewPager.setAdapter(topAdAdapter);
            cycleViewPager.setItemCount(topAds.size());
            indicator.setViewPager(cycleViewPager);
            if (topAds.size() > 1) {
                cycleViewPager.setPagerType(1);
                indicator.setVisibility(View.VISIBLE);
                indicator.setViewPager1(cycleViewPager);
            } else {
                cycleViewPager.setPagerType(0);
                indicator.setVisibility(View.GONE);
            }
            cycleViewPager.startAutoPlay();
        }
    }

    /**
     * An empty list hides both the row and its divider. A non-empty list shows the row but leaves
     * the divider in whatever state it already had. The layout manager and adapter are attached
     * only on first use.
     */
    private void showTopics(List<PaiRecommendEntity.DataEntity.TopicsEntity> topics, boolean colseCover) {
        if (topics.size() == 0) {
            llRecommendTopic.setVisibility(View.GONE);
            dividerRecommend.setVisibility(View.GONE);
        } else {
            llRecommendTopic.setVisibility(View.VISIBLE);
            if (topicAdapter == null) {
                topicAdapter = new PaiTopicAdapter(mContext);
                rvTopic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvTopic.setAdapter(topicAdapter);
            }
            topicAdapter.setData(topics);
            topicAdapter.setCloseCover(colseCover);
        }
    }

    /**
     * Unlike the topic and ad sections, the adapter is created and given data even when the list
     * is empty; only visibility depends on the size.
     */
    private void showBars(List<PaiRecommendEntity.DataEntity.BarEntity> bar) {
        if (bar.size() == 0) {
            llRecommendHot.setVisibility(View.GONE);
            tabHold.setVisibility(View.GONE);
        } else {
            llRecommendHot.setVisibility(View.VISIBLE);
            tabHold.setVisibility(View.VISIBLE);
        }
        if (barAdapter == null) {
            barAdapter = new PaiHotBarAdapter(mContext);
            rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvHot.setAdapter(barAdapter);
        }
        barAdapter.setData(bar);
    }

    /**
     * A MOVE disables swipe refresh so a horizontal drag inside the child is not taken as a
     * pull-down, and UP or CANCEL re-enables it. Returning false leaves the event for the child
     * view to handle normally.
     */
    private void disableRefreshOnTouch(ViewGroup view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (swipeRefreshLayout.isEnabled()) {
                            swipeRefreshLayout.setEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        swipeRefreshLayout.setEnabled(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Sums the layout-param heights of the sections that are VISIBLE; GONE or INVISIBLE sections
     * add nothing. For example, a visible 327 px banner, a 200 px block row and a 120 px tab strip
     * give 647. Each counted height must be a fixed pixel value, because MATCH_PARENT (-1) or
     * WRAP_CONTENT (-2) would subtract from the total.
     */
    private int computeHeaderHeight() {
        int height = 0;
        if (rlAd.getVisibility() == View.VISIBLE) {
            height += rlAd.getLayoutParams().height;
        }
        if (llBlock.getVisibility() == View.VISIBLE) {
            height += llBlock.getLayoutParams().height;
        }
        if (dividerBlock.getVisibility() == View.VISIBLE) {
            height += dividerBlock.getLayoutParams().height;
        }
        if (llRecommendTopic.getVisibility() == View.VISIBLE) {
            height += llRecommendTopic.getLayoutParams().height;
        }
        if (dividerRecommend.getVisibility() == View.VISIBLE) {
            height += dividerRecommend.getLayoutParams().height;
        }
        if (llRecommendHot.getVisibility() == View.VISIBLE) {
            height += llRecommendHot.getLayoutParams().height;
        }
        if (tabLayout.getVisibility() == View.VISIBLE) {
            height += tabLayout.getLayoutParams().height;
        }
        if (tabHold.getVisibility() == View.VISIBLE) {
            height += tabHold.getLayoutParams().height;
        }
        if (dividerTab.getVisibility() == View.VISIBLE) {
            height += dividerTab.getLayoutParams().height;
        }
        return height;
    }


    /**
     * On each return to the screen, the upload count is recomputed, banner autoplay restarts and
     * the avatar is reloaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUploadCount();
        startCycle();
        updateIcon();
    }

    /**
     * Every upload result or progress post triggers a full recount rather than an incremental
     * update.
     */
    public void onEvent(UploadResultEvent event) {
        refreshUploadCount();
    }

    public void onEvent(UploadProgressEvent event) {
        refreshUploadCount();
    }

    /**
     * 刷新正在上传条数
     */
    private void refreshUploadCount() {
        // While the upload service runs, this user's publish rows are counted when they have a
        // video, are in state 1 or 2, and carry a valid URL. For example, rows in states 1, 2 and
        // 3 with valid URLs give a count of 2, which is shown as "2".
        if (DisplayUtil.isServiceRunning(mContext, UpLoadService.class.getName())) {
            List<Pai_PublishEntity> pubs = new Select()
                    .from(Pai_PublishEntity.class)
                    .where(" uid = ? ", UserManager.getInstance().getUid())
                    .orderBy(" id desc").execute();
            int count = 0;
            for (Pai_PublishEntity entity : pubs) {
                if (entity.getVideo() != null) {
                    if (entity.getState() == 1
                            || entity.getState() == 2) {
                        if (UrlUtil.isValid(entity.getVideo().getUrl())) {
                            count++;
                        }
                    }
                }
            }
            // The null checks let this run from bus events even when the views are not bound.
            if (count <= 0) {
                if (rlUpload != null) {
                    rlUpload.setVisibility(View.GONE);
                }
            } else {
                if (rlUpload != null) {
                    rlUpload.setVisibility(View.VISIBLE);
                }
                if (tvUploadSize != null) {
                    tvUploadSize.setText("" + count);
                }
            }
        } else {
            if (rlUpload != null) {
                rlUpload.setVisibility(View.GONE);
            }

            List<Pai_PublishEntity> pubs = new Select()
                    .from(Pai_PublishEntity.class)
                    .where(" uid = ? ", UserManager.getInstance().getUid())
                    .orderBy(" id desc").execute();

            for (Pai_PublishEntity entity : pubs) {
                if (entity.getState() != 1 && entity.getState() != 2) {
                    continue;
                }
                entity.setState(4);
                entity.save();
            }
        }
    }

    /**
     * The avatar is reset to the bundled resource, addressed by package name, and then a full
     * refresh runs as if the user had pulled down.
     */
    public void onEventMainThread(IconChangedEvent event) {

            String iconResUri = "res://" + getActivity().getPackageName() + "/2131493231";
            ImageLoader.loadImage(sdv_icon_pai, Uri.parse(iconResUri));

            if (refreshListener != null) {
                refreshListener.onRefresh();
            }

    }

    /**
     * A forum refresh request from elsewhere reloads this screen through the same listener as
     * pull-down.
     */
    public void onEventMainThread(RefreshForumEvent event) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * On API 23 and above, only the ungranted camera and audio permissions are requested, with
     * request code 0 handled in onRequestPermissionsResult. Below 23 the recorder opens directly,
     * with a slide-in from the bottom.
     */
    private void startRecordVideo() {
        deniedPermissions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < cameraPermissions.length; i++) {
                if (ActivityCompat.checkSelfPermission(mContext, cameraPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(cameraPermissions[i]);
                }
            }
            if (deniedPermissions.size() == 0) {
                startActivity(new Intent(mContext, RecordVideoActivity.class));
                // 加一个弹入的动画
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
            } else {
                requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), 0);
            }
        } else {
            startActivity(new Intent(mContext, RecordVideoActivity.class));
            // 加一个弹入的动画
            getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
        }
    }

    /**
     * Recording starts only if every result is granted, and the loop stops at the first denial. An
     * empty result array, as from a cancelled request, leaves isGranted false and shows the
     * failure toast. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            boolean isGranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                } else {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                startActivity(new Intent(mContext, RecordVideoActivity.class));
                // 加一个弹入的动画
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
            } else {
                Toast.makeText(mContext, R.string.camera_author_failure, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * If the header is not fully collapsed, it snaps back to the top and the refresh spinner
     * shows, with the reload running 300 ms later. If it is fully collapsed, the reselect is
     * forwarded to the current page instead. For example, scrollY 100 with max 400 snaps to 0 and
     * refreshes; scrollY 400 with max 400 forwards to the page.
     */
    @Override
    public void onReselect() {
        if (slRoot == null || swipeRefreshLayout == null) {
            return;
        }
        if (slRoot.getScrollY() < slRoot.getMaxScrollY()) {
            slRoot.scrollTo(0, 0);
            slRoot.setScrollY(0);
        }
        LogUtil.d("sl root scrollY===>" + slRoot.getScrollY());
        if (slRoot.getScrollY() == 0) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListener.onRefresh();
                }
            }, 300);
        } else {
            if (viewPager != null) {
                if (viewPager.getCurrentItem() == 0) {
                    pagerAdapter.onReselect(0);
                } else {
                    pagerAdapter.onReselect(1);
                }
            }
        }
    }

    /**
     * Same flow as onReselect, minus the null guard, but a collapsed header forwards onDoubleTap
     * to page 0 or 1.
     */
    @Override
    public void scrollToTopAndRefresh() {
        if (slRoot.getScrollY() < slRoot.getMaxScrollY()) {
            slRoot.scrollTo(0, 0);
            slRoot.setScrollY(0);
        }
        LogUtil.d("sl root scrollY===>" + slRoot.getScrollY());
        if (slRoot.getScrollY() == 0) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshListener.onRefresh();
                }
            }, 300);
        } else {
            if (viewPager != null) {
                if (viewPager.getCurrentItem() == 0) {
                    pagerAdapter.onDoubleTap(0);
                } else {
                    pagerAdapter.onDoubleTap(1);
                }
            }
        }
    }

    /**
     * Autoplay is touched only when the carousel is visible, so a hidden banner from an empty ad
     * list is never started or stopped.
     */
    private void startCycle() {
        if (cycleViewPager != null && cycleViewPager.getVisibility() == View.VISIBLE) {
            cycleViewPager.startAutoPlay();
        }
    }

    private void stopCycle() {
        if (cycleViewPager != null && cycleViewPager.getVisibility() == View.VISIBLE) {
            cycleViewPager.stopAutoPlay();
        }
    }

    /**
     * Stops the carousel timer while the screen is not in the foreground; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCycle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding or showing a fragment by transaction does not call onPause or onResume, so
        // autoplay is also toggled here.
        super.onHiddenChanged(hidden);
        if (hidden) {
            //不在最前端界面显示
            stopCycle();
        } else {
            //重新显示到最前端
            startCycle();
        }
    }
}
