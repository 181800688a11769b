/*
 * Builds the dating home list on a vlayout delegate adapter. bindData resets the state and hands
 * data.getTop() to the base class's addData. In the addExtraSingleData hook, a module whose data
 * converts to DatingHomeHeaderEntity becomes a one-item HeaderAdapter. The first such header is
 * also kept for getHeaderEntity. HeaderAdapter draws one user card: a name, an info line joined
 * with " | ", and an avatar with a default image.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.home.DataEntity;
import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.util.ImageLoader;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;

import java.util.List;

import imageloader.ImageOptions;

/**
 * 交友主页：top 里的模块显示为用户卡片（头像、昵称、年龄身高学历）
 */
public class DatingHomeAdapter extends BaseQfDelegateAdapter {
    /**
     * The first header found since the last bindData; null when none has been found.
     */
    private DatingHomeHeaderEntity headerEntity;

    public DatingHomeAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    public DatingHomeHeaderEntity getHeaderEntity() {
        return headerEntity;
    }

    public void bindData(DataEntity data) {
        // Reset before rebuilding so that a new bind without a header does not keep the previous
        // one.
        headerEntity = null;
        cleanData();
        // Null data leaves the list empty after cleanData.
        if (data != null) {
            addData(data.getTop());
        }
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
        // Converts the module's data to the header type. When the result is null, nothing is added
        // for this module.
        DatingHomeHeaderEntity header = getInfoFlowEntity(moduleItemEntity.getData(), DatingHomeHeaderEntity.class);
        if (header != null) {
            // Only the first header is kept, but later headers still get a card of their own.
            if (headerEntity == null) {
                headerEntity = header;
            }
            adapters.add(new HeaderAdapter(mContext, header));
        }
    }

    /**
     * Renders one fixed entity as a single linear-layout item.
     */
    static class HeaderAdapter extends QfModuleAdapter<DatingHomeHeaderEntity, HeaderAdapter.ViewHolder> {
        private final Context context;
        private final DatingHomeHeaderEntity entity;

        HeaderAdapter(Context context, DatingHomeHeaderEntity entity) {
            this.context = context;
            this.entity = entity;
        }

        @Override
        public LayoutHelper getLayoutHelper() {
            // Returns a new helper on every call.
            return new LinearLayoutHelper();
        }

        @Override
        public DatingHomeHeaderEntity getData() {
            return entity;
        }

        @Override
        public int getItemCount() {
            // Always exactly one card per header module.
            return 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dating_home_header, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, int offsetTotal) {
            holder.tv_name.setText(entity.getUsername());
            StringBuilder info = new StringBuilder();
            // Example: age "25", height "", education "本科" gives "25 | 本科". Null or empty parts
            // are skipped so no separator is doubled, and if all three are empty the line is
            // blank.
            for (String item : new String[]{entity.getAge(), entity.getHeight(), entity.getEducation()}) {
                if (item != null && !item.isEmpty()) {
                    // The separator is added only once the builder already has text, that is,
                    // before every part but the first.
                    info.append(info.length() > 0 ? " | " : "").append(item);
                }
            }
            holder.tv_info.setText(info);
            // The default avatar is shown both while loading and when loading fails.
            ImageLoader.loadImage(holder.iv_avatar, entity.getAvatar(), ImageOptions.builder()
                    .placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build());
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_avatar;
            TextView tv_name;
            TextView tv_info;

            ViewHolder(View itemView) {
                super(itemView);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_info = itemView.findViewById(R.id.tv_info);
            }
        }
    }
}
