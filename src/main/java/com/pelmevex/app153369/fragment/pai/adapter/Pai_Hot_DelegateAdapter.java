/*
 * Shows paged hot-post data through one InfoFlowPaiHotAdapter3 built over hotEntities. hotEntities
 * collects entities across pages and is cleared when page 1 arrives. loadHotData parses each
 * module item into an InfoFlowPaiEntity, sets the footer state depending on whether the page had
 * items, and replaces the adapter list with a single new hot adapter. updateLike and setLikedState
 * change entries of hotEntities in place and then redraw.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.R;
import com.qianfan.module.adapter.a_213.InfoFlowPaiHotAdapter3;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

public class Pai_Hot_DelegateAdapter extends BaseQfDelegateAdapter {

    /**
     * Holds the entities from all pages loaded since the last page 1.
     */
    public List<InfoFlowPaiEntity> hotEntities = new ArrayList<>();

    public Pai_Hot_DelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {

    }

    @Override
    public boolean needCommonAdapter() {
        return false;
    }

    /**
     * 热门数据加载
     *
     * @param resultList
     * @param page
     */
    public void loadHotData(List<ModuleItemEntity> resultList, int page) {
        // Page 1 starts over, and any later page appends to what is already held.
        if (page == 1) {
            getAdapters().clear();
            hotEntities.clear();
        }
        // A non-empty page sets the footer to 1104 and an empty page sets it to 1105. A null list
        // leaves the footer unchanged but still rebuilds the adapter.
        if (resultList != null) {
            if (resultList.size() > 0) {
                setFooterState(1104);
            } else {
                setFooterState(1105);
            }
            // Items whose data cannot be parsed are skipped.
            for (ModuleItemEntity item : resultList) {
                InfoFlowPaiEntity hotEntity = getInfoFlowEntity(item.getData(), InfoFlowPaiEntity.class);
                if (hotEntity != null) {
                    hotEntities.add(hotEntity);
                }
            }
        }
        // The list is cleared again on every page so that it ends up holding only the new hot
        // adapter.
        getAdapters().clear();
        // 加新数据
        InfoFlowPaiHotAdapter3 hotAdapter3 = new InfoFlowPaiHotAdapter3(mContext, hotEntities);
        getAdapters().add(hotAdapter3);

        setFootViewBackGround(R.color.color_f2f2f2);

        setQfAdapters(getAdapters());
        notifyDataSetChanged();
    }

    /**
     * Linear search that returns the index of the first entity with this id, or -1 if none has it.
     */
    public final int indexOfId(int id) {
        for (int i = 0; i < hotEntities.size(); i++) {
            if (id == hotEntities.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }


    public void updateLike(int id, boolean favorState) {

        int index = indexOfId(id);
        if (index >= 0) {
            // The like count is turned into a string and parsed back, so it must be made of digits
            // or parseInt throws. For example, 12 with favorState true becomes is_liked 1 and 13,
            // while false becomes is_liked 0 and 11. An unknown id changes nothing.
            String str = hotEntities.get(index).getLike_num() + "";

            int num = Integer.parseInt(str);
            if (favorState) {
                hotEntities.get(index).setIs_liked(1);
                ++num;
            } else {
                hotEntities.get(index).setIs_liked(0);
                --num;
            }

            hotEntities.get(index).setLike_num(num);
            notifyDataSetChanged();
        }
    }

    /**
     * The index must be valid in hotEntities.
     */
    public void setLikedState(int index, int isLiked) {
        hotEntities.get(index).setIs_liked(isLiked);
        notifyDataSetChanged();
    }
}
