package com.pelmevex.app153369.fragment.channel;

import androidx.fragment.app.Fragment;

/**
 * 频道
 */
public class ChannelFragment extends Fragment {
}
