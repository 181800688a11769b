/*
 * Provides two pages titled from TITLES. Each page is a Fragment whose arguments carry the uid and
 * a type equal to its position, so 0 for the weekly list and 1 for the overall list.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 人气榜的两页：周榜（type 0）、总榜（type 1），都是 uid 这个用户的
 */
public class GiftListPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Its length fixes the page count, and each index doubles as the type argument.
     */
    private static final String[] TITLES = {"周榜", "总榜"};
    private final int uid;

    public GiftListPagerAdapter(FragmentManager fm, int uid) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.uid = uid;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        // The position is passed directly as the type, which ties the type values to the order of
        // TITLES.
        bundle.putInt("type", position);
        Fragment fragment = new Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
