/*
 * Supplies one ForumPlateReplyFragment per tab, each built from the same fid, typeId and sortId
 * plus its own tab id and position. The adapter records each fragment it creates in an array
 * indexed by position. scrollToTop uses that array to reach a tab's list.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed.
 */
package com.pelmevex.app153369.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleDataEntity;
import com.pelmevex.app153369.fragment.forum.ForumPlateReplyFragment;

import java.util.List;

/**
 * 版块页的 tab：每个 tab 一页帖子列表
 */
public class ForumPlatePagerAdapter extends FragmentStatePagerAdapter {
    private final String fid;
    private final int typeId;
    private final int sortId;
    private final List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;
    /**
     * The array length is fixed at tabs.size() when the adapter is built, so a position beyond
     * that size would be out of range here.
     */
    private final ForumPlateReplyFragment[] pages;

    public ForumPlatePagerAdapter(FragmentManager fm, String fid, int typeId, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs, int sortId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fid = fid;
        this.typeId = typeId;
        this.tabs = tabs;
        this.sortId = sortId;
        pages = new ForumPlateReplyFragment[tabs.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position goes in as the fragment's index, which ForumPlateReplyFragment compares
        // with ForumRefreshEvent's tab id when a sort is chosen.
        pages[position] = ForumPlateReplyFragment.newInstance(fid, typeId, tabs.get(position).getTab_id(), position, sortId);
        return pages[position];
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab_name();
    }

    public void scrollToTop(int position) {
        // The slot stays null until getItem has run for this position, and binding stays null
        // until the fragment has created its view; either case makes the call do nothing.
        if (pages[position] != null && pages[position].binding != null) {
            pages[position].binding.rvContent.getRecycleView().scrollToPosition(0);
        }
    }
}
