package com.pelmevex.app153369.fragment;

import androidx.fragment.app.Fragment;

/**
 * 首页
 */
public class HomeFragment extends Fragment {
}
