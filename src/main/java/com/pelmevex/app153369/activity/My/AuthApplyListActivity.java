/*
 * Shows an authentication center whose tabs depend on a numeric type: one application-list tab for
 * types 0 and 3, or an application list plus an authenticated list for any other type. init reads
 * type and permission from the URI query of a VIEW intent. It sends logged-out users to
 * LoginActivity and stops; otherwise it falls back to intent extras, picks the title and tabs, and
 * builds the pager. The adapter reads titles, type and permission from the activity, so these must
 * be settled before it is created.
 */
package com.pelmevex.app153369.activity.My;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.fragment.my.AuthApplyListFragment;
import com.pelmevex.app153369.fragment.my.AuthenticatedFragment;
import com.pelmevex.app153369.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.UserManager;

import java.util.ArrayList;

/**
 * 认证申请列表 / 已认证列表
 */
public class AuthApplyListActivity extends BaseActivity {
    public static final String AUTH_TYPE = "auth_type";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pai_participate_title)
    TextView pai_participate_title;

    @BindView(R.id.divider_tab)
    View divider_tab;
    public String[] titles = new String[]{"认证申请列表", "已认证列表"};
    public int type = -1; //0:全部用户组 3:企业认证 其他:个人认证
    public String permission;  //传给认证申请列表的权限参数

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_apply_list);
        // Deep links carry both values as query parameters; for example ?type=3&permission=p gives
        // type 3 and permission "p".
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    final String typeStr = uri.getQueryParameter("type");
                    // A non-numeric type throws before the assignment, so the catch leaves type at
                    // -1 and the extras fallback below applies.
                    type = StringUtil.isEmpty(typeStr) ? -1 : Integer.valueOf(typeStr);
                    permission = uri.getQueryParameter("permission");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Checked before views are bound, so a logged-out user never gets this screen; the early
        // return skips all later setup.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }

        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);

        // A type still at -1 means no usable deep-link value, so the extras decide; with no TYPE
        // extra the default 1 selects the two-tab personal center.
        if (getIntent() != null && type == -1) {
            type = getIntent().getIntExtra("TYPE", 1);
            permission = getIntent().getStringExtra("permission");
        }

        // Cutting titles to one entry is what makes the adapter build a single page; the tab strip
        // and divider are hidden because one tab needs no switching.
        if (type == 0) {
            pai_participate_title.setText("全部用户组");
            titles = new String[]{"认证申请列表"};
            tabLayout.setVisibility(View.GONE);
            divider_tab.setVisibility(View.GONE);
        }else if (type == 3) {
            pai_participate_title.setText("企业认证中心");
            titles = new String[]{"认证申请列表"};
            tabLayout.setVisibility(View.GONE);
            divider_tab.setVisibility(View.GONE);
        } else {
            pai_participate_title.setText("个人认证中心");
        }


        // Created only once titles is settled, because the adapter's constructor sizes its page
        // list from getCount.
        AuthApplyListPagerAdapter pageAdapter = new AuthApplyListPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pageAdapter);
        tabLayout.setViewPager(viewpager);
        setUniversalTitle(pai_participate_title);
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * An inner class, so it reads the activity's current titles, type and permission when it is
     * constructed.
     */
    public class AuthApplyListPagerAdapter extends FragmentPagerAdapter {

        public ArrayList<Fragment> fragments = new ArrayList<>();

        public AuthApplyListPagerAdapter(FragmentManager fm) {
            super(fm);
            // Two titles: page 0 is AuthApplyListFragment built with 1 and the permission, and
            // page 1 is AuthenticatedFragment built with 2.
            if (getCount() > 1) {
                fragments.add(AuthApplyListFragment.newInstance(1, permission));
                fragments.add(AuthenticatedFragment.newInstance(2));
            } else {
                // A single title only occurs for type 0 or 3, and each passes its own type to the
                // fragment.
                if (type == 0){
                    fragments.add(AuthApplyListFragment.newInstance(0, permission));
                }else {
                    fragments.add(AuthApplyListFragment.newInstance(3, permission));
                }

            }

        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments built in the constructor, so fragments and titles must have
            // the same length.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly without running the inherited back handling; backClick routes
        // here too.
        finish();
    }

    public void backClick(View v) {
        this.onBackPressed();
    }
}
