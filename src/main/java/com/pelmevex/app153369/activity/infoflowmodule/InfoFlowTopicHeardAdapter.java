/*
 * Shows a fixed topic header row with no backing data. Three labels are built around the
 * configured topic name, and two entries open topic screens. The my-topics entry checks login when
 * tapped and sends signed-out users to the login screen instead.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.activity.Pai.PaiMyTopicActivity;
import com.pelmevex.app153369.activity.Pai.PaiNewTopicActivity;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import lib.utils.user.data.UserDataManager;

public class InfoFlowTopicHeardAdapter extends QfModuleAdapter<Object, BaseView> {
    public Context context;

    public InfoFlowTopicHeardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object getData() {
        // Returns no data object, because the row is built entirely from configuration and the
        // login state.
        return null;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 1170;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_pai_topic_top,parent,false);
        return new BaseView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, int index) {
        // The topic count view is hidden on every bind of this header.
        holder.getView(R.id.tv_mytopic_num).setVisibility(View.GONE);
        // Labels are rebuilt on each bind from ConfigHelper, so a changed topic name appears after
        // the next rebind.
        holder.setText(R.id.tv_new_topic,"最新"+ ConfigHelper.getTopicName(context));
        holder.setText(R.id.tv_my_topic,"我的"+ConfigHelper.getTopicName(context));
        holder.setText(R.id.tv_rank,"本周"+ConfigHelper.getTopicName(context)+"排行");


        holder.getView(R.id.rel_mytopic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time rather than at bind time, so signing in later takes
                // effect without a rebind.
                if(UserDataManager.getInstance().isLogin()){
                    Intent intent = new Intent(context, PaiMyTopicActivity.class);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context,LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
        holder.getView(R.id.rel_newtopic).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // The newest-topics entry opens its screen without any login check.
                 Intent intent = new Intent(context, PaiNewTopicActivity.class);
                 context.startActivity(intent);
             }
         });

    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
