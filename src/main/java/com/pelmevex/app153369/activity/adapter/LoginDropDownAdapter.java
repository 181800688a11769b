/*
 * A BaseAdapter over the caller's list of UserLoginEntity. Each row shows the user name and
 * forwards taps on the row and on the delete icon, as positions, to optional listeners. The list
 * is held by reference, so after removing an entry the owner must call notifyDataSetChanged
 * itself.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.List;

/**
 * 登录页用户名下拉：本机登录过的账号，点选填入，点叉删除
 */
public class LoginDropDownAdapter extends BaseAdapter {
    public Context context;
    /**
     * Shared with the caller, not copied; getCount and getView read it directly.
     */
    public List<UserLoginEntity> entities;
    /**
     * Both listeners are optional; when one is null, that tap is ignored.
     */
    public OnItemSelectListener onItemSelectListener;
    public OnItemDeleteListener onItemDeleteListener;

    public LoginDropDownAdapter(Context context, List<UserLoginEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not stable across removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses convertView and inflates only when no view is offered for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login_dropdown, parent, false);
        }
        // Views are looked up on every call because no holder is cached.
        TextView tvName = convertView.findViewById(R.id.tv_name);
        ImageView ivDelete = convertView.findViewById(R.id.iv_delete);
        tvName.setText(entities.get(position).getUserName());
        // Listeners are set on every call, so a reused row reports its current position rather
        // than a stale one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Passes the position, not the entity; the caller indexes its own list, and
                    // positions shift after a deletion.
                    onItemSelectListener.onItemSelect(position);
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the tapped row's position.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    /**
     * Receives the position of the row whose delete icon was tapped.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }
}
