/*
 * Row of recommended masters; item rendering, click handling and reporting are all taken from
 * ModuleItemListAdapter unchanged.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

/**
 * 达人推荐模块里横向的一排达人，点达人打开其 direct
 */
public class MasterRecommendAdapter extends ModuleItemListAdapter {

    public MasterRecommendAdapter(Context context) {
        super(context);
    }
}
