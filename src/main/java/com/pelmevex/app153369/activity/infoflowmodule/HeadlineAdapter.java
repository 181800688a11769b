/*
 * Passes a headline banner entity to SimpleModuleAdapter with view-type code 2102.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import com.pelmevex.app153369.entity.infoflowmodule.HeadlineBannerEntiy;

/**
 * 头条模块（2102）
 */
public class HeadlineAdapter extends SimpleModuleAdapter<HeadlineBannerEntiy> {

    public HeadlineAdapter(Context context, HeadlineBannerEntiy entity) {
        super(context, entity, 2102);
    }
}
