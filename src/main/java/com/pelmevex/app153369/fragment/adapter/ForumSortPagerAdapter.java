/*
 * Gives a ViewPager one page per entry in titles, labelled with that entry. Every page is a new
 * plain Fragment, and canScrollUp answers false for every position.
 */
package com.pelmevex.app153369.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 论坛首页下方按排序分的几页（24小时热门、最新发表、最后回复），titles 已按默认排序 defaultSort 排好
 */
public class ForumSortPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The list is held as passed in; its size sets the page count and its order sets the tab
     * order.
     */
    private final List<String> titles;

    public ForumSortPagerAdapter(FragmentManager fm, List<String> titles, int defaultSort) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call returns a fresh Fragment with no arguments.
        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    // 这一页的列表还能否向上滚
    public boolean canScrollUp(int position) {
        return false;
    }
}
