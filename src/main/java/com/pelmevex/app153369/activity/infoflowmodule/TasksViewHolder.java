/*
 * Holds the header view and three title and image pairs of the tasks tile row, each looked up once
 * when the holder is created.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView.BaseModuleTopView;
import com.facebook.drawee.view.SimpleDraweeView;

public class TasksViewHolder extends RecyclerView.ViewHolder {
    public BaseModuleTopView topView;
    public TextView[] titleViews;
    public SimpleDraweeView[] imageViews;

    public TasksViewHolder(View itemView ) {
        super(itemView);
        topView=itemView.findViewById(R.id.top);
        // Both arrays have length three and are indexed by slot; InfoFlowTasksAdapter fills them
        // in slot order and depends on this fixed size.
        titleViews=new TextView[3];
        imageViews=new SimpleDraweeView[3];
        // Slot 0 pairs tv_title1 with smv_image1, and so on for slots 1 and 2. An id missing from
        // the layout leaves a null entry.
        titleViews[0]=itemView.findViewById(R.id.tv_title1);
        imageViews[0]=itemView.findViewById(R.id.smv_image1);
        titleViews[1]=itemView.findViewById(R.id.tv_title2);
        imageViews[1]=itemView.findViewById(R.id.smv_image2);
        titleViews[2]=itemView.findViewById(R.id.tv_title3);
        imageViews[2]=itemView.findViewById(R.id.smv_image3);

    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
