/*
 * Shows a single header row for the current user inside a vlayout-based feed: when logged in, it
 * shows avatar with badges, username, signature and level tags from the entity; when logged out,
 * it shows a default avatar and prompt strings, using entity text only if present. Login state is
 * read from UserManager both at bind time and again at click time, so a tap follows the current
 * state rather than the state at bind. setEntity and updateSignature change the data and redraw
 * through notifyDataSetChanged.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowUserHeaderEntity;
import com.pelmevex.app153369.wedgit.LayerIconsAvatar;
import com.pelmevex.app153369.wedgit.UserLevelLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.util.ScreenUtils;

public class InfoFlowUserHeaderAdapter extends QfModuleAdapter<InfoFlowUserHeaderEntity,InfoFlowUserHeaderAdapter.HeaderViewHolder> {

    public Context     context;
    public LayoutHelper layoutHelper;
    public int itemCount;
    public InfoFlowUserHeaderEntity entity;
    public LayoutInflater inflater;

    /**
     * itemCount is fixed at 1 here and never changed, so the adapter always supplies exactly one
     * row; the inflater is created once from the given context.
     */
    public InfoFlowUserHeaderAdapter(Context context, InfoFlowUserHeaderEntity entity){
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        itemCount = 1;
        this.entity = entity;
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }



    @Override
    public int getItemViewType(int position) {
        // Every position reports the same constant view type.
        return 132;
    }

    @NonNull
    @Override
    public InfoFlowUserHeaderAdapter.HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoFlowUserHeaderAdapter.HeaderViewHolder(inflater.inflate(R.layout.item_user_info_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, final int position, int offsetTotal) {
        // Logged-in branch: avatar badge icons are turned on and the level layout is made visible,
        // undoing what the logged-out branch hides when a recycled holder is rebound.
        if (UserManager.getInstance().isLogin()) {
            holder.avatarView.setIconsVisible(true);
            holder.avatarView.bind(entity.getAvatar(), entity.getBadges());
            holder.nameView.setText(entity.getUsername());
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the
            // empty-signature tip.
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signView.setText(entity.getSignature());
            } else {
                holder.signView.setText(context.getString(R.string.empty_signature_tip));
            }
            holder.levelView.setTags(entity.getTags());
            holder.levelView.setVisibility(View.VISIBLE);
        } else {
            try {
                // Builds a resource URI from the package-name string and the default avatar mipmap
                // id; any exception is caught and printed so the name and signature below still
                // bind.
                Uri uri = Uri.parse("res://" + context.getString(R.string.package_name) + "/" + R.mipmap.icon_default_avatar);
                holder.avatarView.setUserAvatar(uri);
                holder.avatarView.setIconsVisible(false);
                holder.avatarView.clearBackground();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logged out, an entity username still wins; only a null or empty one falls back to
            // the login prompt.
            if (!TextUtils.isEmpty(entity.getUsername())) {
                holder.nameView.setText(entity.getUsername());
            } else {
                holder.nameView.setText(context.getResources().getString(R.string.click_for_login));
            }
            if (!TextUtils.isEmpty(entity.getSignature())) {
                holder.signView.setText(entity.getSignature());
            } else {
                holder.signView.setText(context.getResources().getString(R.string.login_for_more_operation));
            }
            holder.levelView.setVisibility(View.GONE);
        }
        // The row is disabled only when logged in with no direct target; logged out it stays
        // enabled so a tap can reach the login screen.
        if (UserManager.getInstance().isLogin() && TextUtils.isEmpty(entity.getDirect())) {
            holder.rootView.setEnabled(false);
        } else {
            holder.rootView.setEnabled(true);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at click time, so a holder bound while logged out opens
                // ScreenUtils.openDirect if the user has logged in since.
                if (!UserManager.getInstance().isLogin()) {
                    context.startActivity(new Intent(InfoFlowUserHeaderAdapter.this.context, LoginActivity.class));
                } else {
                    ScreenUtils.openDirect(InfoFlowUserHeaderAdapter.this.context, entity.getDirect(), 0);
                }
            }
        });


    }

    @Override
    public InfoFlowUserHeaderEntity getData() {
        return entity;
    }

    /**
     * Replaces the whole entity and redraws every row of this adapter.
     */
    public void setEntity(InfoFlowUserHeaderEntity entity ){
        this.entity = entity;
        notifyDataSetChanged();
    }

    /**
     * Looks up its five views once by id in item_user_info_header; a view of a different type
     * under those ids makes the casts throw ClassCastException.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{


        public LayerIconsAvatar avatarView;

        public TextView nameView;

        public UserLevelLayout levelView;

        public TextView signView;

        public ConstraintLayout rootView;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            avatarView = (LayerIconsAvatar) itemView.findViewById(R.id.ca_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            levelView = (UserLevelLayout) itemView.findViewById(R.id.user_level);
            signView = (TextView) itemView.findViewById(R.id.tv_sign);
            rootView = (ConstraintLayout) itemView.findViewById(R.id.cl_root);
        }
    }

    /**
     * Mutates the current entity in place rather than replacing it, so the entity must already be
     * non-null.
     */
    public void updateSignature(String value) {
        this.entity.setSignature(value);
        notifyDataSetChanged();
    }

}
