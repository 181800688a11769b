/*
 * Shows a single-row module of up to three task tiles, each with a title and an image that opens
 * the task's target and reports the click. The constructor fixes the item count at one and sets a
 * linear layout helper. onBindViewHolder fills the shared header from the entity, fills the three
 * slots of TasksViewHolder in order, and clears any slot the item list does not reach. Image
 * loading first shows a placeholder chosen by slot, then hands the URL to a watermark loader.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTasksEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.ModuleTopConfig;
import lib.base.app.util.PlaceholderUtils;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import lib.utils.image.WatermarkUtil;

import java.util.List;
import java.util.Random;

public class InfoFlowTasksAdapter extends QfModuleAdapter<InfoFlowTasksEntity,TasksViewHolder> {

    public LayoutHelper layoutHelper;
    public Context context;
    public InfoFlowTasksEntity tasksEntity;
    /**
     * Set to 1 by the constructor, so the whole module is one list row as returned by
     * getItemCount.
     */
    public int itemCount=0;
    public LayoutInflater inflater;
    @Override
    public TasksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TasksViewHolder(inflater.inflate(R.layout.item_picture_tasks,parent,false));
    }

    public InfoFlowTasksAdapter(Context context, InfoFlowTasksEntity tasksEntity) {
        this.context=context;
        layoutHelper=new LinearLayoutHelper();
        itemCount =1;
        this.tasksEntity=tasksEntity;
        new Random();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type, and the same constant is sent as the module type
        // in the click report below.
        return 216;
    }

    @Override
    public void onBindViewHolder(@NonNull final TasksViewHolder holder, int position, final int index) {
        // With a null entity nothing is bound, and a recycled holder keeps whatever it showed
        // before.
        if(this.tasksEntity!=null){
            ModuleTopConfig.Builder builder = new ModuleTopConfig.Builder();
            builder.setTitle(this.tasksEntity.getTitle());
            builder.setShowTitle(this.tasksEntity.getShow_title());
            builder.setDescStatus(this.tasksEntity.getDesc_status());
            builder.setDescContent(this.tasksEntity.getDesc_content());
            builder.setDirect(this.tasksEntity.getDirect());
            holder.topView.setConfig(builder.build());

            // A null item list skips both the fill loop and the clearing loop, so the header is
            // updated but the slots are left untouched.
            List<InfoFlowTasksEntity.ItemsBean> items = this.tasksEntity.getItems();
            if(items!=null){
                // at most three task slots in the layout
                for(int arrayIndex=0;arrayIndex<items.size();arrayIndex++){
                    // The holder arrays have only three entries, so index 3 would throw
                    // ArrayIndexOutOfBoundsException. With fewer than three items, the remaining
                    // slots are cleared after this loop.
                    if(arrayIndex>2) break;
                    final InfoFlowTasksEntity.ItemsBean infoFlowTasksEntity= items.get(arrayIndex);
                    holder.titleViews[arrayIndex].setText(infoFlowTasksEntity.getTitle());
                    // Prefixing "" turns a null image into the text "null" rather than passing a
                    // null URL.
                    loadImage(holder.imageViews[arrayIndex],"" + infoFlowTasksEntity.getImage(), arrayIndex);
                    holder.imageViews[arrayIndex].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The item and the module index are captured as finals, so each tile
                            // keeps reporting the task it was bound with.
                            ScreenUtils.openDirect(context, infoFlowTasksEntity.getDirect(), infoFlowTasksEntity.getNeed_login());
                            StatisticsUtils.reportModuleClick(216, 0, index,infoFlowTasksEntity.getTask_id());

                        }
                    });
                }
                // Runs only when fewer than three items came back. For example, one item clears
                // slots 1 and 2, removing text, image and click handler so recycled tiles neither
                // show nor open an old task. With three or more items the loop does not run.
                for(int arrayIndex=items.size();arrayIndex<3;arrayIndex++){
                    holder.titleViews[arrayIndex].setText("");
                    holder.imageViews[arrayIndex].setImageDrawable(null);
                    holder.imageViews[arrayIndex].setOnClickListener(null);
                }
            }



        }

    }
    public final void loadImage(SimpleDraweeView simpleDraweeView, String imgUrl, int index) {
        //默认封面
        Drawable drawable = PlaceholderUtils.placeholders[index & 7];
        simpleDraweeView.setImageDrawable(drawable);
        // The placeholder is set before the load call, so the tile shows the slot's cover instead
        // of a recycled image while the remote image loads.
        WatermarkUtil.load(simpleDraweeView, imgUrl, 300, 500);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InfoFlowTasksEntity getData() {
        return tasksEntity;
    }
}
