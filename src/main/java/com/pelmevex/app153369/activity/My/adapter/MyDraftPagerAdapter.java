/*
 * Supplies the draft screen's pager with fragments from the given list and titles from a fixed
 * array of three.
 */
package com.pelmevex.app153369.activity.My.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 草稿箱的三页：待发布、上传中、发送失败
 */
public class MyDraftPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"待发布", "上传中", "发送失败"};
    private final List<Fragment> fragments;

    public MyDraftPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page is moved to the resumed state; the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
        // Positions past 2 would overflow the three titles.
        return TITLES[position];
    }
}
