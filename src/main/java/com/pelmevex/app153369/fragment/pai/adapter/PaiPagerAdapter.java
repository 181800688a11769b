/*
 * State pager adapter whose page count and titles come from the given title list; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches the resumed state.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 动态首页下方的两页：最新动态、好友动态
 */
public class PaiPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, so its size at call time decides getCount.
     */
    private final List<String> titles;

    public PaiPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie inside the title list.
        return titles.get(position);
    }

    // 这一页的列表还能否向上滚
    public boolean canScrollVertically(int position) {
        return false;
    }

    // 再次点中“动态”tab、双击标题：这一页回到顶部并刷新
    public void onReselect(int position) {
    }

    public void onDoubleTap(int position) {
    }
}
