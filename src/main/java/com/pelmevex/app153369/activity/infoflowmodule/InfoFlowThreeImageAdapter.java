/*
 * Displays one info-flow entry with three images as a single list row and handles its taps. The
 * bind passes the read state and the entity to the holder, along with a close callback that
 * removes this module from the shared delegate adapter and module list given to the constructor. A
 * tap takes one of two paths. Entries from the Baidu flow mark themselves read, fire their
 * click-tracking URLs and open a detail screen. Other entries open their target, mark themselves
 * read by id, report an ad click when an advert id is set, and report a module click.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import lib.app.core.record.ReadRecords;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import com.pelmevex.app153369.wedgit.listener.BaseClickListener;
import lib.utils.common.ActivityUtils;
import network.ApiClient;
import com.pelmevex.app153369.util.StringUtils;

import java.util.List;

import retrofit2.Callback;
import retrofit2.Response;

public class InfoFlowThreeImageAdapter extends QfModuleAdapter<InfoFlowListEntity,BaseView>{

    public Context context;

    public InfoFlowListEntity entity;


    /**
     * Shared with the owner of the list, and passed together with adapters to removeModule from
     * the close callback.
     */
    public BaseQfDelegateAdapter delegateAdapter;
    public List<QfModuleAdapter> adapters;


    @Override
    public InfoFlowListEntity getData() {
        return entity;
    }



    @Override
    public LayoutHelper getLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        return 113;
    }

    public InfoFlowThreeImageAdapter(Context context, InfoFlowListEntity entity, BaseQfDelegateAdapter delegateAdapter, List<QfModuleAdapter> adapters) {
        this.context = context;
        this.entity=entity;
        this.delegateAdapter=delegateAdapter;
        this.adapters=adapters;
    }

    @Override
    public BaseView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_info_flow_three_image,parent,false);
        return new BaseView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, final int arrayIndex, final int index) {
        if(entity!=null){

            // Read once at bind time, so the check inside the click handler reflects the state
            // when the row was last bound. notifyItemChanged triggers the rebind that refreshes
            // it.
            final boolean hasRead = entity.getHasRead();

            holder.bindThreeImage(context, hasRead,entity, new BaseView.OnCloseListener() {
                @Override
                public void onClose(View view) {

                    removeModule(delegateAdapter, adapters,InfoFlowThreeImageAdapter.this);
                }
            });

            holder.contentView.setOnClickListener(new BaseClickListener() {
                @Override
                public void onViewClick(View v) {
                    // 点击时记录本地已读数据
                    if (InfoFlowThreeImageAdapter.this.entity.isFromBaiduFlow()) {
                        // 百度资讯：打开详情页
                        if (!hasRead) {
                            // The Baidu path records the info_flow_id, and only when the entry was
                            // unread at bind time.
                            ReadRecords.markRead("" + InfoFlowThreeImageAdapter.this.entity.getInfo_flow_id());
                            // Rebinds this row so the holder can redraw it with the new read
                            // state.
                            notifyItemChanged(arrayIndex);
                        }

                        // Each non-empty URL from getClickDc is requested in the background before
                        // the detail screen opens.
                        preloadImages(entity.getClickDc());

                        Bundle extras = new Bundle();
                        extras.putString("url",InfoFlowThreeImageAdapter.this.entity.getBaidu_flow_url());
                        extras.putString("title", "详情");
                        extras.putString("id",entity.getInfo_flow_id()+"");
                        // The detail screen is started from the current top activity rather than
                        // from the stored context.
                        Intent intent = new Intent(ActivityUtils.getTopActivity(),BaiduInfoFlowDetailActivity.class);
                        intent.putExtras(extras);
                        ActivityUtils.getTopActivity().startActivity(intent);
                    } else {
                        // The non-Baidu path opens the target first, then records the read by
                        // getId() on every tap, whether or not the entry was already read.
                        ScreenUtils.openDirect(context, InfoFlowThreeImageAdapter.this.entity.getDirect(), InfoFlowThreeImageAdapter.this.entity.getNeed_login());


                        ReadRecords.markRead(InfoFlowThreeImageAdapter.this.entity.getId()+"");
                        notifyItemChanged(arrayIndex);

                        // Ad reporting runs only for a non-zero advert id.
                        if (entity.getAdvert_id() != 0){
                            String source_type;
                            // The source type is chosen by the simple class name of the context: a
                            // ForumPlateActivity context gives "8_2", and any other context, or a
                            // null one, gives "4_2".
                            if (context != null && context.getClass().getSimpleName().equals(ForumPlateActivity.class.getSimpleName())){
                                // 帖子列表广告
                                source_type = "8_2";
                            }else{
                                // 社区咨询广告
                                source_type = "4_2";
                            }

                            StatisticsUtils.reportAdClick(context, 0,
                                    source_type,String.valueOf(entity.getId()));
                            StatisticsUtils.countAdClick(entity.getId(), source_type,entity.getTitle());
                        }

                        // The same constant as getItemViewType is reported as the module type,
                        // along with the module index and the entry id.
                        StatisticsUtils.reportModuleClick(113,0, index,entity.getId());
                    }


                }
            });
        }


    }
    /**
     * Each URL is queued as its own request and neither callback uses the result, so one failing
     * URL does not stop the others. A null list sends nothing.
     */
    public final void preloadImages(List<String> urls) {
        if (urls != null) {
            for (String url : urls) {
                if(!StringUtils.isEmpty(url)) {
                    ApiClient.getInstance().create(lib.base.app.api.ReportService.class).hitUrl(url).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(retrofit2.Call<Void> call, Response<Void> response) {
                        }

                        @Override
                        public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                            t.getMessage();
                        }
                    });
                }
            }
        }
    }


    @Override
    public boolean reportExposure(BaseView holder, InfoFlowListEntity item) {
        // Reports the holder's adapter position and the module position with the entry's id and
        // target, then returns true.
        StatisticsUtils.reportModuleExposure(holder.getAdapterPosition(), getModulePosition(),
                item.getId(), item.getDirect());
        return true;
    }
    @Override
    public int getItemCount() {
        return 1;
    }
}
