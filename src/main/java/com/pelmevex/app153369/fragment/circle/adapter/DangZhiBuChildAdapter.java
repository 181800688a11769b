/*
 * Supplies a view pager with a list of fragments and matching tab titles, both held by reference.
 * The page count comes from the fragment list alone, and each position indexes both lists, so
 * titles needs at least as many entries as fragments or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.pelmevex.app153369.fragment.circle.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelmevex.app153369.base.BaseFragment;

import java.util.List;

public class DangZhiBuChildAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> fragments;
    public List<String> titles;

    public DangZhiBuChildAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
