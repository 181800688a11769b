/*
 * Text topic module (217): a SimpleModuleAdapter subclass that binds the topic entity's header and
 * items under view type 217.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.TextTopicEntiy;

/**
 * 文字话题模块（217）
 */
public class TextTopicAdapter extends SimpleModuleAdapter<TextTopicEntiy> {

    public TextTopicAdapter(Context context, TextTopicEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 217);
    }
}
