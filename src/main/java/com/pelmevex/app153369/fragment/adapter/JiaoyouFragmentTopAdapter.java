/*
 * Delegate adapter for the top of the dating list. Beyond the module handling of the base class,
 * it adds a notice adapter for feed items of type 2108 unless the show_meet_notice preference is
 * false. removeNoticeAdapter later takes that notice out again.
 */
package com.pelmevex.app153369.fragment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.entity.home.DatingAnnouncementEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.pelmevex.app153369.base.module.QfModuleAdapter;

import preference.PreferenceStore;

import java.util.List;

public class JiaoyouFragmentTopAdapter extends BaseQfDelegateAdapter {

    public JiaoyouFragmentTopAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(context, recycledViewPool,layoutManager);
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> moduleAdapterList, ModuleItemEntity itemEntity) {
        // The preference defaults to true, so the notice is added until show_meet_notice is stored
        // as false. Data that does not parse adds nothing.
        if (PreferenceStore.getInstance().getBoolean("show_meet_notice", true) && itemEntity.getType() == 2108) {
            DatingAnnouncementEntity announcement = getInfoFlowEntity(itemEntity.getData(), DatingAnnouncementEntity.class);
            if (announcement!=null) {
                moduleAdapterList.add(new JiaoyouFragmentNoticeAdapter(mContext,announcement));
            }
        }
    }


    public void removeNoticeAdapter(){
        // Removes only the first notice adapter found; a null or empty result leaves the adapters
        // unchanged.
        List<QfModuleAdapter> list=findAdaptersByType(JiaoyouFragmentNoticeAdapter.class);
        if(list!=null && list.size()>0){
            removeQfAdapter(list.get(0));
        }
    }
}
