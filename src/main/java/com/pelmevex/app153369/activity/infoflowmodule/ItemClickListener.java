/*
 * Click handler for one text grid cell. It opens the cell item's target, passing the item's login
 * requirement, then reports the click with the module index stored on the grid adapter.
 */
package com.pelmevex.app153369.activity.infoflowmodule;

import android.view.View;

import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowTextGridEntity;

import com.pelmevex.app153369.util.ScreenUtils;
import com.pelmevex.app153369.util.StatisticsUtils;
import com.pelmevex.app153369.wedgit.listener.BaseClickListener;

public class ItemClickListener extends BaseClickListener {
    public final GridItemAdapter gridItemAdapter;
    public final InfoFlowTextGridEntity.ItemsBean itemBean;

    public ItemClickListener(GridItemAdapter gridItemAdapter, InfoFlowTextGridEntity.ItemsBean item) {
        super();
        this.gridItemAdapter = gridItemAdapter;
        this.itemBean = item;
    }

    @Override
    public void onViewClick(View v) {
        ScreenUtils.openDirect(GridItemAdapter.contextOf(gridItemAdapter), itemBean.direct, itemBean.need_login);
        // 2106 is the same constant InfoFlowTextGridAdapter returns as its view type, and the item
        // id identifies the tapped cell.
        StatisticsUtils.reportModuleClick(2106, 0, gridItemAdapter.moduleIndex,itemBean.id);

    }

}
