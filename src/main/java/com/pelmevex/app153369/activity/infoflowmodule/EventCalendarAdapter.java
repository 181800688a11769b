/*
 * Passes an event calendar entity to SimpleModuleAdapter with view-type code 2105.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.EventCalendarEntiy;

/**
 * 活动日历模块（2105）
 */
public class EventCalendarAdapter extends SimpleModuleAdapter<EventCalendarEntiy> {

    public EventCalendarAdapter(Context context, EventCalendarEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 2105);
    }
}
