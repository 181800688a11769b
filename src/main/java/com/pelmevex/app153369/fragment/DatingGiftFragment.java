package com.pelmevex.app153369.fragment;

import androidx.fragment.app.Fragment;

/**
 * 礼物列表的一页（参数 type：0 收到的，1 送出的）
 */
public class DatingGiftFragment extends Fragment {
}
