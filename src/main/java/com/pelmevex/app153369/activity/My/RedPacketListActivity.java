/*
 * Shows two red packet lists in tabs, plus an optional tip bar that opens a web page.
 * naveToActivity starts the screen with a url. initView sets up the toolbar and builds the pager
 * from PagerAdapter2. It opens the second tab when a nonzero "type" extra is present, and shows
 * the tip bar only when the url is non-empty. PagerAdapter2 creates each tab's fragment on first
 * request and keeps it in a field for later calls.
 */
package com.pelmevex.app153369.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.packet.RedPacketActivitiesFragment;
import com.pelmevex.app153369.fragment.packet.RedPacketShareFragment;
import com.pelmevex.app153369.webviewlibrary.SystemWebviewActivity;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.pelmevex.app153369.util.StringUtil;

import listener.NoDoubleClickListener;

public class RedPacketListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;

    @BindView(R.id.tv_button)
    RTextView tv_button;

    public PagerAdapter2 pagerAdapter;

    /**
     * Only the url extra is set here, so a screen opened this way always starts on the first tab.
     */
    public static void naveToActivity(Context context, String url) {
        Intent intent = new Intent(context, RedPacketListActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_red_packet_list);
        ButterKnife.bind(this);
        setSlideBack();
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, mContext.getResources().getString(R.string.red_packet_list));
        int type = 0;
        // If there is no intent, type stays 0 and the first tab is shown.
        if (getIntent() != null){
            type = getIntent().getIntExtra("type", 0);
        }
        pagerAdapter = new PagerAdapter2(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached while the user swipes
        // between them.
        vpContent.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vpContent);
        // Any nonzero type, for example 3, selects index 1, the second tab; 0 or a missing extra
        // leaves index 0.
        if (type != 0) {
            vpContent.setCurrentItem(1);
        }
        setUniversalTitle(tvTitle);
        // Declared final so the click listener below can capture it.
        final String url = getIntent().getStringExtra("url");
        // For a null or empty url, the tip bar is hidden and its button never gets a listener.
        if (StringUtil.isEmpty(url)) {
            rl_tip.setVisibility(View.GONE);
        }else {
            rl_tip.setVisibility(View.VISIBLE);
            tv_button.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View noDoubleClickView) {
                    // The url goes into a Bundle under the key "url", and putExtras copies it into
                    // the intent's extras under that same key.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    Intent intent = new Intent(RedPacketListActivity.this, SystemWebviewActivity.class);
                    intent.putExtras(bundle);
                    RedPacketListActivity.this.startActivity(intent);
                }
            });
        }

    }

    /**
     * Supplies the two tab fragments and their titles. titles, getCount and the cases in getItem
     * must all describe the same two positions.
     */
    public class PagerAdapter2 extends FragmentStatePagerAdapter {
        public String[] titles = {"活动红包", "现金红包"};
        public RedPacketActivitiesFragment activitiesFragment;
        public RedPacketShareFragment shareFragment;

        public PagerAdapter2(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment f = (Fragment) object;
            FragmentManager fManager = f.getFragmentManager();
            FragmentTransaction ft = fManager.beginTransaction();
            ft.remove(f);
            ft.commit();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1; the pager asks only for positions below getCount,
            // so larger indexes are not requested.
            return titles[position];
        }

        @Override
        public int getCount() {
            // Fixed at two, matching the length of titles.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // default shares the first branch, so any position other than 1 returns the activities
            // fragment. Each fragment is created once and the same instance is returned on later
            // calls.
            switch (position) {
                case 0:
                default:
                    if (activitiesFragment == null) {
                        activitiesFragment = RedPacketActivitiesFragment.newInstance();
                    }
                    return activitiesFragment;
                case 1:
                    if (shareFragment == null) {
                        shareFragment = RedPacketShareFragment.newInstance();
                    }
                    return shareFragment;
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
