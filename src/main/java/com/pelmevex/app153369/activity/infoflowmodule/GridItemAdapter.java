/*
 * Binds each item of a text grid module into one cell. Title and description are cut to a length
 * that depends on the parent module's items per row, and a click listener is attached that holds
 * the item and the module index. The row count is read from the owning InfoFlowTextGridAdapter's
 * entity on every bind, so a change to that entity changes how later cells are trimmed.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTextGridEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;

import java.util.List;

public class GridItemAdapter extends BaseQuickAdapter<InfoFlowTextGridEntity.ItemsBean,BaseViewHolder>{

    /**
     * Module position handed in by the parent bind and read by ItemClickListener when it reports a
     * click.
     */
    public final int moduleIndex;
    public final InfoFlowTextGridAdapter textGridAdapter;


    public GridItemAdapter(InfoFlowTextGridAdapter textGridAdapter, int layoutResId, List<InfoFlowTextGridEntity.ItemsBean> data, int index) {
        super(layoutResId, data);
        this.textGridAdapter=textGridAdapter;
        this.moduleIndex=index;
    }

    // exposes the adapter's protected context to the click listener
    public static Context contextOf(GridItemAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoFlowTextGridEntity.ItemsBean item) {
        // Appending "" turns a null title or desc into the text "null", so length() below never
        // throws on null.
        String title=item.title+"";
        String desc=item.desc+"";
        // Four per row keeps at most five characters and three per row keeps six. For example, a
        // seven-character title becomes its first five characters with four per row. Any other row
        // count leaves both strings whole.
        if(textGridAdapter.entity.item_per_row==4){
            if (title.length()>5){
                title= title.substring(0,5);
            }
            if (desc.length()>5){
                desc= desc.substring(0,5);
            }
        }
        if(textGridAdapter.entity.item_per_row==3){
            if (title.length()>6){
                title= title.substring(0,6);
            }
            if (desc.length()>6){
                desc= desc.substring(0,6);
            }
        }


        helper.setText(R.id.tv_title,title+"");
        helper.setText(R.id.desc,desc+"");

                // A new listener is made on each bind, so a recycled cell always opens the item it
                // now shows.
                helper.itemView.setOnClickListener(new ItemClickListener(this,item));
    }
}
