/*
 * Passes an above-picture entity to SimpleModuleAdapter with view-type code 2041 or 319.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.infoflowmodule.AbovePictureEntiy;

/**
 * 上图下文模块（2041，319）
 */
public class AbovePictureAdapter extends SimpleModuleAdapter<AbovePictureEntiy> {

    public AbovePictureAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity, 2041);
    }

    public AbovePictureAdapter(Context context, AbovePictureEntiy entity, RecyclerView.RecycledViewPool recycledViewPool, boolean classify) {
        // A classify value of true picks 2041 and false picks 319; the three-argument constructor
        // always uses 2041.
        super(context, entity, classify ? 2041 : 319);
    }
}
