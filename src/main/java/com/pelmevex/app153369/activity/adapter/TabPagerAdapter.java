/*
 * Supplies the login pager: one page per title, with the login form at position 0 and a new empty
 * Fragment at every other position.
 */
package com.pelmevex.app153369.activity.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app153369.fragment.LoginFragment;

/**
 * 登录页的 tab：第一页账号密码登录 LoginFragment；短信快捷登录没有对应的页面，留空页
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Sets both the number of pages and the tab labels, so it needs one entry per tab.
     */
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return LoginFragment.newInstance(new Bundle());
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
