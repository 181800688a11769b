/*
 * Shows one info-flow entry with its picture on the left, drawing it as read or unread from
 * ReadRecords. Binding hands the entity to BaseView, with a delete callback that removes this
 * module from the list. A tap on an entry from the Baidu flow opens the Baidu detail screen and
 * stops there. Any other tap opens the entity's direct target, marks the entry read and restyles
 * the row. It then reports an ad click when advert_id is non-zero, and always reports a module
 * click. Binding errors are caught and printed, so one bad entry does not break the list.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Forum.ForumPlateActivity;
import com.pelmevex.app153369.activity.baiduinfoflowmodule.BaiduInfoFlowDetailActivity;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.module.BaseQfDelegateAdapter;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;

import lib.app.core.record.ReadRecords;
import lib.utils.common.ActivityUtils;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

/**
 * Item 布局左边显示图
 */

public class LeftPictureAdapter extends QfModuleAdapter<InfoFlowListEntity, BaseView> {

    private Context context;
    private InfoFlowListEntity entity;
    /**
     * Kept with moduleAdapters so the delete callback can remove this adapter from both.
     */
    private BaseQfDelegateAdapter delegateAdapter;
    private List<QfModuleAdapter> moduleAdapters;

    public LeftPictureAdapter(Context context, InfoFlowListEntity entity,
                              BaseQfDelegateAdapter delegateAdapter,
                              List<QfModuleAdapter> moduleAdapters) {
        this.context = context;
        this.entity = entity;
        this.delegateAdapter = delegateAdapter;
        this.moduleAdapters = moduleAdapters;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View noticeView = LayoutInflater.from(context)
                .inflate(R.layout.item_info_flow_left_image, parent, false);
        return new BaseView(noticeView);
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(final @NonNull BaseView holder, final int position, int offsetTotal) {
        try {
            // Read state is keyed by the entity id as a string, the same key markRead uses on
            // click.
            boolean hasRead = ReadRecords.isRead("" + entity.getId());
            holder.bind(context, hasRead, entity, new BaseView.OnDeleteListener() {
                @Override
                public void onDelete(View v) {
                    // Hands the delegate adapter, the module list and this adapter to the
                    // inherited removeModule.
                    removeModule(delegateAdapter, moduleAdapters, LeftPictureAdapter.this);
                }
            });

            holder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 百度资讯（无图、一图、视频样式）没有 direct：同三图样式打开详情页
                    if (entity.isFromBaiduFlow()) {
                        ActivityUtils.getTopActivity().startActivity(new Intent(ActivityUtils.getTopActivity(), BaiduInfoFlowDetailActivity.class)
                                .putExtra("url", entity.getBaidu_flow_url()).putExtra("title", "详情").putExtra("id", entity.getInfo_flow_id() + ""));
                        // The early return skips marking the entry read and skips every statistics
                        // report.
                        return;
                    }
                    ScreenUtils.openDirect(context,
                            entity.getDirect(),
                            entity.getNeed_login());
                    // The entry is marked read in storage before the holder is restyled, so a
                    // later rebind also shows it as read.
                    ReadRecords.markRead("" + entity.getId());
                    holder.setRead(context, true);
                    // A non-zero advert_id marks the entry as an ad, which adds the ad-click
                    // reports.
                    if (entity.getAdvert_id() != 0) {
                        String topic = "4_2";
                        // The topic is "8_2" only when the adapter's own context has the same
                        // simple class name as ForumPlateActivity; otherwise it is "4_2".
                        if (context != null && context.getClass().getSimpleName().equals(ForumPlateActivity.class.getSimpleName())) {
                            topic = "8_2";
                        }
                        StatisticsUtils.reportAdClick(context, 0, topic, String.valueOf(entity.getId()));
                        StatisticsUtils.countAdClick(entity.getId(), topic, entity.getTitle());
                    }
                    // 109 matches getItemViewType. The report is sent for both ad and non-ad
                    // entries.
                    StatisticsUtils.reportModuleClick(109, 0, offsetTotal, entity.getId());
                }
            });
        } catch (Exception err) {
            // Any exception during binding is printed and the holder may be left partly bound,
            // without a click listener.
            err.printStackTrace();
        }
    }


    @Override
    public boolean reportExposure(BaseView holder, InfoFlowListEntity tag) {
        // Reports the holder's adapter position, this module's position, and the entity's id and
        // direct target. It always returns true.
        StatisticsUtils.reportModuleExposure(holder.getAdapterPosition(), getModulePosition(), tag.getId(), tag.getDirect());
        return true;
    }

    @Override
    public InfoFlowListEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, also used as the module id in the click report.
        return 109;
    }
}
