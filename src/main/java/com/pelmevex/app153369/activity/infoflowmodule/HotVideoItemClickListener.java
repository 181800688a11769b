/*
 * Handles a tap on a hot-video cell. It uses the same last-item test as the adapter: the "more"
 * tile opens the module's direct, and any other cell opens its own item's direct. Then it reports
 * the click with the item's sid and the adapter's position value.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.view.View;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowHotVideoEntity;
import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import com.pelmevex.app153369.wedgit.listener.BaseClickListener;

public class HotVideoItemClickListener extends BaseClickListener {
    public final HotVideoItemAdapter adapter;
    public final InfoFlowHotVideoEntity.ItemsBean bean;

    public HotVideoItemClickListener(HotVideoItemAdapter adapter, InfoFlowHotVideoEntity.ItemsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onViewClick(View v) {
        //判断是不是显示全部
        if (adapter.getItemList().indexOf(bean) == adapter.getItemList().size() - 1) {
            ScreenUtils.openDirect(adapter.getItemContext(), adapter.hostAdapter.entity.direct, 0);
        } else {
            ScreenUtils.openDirect(adapter.getItemContext(), bean.direct, 0);
        }
        // Runs after navigation in both branches. 219 equals the view type returned by
        // InfoFlowHotVideoAdapter.
        StatisticsUtils.reportModuleClick(219, 0, adapter.position, bean.sid);
    }
}
