/*
 * Builds the home page's top tabs from the server's column list. init asks
 * ColumnService.getHomeColumns for the columns. On success the loading view is dismissed, and a
 * FragmentPagerAdapter over that list is set on the view pager, with each column's tab_name as its
 * title and its page made by createColumnFragment; the tab layout is then linked to the pager. A
 * non-success return code or a failed request shows the failure view, whose retry calls getColumns
 * again.
 */
package com.pelmevex.app153369.fragment;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.fragment.channel.ChannelFragment;
import com.pelmevex.app153369.fragment.pangolin.TopNovelOrVideoFragment;
import com.pelmevex.app153369.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import net.archeryc.crossanimationbutton.CrossAnimationButton;

import java.util.List;

import callback.HttpCallback;
import lib.app.core.api.ColumnService;
import network.ApiClient;
import retrofit2.Call;

/**
 * 首页（视图由 HomeFragment_ViewBinding 绑定）：首页栏目各占一个 tab，页面按栏目类型
 */
public class HomeFragment extends BaseFragment {
    public NoHScrollFixedViewPager viewPager;
    public QFSlidingTabLayout tabLayout;
    public RelativeLayout rlTab;
    public CrossAnimationButton crossButton;
    public RelativeLayout rl_channel;
    public Button btn_edit;
    public FrameLayout rlTabRight;
    public TextView tv_recommend;
    public TextView tv_msg;
    public MainTabBar mainTabBar;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        getColumns();
    }

    /**
     * Each call starts a fresh request. A retry from the failure view comes back here, so a later
     * success replaces the pager's adapter.
     */
    public void getColumns() {
        ApiClient.getInstance().create(ColumnService.class).getHomeColumns().enqueue(new HttpCallback<BaseEntity<List<ColumnEditEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<ColumnEditEntity>> response) {
                // 回应到达前页面已重建（如深色模式改变），旧的 fragment 不再处理
                if (!isAdded()) {
                    return;
                }
                mLoadingView.dismissLoadingView();
                // The adapter's methods close over this final list. getCount returns its size, so
                // an empty list gives no tabs.
                final List<ColumnEditEntity> columns = response.getData();
                viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        // FragmentPagerAdapter calls getItem only when the child fragment manager
                        // has no fragment for that position yet, so each column's page is created
                        // once and then reused.
                        return createColumnFragment(columns.get(position));
                    }

                    @Override
                    public int getCount() {
                        return columns.size();
                    }

                    @Override
                    public CharSequence getPageTitle(int position) {
                        return columns.get(position).getTab_name();
                    }
                });
                // Runs after setAdapter, so the tab layout is linked to a pager that already holds
                // the new columns.
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void onOtherRet(BaseEntity<List<ColumnEditEntity>> response, int ret) {
                // ret is the server's non-success code and is shown on the failure view. Retrying
                // repeats the whole request.
                mLoadingView.showFailed(v -> getColumns(), ret);
            }

            @Override
            public void onFail(Call<BaseEntity<List<ColumnEditEntity>>> call, Throwable t, int httpCode) {
                mLoadingView.showFailed(v -> getColumns(), httpCode);
            }

            @Override
            public void onAfter() {
            }
        });
    }

    // 百度信息流栏目、内容栏目（小说、视频），其它为频道模块
    public Fragment createColumnFragment(ColumnEditEntity column) {
        // Matching is by exact text, so a tab type in a different case, such as "Baidu", falls to
        // the default channel page.
        switch (String.valueOf(column.getTab_type())) {
            case "baidu":
                return BaiduNewsInfoFlowFragment.newColumnInstance(column.getTab_id(), column.getChannel_id(), false);
            case "cloud":
                return TopNovelOrVideoFragment.newInstance(column.getTab_id(), column.getChannel_id(), false, null);
            default:
                return ChannelFragment.newInstanceForChannel(column.getChannel_id(), false, column.getTab_name(), false);
        }
    }
}
