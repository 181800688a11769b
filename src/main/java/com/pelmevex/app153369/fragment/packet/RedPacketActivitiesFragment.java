/*
 * Red-packet record page created through newInstance with an empty arguments bundle, so
 * getArguments returns a bundle instead of null.
 */
package com.pelmevex.app153369.fragment.packet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 红包记录的“活动红包”页
 */
public class RedPacketActivitiesFragment extends Fragment {

    public static RedPacketActivitiesFragment newInstance() {
        RedPacketActivitiesFragment fragment = new RedPacketActivitiesFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
