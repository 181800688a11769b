/*
 * A forum home screen fragment with a header (avatar, publish button, optional search bar), a
 * paged grid of hot plates, and a tabbed pager of lists ordered by sort key. init reads the saved
 * sort key, then sets up the icon, header and listeners, loads the hot plates, and builds the
 * tabs. The hot plates come from ForumHttpClient, with the response's all-forum entry inserted
 * after every seventh plate. A pull-to-refresh, a double tap on the top bar, or a
 * RefreshForumEvent reruns loadForumList; the first two also post a ForumListRefreshEvent carrying
 * currentSortKey. The list sortKeys is index-aligned with the tab titles, and currentSortKey
 * follows the selected page.
 */
package com.pelmevex.app153369.fragment;

import android.content.Intent;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.api.ForumHttpClient;
import com.pelmevex.app153369.activity.Forum.ForumPublishActivity;
import com.pelmevex.app153369.activity.Forum.ForumSearchActivity;
import com.pelmevex.app153369.activity.Forum.SelectTypeActivity;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.Setting.ManagerAccountActivity;
import com.pelmevex.app153369.common.JsonResultCallback;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.event.IconChangedEvent;
import com.pelmevex.app153369.event.RefreshForumEvent;
import com.pelmevex.app153369.event.forum.ForumListRefreshEvent;
import com.pelmevex.app153369.entity.forum.ResultForumHotPlatEntity;
import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;
import com.pelmevex.app153369.fragment.adapter.ForumHotPlateAdapter;
import com.pelmevex.app153369.fragment.adapter.ForumSortPagerAdapter;
import com.pelmevex.app153369.util.DisplayUtil;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.UserConfig;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.wedgit.CircleIndicator;
import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.wedgit.PaiViewPager;
import com.pelmevex.app153369.wedgit.QFSwipeRefreshLayout;
import com.pelmevex.app153369.wedgit.QfRelativeLayout;
import com.pelmevex.app153369.wedgit.WrapContentHeightViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.squareup.okhttp.Request;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class ForumFragment extends BaseFragment{

	@BindView(R.id.tabLayout)
	PagerSlidingTabStrip tabLayout;
	@BindView(R.id.swiperefreshlayout)
	QFSwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.tool_bar)
	Toolbar tool_bar;
	@BindView(R.id.sdv_icon)
	SimpleDraweeView sdv_icon;//头像
	@BindView(R.id.imv_publish)
	SimpleDraweeView imv_publish;//主题
	@BindView(R.id.ll_header)
	AutoLinearLayout ll_header;
	@BindView(R.id.rl_search_forum)
	RelativeLayout rl_search_forum;

	private ForumSortPagerAdapter sortPagerAdapter;
    @BindView(R.id.vp_content)
	PaiViewPager vp_content;

	/**
	 * This is the saved ordering read in init; it decides which tab comes first.
	 */
	private String sortKey;

	private List<ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity> hotPlates = new ArrayList<>();
	private ForumHotPlateAdapter hotPlateAdapter;
	@BindView(R.id.viewpager)
	WrapContentHeightViewPager viewPager;
	@BindView(R.id.rl_content)
	QfRelativeLayout rl_content;
	@BindView(R.id.circleIndicator)
	CircleIndicator circleIndicator;

    /**
     * Holds positions recomputed on each insertAdPlate call; it is only used inside that method.
     */
    private List<Integer> adInsertPositions = new ArrayList<>();
	private ForumHttpClient<ResultForumHotPlatEntity> forumHttpClient;
	private List<String> sortKeys = new ArrayList<>();
	/**
	 * The sort key of the tab that is currently selected, sent with each ForumListRefreshEvent.
	 */
	private String currentSortKey;
	@BindView(R.id.rl_top)
	DoubleTapRelativeLayout rl_top;
	//回滚至顶部的ScrollView
	@BindView(R.id.sl_root)
	ScrollableLayout sl_root;
	/**
	 * A one-shot flag for scrollPastSearchBar; it is cleared after the first scroll and set again
	 * by RefreshForumEvent.
	 */
	private boolean needScrollToSearch = true;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_forum;
	}

	@Override
	protected void init() {
		ButterKnife.bind(getActivity());
		forumHttpClient = new ForumHttpClient<>();
		if (mLoadingView != null) {
			mLoadingView.setPaddingTop(DisplayUtil.dp2px(mContext,50.0F));
			mLoadingView.showLoading(false);
		}
		swipeRefreshLayout.setColorSchemeResources(
				android.R.color.holo_blue_bright, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		// An empty saved key falls back to "hits", so setupTabs is reached here with a non-empty
		// key.
		sortKey = UserConfig.getInstance().getSortKey();
		if(StringUtil.isEmpty(sortKey)){
			sortKey = "hits";
		}
		// setupTabs puts the saved key first in sortKeys, so this matches the page at index 0
		// until onPageSelected changes it.
		currentSortKey = sortKey;
		updateIcon();
		// setupHeader must run before loadForumList, because the success callback hands hotPlates
		// to the hotPlateAdapter created there.
		setupHeader();
		setListeners();
		loadForumList();
		setupTabs();
	}

	private void setupHeader(){
		tool_bar.setContentInsetsAbsolute(0, 0);
		mLoadingView.setPaddingTop(DisplayUtil.dp2px(mContext,50.0F));
		swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		// setListeners registers a new refresh listener later in init, which replaces this one,
		// since a SwipeRefreshLayout keeps a single listener.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadForumList();
			}
		});

		// The search bar is hidden when the application flag is 0; scrollPastSearchBar checks the
		// same flag.
		if(MyApplication.getInstance().getIsHasSearch()==0){
			rl_search_forum.setVisibility(View.GONE);
		}else{
			rl_search_forum.setVisibility(View.VISIBLE);
		}

		hotPlateAdapter = new ForumHotPlateAdapter(mContext);
	}

	/**
	 * When logged in, shows the user's avatar without tint. When logged out, shows a packaged
	 * resource image with a tint color. Prefixing "" turns a null avatar into the string "null"
	 * rather than passing null to Uri.parse.
	 */
	private void updateIcon() {
		if (UserManager.getInstance().isLogin()) {
			//自定义头像
			if(sdv_icon==null){
				LogUtil.d("ForumFragment_setIcon", "setIcon is null");
			}else {
				if (UserManager.getInstance().isLogin()) {
					LogUtil.d("ForumFragment_setIcon", "setIcon not null");
					try {
						ImageLoader.loadImage(sdv_icon, Uri.parse("" + UserManager.getInstance().getAvatar()));
						sdv_icon.setColorFilter(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}else{
			if(sdv_icon!=null){
				String uri = "res://" + getActivity().getPackageName() + "/2131493231";
				ImageLoader.loadImage(sdv_icon, Uri.parse(uri));
				sdv_icon.setColorFilter(ContextCompat.getColor(mContext, R.color.color_top_icon_tint));
			}
		}
	}

	private void setListeners(){
		// Besides reloading the hot plates, this posts the sort key of the visible tab so the
		// matching list can refresh.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadForumList();
				ForumListRefreshEvent event = new ForumListRefreshEvent(currentSortKey);
				MyApplication.getBus().post(event);
			}
		});
		// ScrollableLayout asks this delegate whether the inner content can still scroll. The
		// answer comes from the adapter for the current page; it is false while the adapter is
		// unset or if that query throws.
		sl_root.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
			@Override
			public boolean canScrollVertically(int direction) {
				boolean canScrollUp = false;
				try {
					if (sortPagerAdapter!=null) {
						canScrollUp = sortPagerAdapter.canScrollUp(vp_content.getCurrentItem());
					}
				} catch (Exception e) {

				}
				return canScrollUp;
			}
		});
		imv_publish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Logged-out users go to login. Logged-in users who pass DisplayUtil.canPublish go
				// straight to the publish screen when the plate type is 0; otherwise they go to
				// type selection first.
				if (UserManager.getInstance().isLogin()) {
                    if(DisplayUtil.canPublish(mContext,1)){


						if (UserConfig.getInstance().getPlateType() == 0) {
							Intent intent = new Intent(mContext, ForumPublishActivity.class);
							//捕获主题json
							if (!StringUtil.isEmpty(UserConfig.getInstance().getThemeJson())) {
								// A saved theme JSON, if present, is parsed and passed as the
								// "ftheme" extra for the publish screen.
								ThemeTypeEntity entity = JSON.parseObject(UserConfig.getInstance().getThemeJson(), ThemeTypeEntity.class);
								intent.putExtra("ftheme", entity);
							}

							mContext.startActivity(intent);
						} else {
							mContext.startActivity(new Intent(mContext, SelectTypeActivity.class));
						}
					}

				} else {
					mContext.startActivity(new Intent(mContext, LoginActivity.class));
				}
			}
		});
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is valid because sortKeys is built in the same order as the titles
                // handed to the pager adapter.
                currentSortKey = sortKeys.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rl_search_forum.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ForumSearchActivity.class);
                mContext.startActivity(intent);
            }
        });

        rl_top.setOnDoubleTapListener(new DoubleTapRelativeLayout.OnDoubleTapListener() {
			@Override
			public void onDoubleTap(View v) {
				//如果没有回滚到顶部，先滚动至顶部
				if (sl_root.getScrollY() != 0) {
					sl_root.scrollTo(0, 0);
					sl_root.setScrollY(0);
				}
					// The reload is deferred by 300 ms after the spinner is shown; it runs only if
					// the layout now reports offset 0.
					if (sl_root.getScrollY()==0) {
						swipeRefreshLayout.setRefreshing(true);
						swipeRefreshLayout.postDelayed(new Runnable() {
							@Override
							public void run() {
								loadForumList();
							}
						},300);
					}

				//滚动下面的列表至顶部，并且刷新
				ForumListRefreshEvent event = new ForumListRefreshEvent(currentSortKey);
				// The event is posted on every double tap, even when no reload was scheduled
				// above.
				event.setScrollToTop(true);
				MyApplication.getBus().post(event);
			}
		});
		/**
		 * 	头像点击事件
		 */
		sdv_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((MainTabActivity)getActivity()).showshawdon();
			}
		});
		/**
		 * 	长按头像进入账号管理
		 */
		sdv_icon.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// The long press is consumed (returns true) even when logged out, so nothing else
				// handles it.
				if (UserManager.getInstance().isLogin()) {
					Intent intent = new Intent(mContext, ManagerAccountActivity.class);
					mContext.startActivity(intent);
				}
				return true;
			}
		});
	}

	private void loadForumList(){
		forumHttpClient.request(new JsonResultCallback<ResultForumHotPlatEntity>() {
			@Override
			public void onBefore(Request request) {
				super.onBefore(request);
			}

			@Override
			public void onAfter() {
				super.onAfter();
			}

			@Override
			public void onError(Request request, Exception e,int code) {
				// On a request error, stops the spinner and shows the failure view with the code;
				// tapping that view retries the load.
				try {
					swipeRefreshLayout.setRefreshing(false);
					mLoadingView.showFailed(code);
					mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadForumList();
						}
					});
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
			@Override
			public void onSuccess(ResultForumHotPlatEntity response) {
				super.onSuccess(response);
				try {
					swipeRefreshLayout.setRefreshing(false);
					if (response.getRet() == 0) {
						//滚动不可见搜索条
						scrollPastSearchBar();

						// The list is cleared before refilling, so repeated loads replace the
						// plates instead of appending. A null data or forums value throws, and the
						// catch below absorbs it.
						hotPlates.clear();
						hotPlates.addAll(response.getData().getForums());

						ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity allforum =  response.getData().getAllforum();
						if (allforum!=null) {
							// The all-forum entry is inserted at intervals into the plates just
							// loaded.
							insertAdPlate(allforum);
						}
						if(hotPlates.size() ==0){
							rl_content.setVisibility(View.GONE);
						}else{
							rl_content.setVisibility(View.VISIBLE);
							viewPager.setAdapter(hotPlateAdapter);
							hotPlateAdapter.setData(hotPlates);
							// With four or fewer entries the indicator is hidden; otherwise it is
							// bound to the pager.
							if (hotPlates.size() <= 4) {
								circleIndicator.setVisibility(View.GONE);
							} else {
								circleIndicator.setVisibility(View.VISIBLE);
								circleIndicator.setViewPager(viewPager);
							}
						}
						mLoadingView.dismissLoadingView();
					}else {
						// A non-zero ret shows the failure view with that code; tapping it
						// reloads.
						mLoadingView.showFailed(false,response.getRet());
						mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								loadForumList();
							}
						});
					}
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}

		});
	}

	/**
	 * Builds titles and sortKeys in the same order, with the saved key first. currentItem is set
	 * to 1, 2 or 3 for "hits", "postdate" or "lastpost" and passed to ForumSortPagerAdapter. An
	 * unknown key adds no titles or keys and passes 0.
	 */
	private void setupTabs(){
        int currentItem = 1;
        List<String> titles = new ArrayList<>();
        // An empty key uses the default order, hits then postdate then lastpost, and keeps
        // currentItem at 1.
        if(StringUtil.isEmpty(sortKey)){
            sortKeys.clear();
            sortKeys.add("hits");
            sortKeys.add("postdate");
            sortKeys.add("lastpost");
            titles.add(mContext.getString(R.string.plate_24_hot));
            titles.add(mContext.getString(R.string.plate_latest_publish));
            titles.add(mContext.getString(R.string.plate_last_reply));
        }else{
            switch (sortKey){
                case "hits":
                    currentItem = 1;
                    titles.clear();
                    titles.add(mContext.getString(R.string.plate_24_hot));
                    titles.add(mContext.getString(R.string.plate_latest_publish));
                    titles.add(mContext.getString(R.string.plate_last_reply));
                    sortKeys.clear();
                    sortKeys.add("hits");
                    sortKeys.add("postdate");
                    sortKeys.add("lastpost");
                    break;
                case "postdate":
                    currentItem = 2;
                    titles.clear();
                    titles.add(mContext.getString(R.string.plate_latest_publish));
                    titles.add(mContext.getString(R.string.plate_24_hot));
                    titles.add(mContext.getString(R.string.plate_last_reply));
                    sortKeys.clear();
                    sortKeys.add("postdate");
                    sortKeys.add("hits");
                    sortKeys.add("lastpost");
                    break;
                case "lastpost":
                    currentItem = 3;
                    titles.clear();
                    titles.add(mContext.getString(R.string.plate_last_reply));
                    titles.add(mContext.getString(R.string.plate_24_hot));
                    titles.add(mContext.getString(R.string.plate_latest_publish));
                    sortKeys.clear();
                    sortKeys.add("lastpost");
                    sortKeys.add("hits");
                    sortKeys.add("postdate");
                    break;
                default:
                    currentItem = 0;
                    break;
            }


        }
        sortPagerAdapter = new ForumSortPagerAdapter(getChildFragmentManager(), titles,currentItem);
        vp_content.setAdapter(sortPagerAdapter);
        tabLayout.setViewPager(vp_content);
	}

	/**
	 * Places adPlate after every seven plates, and at the end when a partial group remains. gap
	 * counts earlier insertions so each position already accounts for them. Example with 15
	 * plates: i=6 gives 7, i=13 gives 15, and the remainder of 1 adds 15+2=17, for a final size of
	 * 18. An empty list gets just the one entry.
	 */
	private void insertAdPlate(ResultForumHotPlatEntity.ForumAllPlatEntity.ForumHotPlatEntity adPlate){
		adInsertPositions.clear();
		int length = hotPlates.size();
		if(length ==0){
			hotPlates.add(adPlate);
			return;
		}
		int gap = 0;
		for (int i = 0; i < length; i++) {
			if ((i+1) % 7 == 0) {
				gap++;
				adInsertPositions.add((i + gap));
			}
		}
		// When length is a multiple of 7, the last loop position already falls at the end, so no
		// tail insert is added.
		if (length % 7 != 0) {
			adInsertPositions.add( length+gap);
		}
		// Positions must be applied in ascending order because each one assumes all earlier
		// inserts are done; the same object reference is inserted at every position.
		for (Integer position :
				adInsertPositions) {
			hotPlates.add(position, adPlate);
		}
	}

	@Override
	public void onFirstShow() {

	}

	@Override
	public void onHide() {

	}

	@Override
	public void onReselect() {

	}

	/**
	 * 当执行加载论坛数据方法后，调用此方法隐藏搜索条并且滚动到此视图上边界和scrollView的顶部对齐
	 */
	private void scrollPastSearchBar() {
		try {
			// Measuring with UNSPECIFIED gives the bar's natural height even before layout, and
			// the scroll then leaves the bar above the visible area.
			if (needScrollToSearch && MyApplication.getInstance().getIsHasSearch() != 0) {
				int w = View.MeasureSpec.makeMeasureSpec(0,

						View.MeasureSpec.UNSPECIFIED);

				int h = View.MeasureSpec.makeMeasureSpec(0,

						View.MeasureSpec.UNSPECIFIED);

				rl_search_forum.measure(w, h);

				int height = rl_search_forum.getMeasuredHeight();
				// 减去额外的间隙,保证顶端对齐
				sl_root.scrollTo(0, sl_root.getMaxScrollY() - height -  16);
				// Cleared so that later reloads, such as pull-to-refresh, keep the user's scroll
				// position until a RefreshForumEvent sets the flag again.
				needScrollToSearch = false;
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Sets the one-shot search-bar scroll again, then reloads the hot plates.
	 */
	public void onEvent(RefreshForumEvent event) {
		needScrollToSearch = true;
		loadForumList();
	}

	/**
	 * Always resets the icon to the packaged default. Unlike the logged-out branch of updateIcon,
	 * it does not check login state or apply the tint.
	 */
	public void onEventMainThread(IconChangedEvent event) {
		String uri = "res://" + getActivity().getPackageName() + "/2131493231";
		sdv_icon.setImageURI(Uri.parse(uri));
	}

	@Override
	public void onResume() {
		super.onResume();
		// The icon is refreshed on every resume, so a login or logout made on another screen shows
		// up here.
		updateIcon();


	}

	@Override
	public void onRelease() {

	}

}
