/*
 * Binds each hot-video item into one cell of the horizontal list: like count, text, and a cover
 * image that is shown or hidden. The last item in the list is drawn as a "more" tile instead: the
 * more area and an overlay are visible, and the like count and text are hidden. Each bound cell
 * gets a HotVideoItemClickListener built from this adapter and the item. The listener reads back
 * the host adapter, the list and the context through the members here.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.pelmevex.app153369.util.ImageLoader;
import com.pelmevex.app153369.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;

import java.util.List;

public class HotVideoItemAdapter extends BaseQuickAdapter<InfoFlowHotVideoEntity.ItemsBean, BaseViewHolder> {
    /**
     * The click listener reads the module-level direct from this host when the last tile is
     * tapped.
     */
    public final InfoFlowHotVideoAdapter hostAdapter;
    /**
     * Sent as-is to click reporting. InfoFlowHotVideoAdapter passes its view type here, not a row
     * index.
     */
    public final int position;

    public HotVideoItemAdapter(InfoFlowHotVideoAdapter hostAdapter, int layoutResId, List<InfoFlowHotVideoEntity.ItemsBean> data, int position) {
        super(layoutResId, data);
        this.hostAdapter = hostAdapter;
        this.position = position;
    }

    /**
     * Returns the live backing list, so the listener's last-item test sees the same list that
     * convert uses.
     */
    public List<InfoFlowHotVideoEntity.ItemsBean> getItemList() {
        return mData;
    }

    public Context getItemContext() {
        return mContext;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, InfoFlowHotVideoEntity.ItemsBean item) {
        // The concatenation turns the numeric like count into a String before it is set as text.
        helper.setText(R.id.rv_dian_zan, "" + item.like_num);
        helper.setText(R.id.content, item.content);
        // Cells are recycled, so both branches set visibility explicitly. Otherwise a cell without
        // a cover could keep the previous item's image view visible.
        if (StringUtils.isEmpty(item.cover)) {
            helper.getView(R.id.simpleDraweeView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.simpleDraweeView).setVisibility(View.VISIBLE);
            ImageLoader.loadImage((SimpleDraweeView) helper.getView(R.id.simpleDraweeView), "" + item.cover);
        }


        // A fresh listener is created on every bind, so it always holds the item currently shown
        // in this cell.
        helper.getConvertView().setOnClickListener(new HotVideoItemClickListener(this,item));

        // indexOf matches by equals and returns the first match. With 5 items, only the item at
        // index 4 becomes the "more" tile. Every branch sets all four views so recycled cells
        // don't keep the other state.
        if ((mData.indexOf(item) == mData.size() - 1)) {
            helper.setVisible(R.id.rl_more, true);
            helper.setVisible(R.id.rv_dian_zan, false);
            helper.setVisible(R.id.content, false);
            helper.getView(R.id.v_zhe_zhao).setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.rl_more, false);
            helper.setVisible(R.id.rv_dian_zan, true);
            helper.setVisible(R.id.content, true);
            helper.getView(R.id.v_zhe_zhao).setVisibility(View.GONE);
        }
    }
}
