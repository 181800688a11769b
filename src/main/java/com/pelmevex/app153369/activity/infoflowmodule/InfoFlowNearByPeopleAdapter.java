/*
 * Supplies a single-row module to a vlayout-based list that shows one nearby user: name, avatar
 * with badges, tags, signature, last-seen time and distance, all read from the entity on every
 * bind. Tapping the row container opens PersonHomeActivity with the user's id as a string extra
 * named "uid".
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.chat.InfoFlowNearByPeople;
import com.pelmevex.app153369.wedgit.LayerIconsAvatar;
import com.pelmevex.app153369.wedgit.UserLevelLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class InfoFlowNearByPeopleAdapter extends QfModuleAdapter<InfoFlowNearByPeople, BaseView> {

    public Context context;
    /**
     * Read on every bind, and again when the row is tapped, to get the user id.
     */
    public InfoFlowNearByPeople entity;

    public InfoFlowNearByPeopleAdapter(Context context, InfoFlowNearByPeople entity) {
        this.context = context;
        this.entity = entity;
    }
    @Override
    public LayoutHelper getLayoutHelper() {
        // A new helper is returned on every call.
        return new LinearLayoutHelper();
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, so the RecyclerView can attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.nearby_list_item, parent, false);
        return new BaseView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, int viewType) {
        // The avatar is bound with the badges in one call, and tags go to the level layout. Both
        // views are cast by id from the inflated layout.
        holder.setText(R.id.name_nearby, entity.getUsername());
        ((LayerIconsAvatar)holder.getView(R.id.la_avatar)).bind(entity.getAvatar(),entity.getBadges());
        ((UserLevelLayout) holder.getView(R.id.sex_nearby)).setTags(entity.getTags());
        // An empty signature shows a placeholder text. A null signature clears the view.
        if (entity.getSignature() != null) {
            if (entity.getSignature().equals("")) {
                holder.setText(R.id.sign_message, "这人很懒，什么都没有留下...");
            } else {
                holder.setText(R.id.sign_message, entity.getSignature());
            }
        } else {
            holder.setText(R.id.sign_message, "");
        }
        // The listener is replaced on every bind. It reads entity when tapped, so it uses whatever
        // the field holds at that moment.
        holder.getView(R.id.nearby_List_item_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PersonHomeActivity.class);
                // Concatenating with "" stores the id as a String extra, so the receiver must read
                // "uid" as a String.
                intent.putExtra("uid", entity.getUser_id() + "");
                context.startActivity(intent);
            }
        });
        // The time and distance are shown as the entity provides them, with no formatting here.
        holder.setText(R.id.nearby_time, entity.getNear_last_time());
        holder.setText(R.id.nearby_distance, entity.getNear_distance());
    }

    @Override
    public InfoFlowNearByPeople getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // Always one row, because the module shows a single person.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this module.
        return 117;
    }
}
