/*
 * Hot-post delegate adapter that makes its own view pool and layout manager and requests page 1 of
 * the hot list right from its constructor.
 */
package com.pelmevex.app153369.fragment.pai.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import api.PaiService;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 自定义动态页的列表：热门动态，建好即加载第一页
 */
public class PaiCustomFragment_New_Adapter extends Pai_Hot_DelegateAdapter {

    public PaiCustomFragment_New_Adapter(Context context) {
        super(context, new RecyclerView.RecycledViewPool(), new VirtualLayoutManager(context));
        // The request starts during construction, so its result may arrive before the adapter is
        // attached to a RecyclerView.
        ApiClient.getInstance().create(PaiService.class).getHotList(1).enqueue(new HttpCallback<BaseEntity<List<ModuleItemEntity>>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(BaseEntity<List<ModuleItemEntity>> response) {
                // Passes the modules to the parent's loadHotData, marked as page 1.
                loadHotData(response.getData(), 1);
            }

            @Override
            public void onOtherRet(BaseEntity<List<ModuleItemEntity>> response, int ret) {
                // Server error codes and network failures both set footer state 1106.
                setFooterState(1106);
            }

            @Override
            public void onFail(Call<BaseEntity<List<ModuleItemEntity>>> call, Throwable t, int code) {
                setFooterState(1106);
            }
        });
    }
}
