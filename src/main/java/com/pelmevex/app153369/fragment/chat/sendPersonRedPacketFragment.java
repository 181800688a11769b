/*
 * Creates the fragment with the caller's bundle as its arguments; the class adds no views or
 * behavior of its own.
 */
package com.pelmevex.app153369.fragment.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 发红包表单（单聊），参数里带 red_packet_entity
 */
public class sendPersonRedPacketFragment extends Fragment {

    public static sendPersonRedPacketFragment newInstance(Bundle bundle) {
        sendPersonRedPacketFragment fragment = new sendPersonRedPacketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
