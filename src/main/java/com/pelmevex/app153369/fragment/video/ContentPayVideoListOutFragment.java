/*
 * Plain Fragment with a no-argument factory that adds no layout or behaviour of its own.
 */
package com.pelmevex.app153369.fragment.video;

import androidx.fragment.app.Fragment;

/**
 * 付费视频列表页（PayVideoListActivity 的内容）
 */
public class ContentPayVideoListOutFragment extends Fragment {

    public static ContentPayVideoListOutFragment newInstance() {
        return new ContentPayVideoListOutFragment();
    }
}
