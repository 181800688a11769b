/*
 * Creates the fragment with the caller's bundle as its arguments; the class adds no views or
 * behavior of its own.
 */
package com.pelmevex.app153369.fragment.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 发红包表单（群聊、分享），参数里带 red_packet_entity
 */
public class sendGroupRedPacketFragment extends Fragment {

    public static sendGroupRedPacketFragment newInstance(Bundle bundle) {
        sendGroupRedPacketFragment fragment = new sendGroupRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
