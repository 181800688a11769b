/*
 * Horizontal row of people in the make-friend module; all binding, tapping and reporting come from
 * ModuleItemListAdapter unchanged.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

/**
 * 交友模块里横向的一排人，点人打开其 direct
 */
public class MakeFriendAdapter extends ModuleItemListAdapter {

    public MakeFriendAdapter(Context context) {
        super(context);
    }
}
