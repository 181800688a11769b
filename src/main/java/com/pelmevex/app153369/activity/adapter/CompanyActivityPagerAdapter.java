/*
 * Feeds a ViewPager with pages from one list and titles from another. The page count follows
 * fragments, and a title lookup past the end of tabs gives an empty string. As a
 * FragmentStatePagerAdapter, it may destroy off-screen pages and save their state.
 */
package com.pelmevex.app153369.activity.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.qianfanyun.base.entity.my.CompanyActivityEntity;

import java.util.List;

/**
 * 个人主页下方的 tab 页：标题取 tabs，页面取 fragments（fragments 可以比 tabs 少）
 */
public class CompanyActivityPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Both lists are held by reference, not copied, so changes by the caller show up here.
     */
    public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs;
    public List<Fragment> fragments;

    public CompanyActivityPagerAdapter(FragmentManager fm, List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs, List<Fragment> fragments) {
        super(fm);
        this.tabs = tabs;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: with 3 fragments and 2 tabs, page 2 gets an empty title. Extra tabs beyond the
        // fragment count are never read.
        return position < tabs.size() ? tabs.get(position).getName() : "";
    }
}
