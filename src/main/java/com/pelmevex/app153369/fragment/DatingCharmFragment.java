package com.pelmevex.app153369.fragment;

import androidx.fragment.app.Fragment;

/**
 * 魅力榜的一页（参数 type：0 周榜，1 总榜；uid）
 */
public class DatingCharmFragment extends Fragment {
}
