/*
 * Profile content tab built in code, with a horizontal row above a vertical module list.
 * onCreateView creates both lists and starts loadContents, which asks UserInfoApi for the contents
 * of the uid and type found in the arguments. On success the row gets an adapter over the
 * response's nums, and the list gets a VirtualLayoutManager with a DelegateAdapter that holds a
 * header module for the user, then one item module per entry. Error results leave both lists
 * empty. getScrollableView hands the list to the enclosing profile scroll layout.
 */
package com.pelmevex.app153369.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.activity.My.adapter.PersonArticleHeaderAdapter;
import com.pelmevex.app153369.activity.My.adapter.PersonArticleItemAdapter;
import com.pelmevex.app153369.activity.My.adapter.PersonWorksItemAdapter;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app153369.entity.my.PersonWorksItemEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableChild;

import java.util.ArrayList;
import java.util.List;

import api.UserInfoApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 个人主页的动态类 tab（type 1 动态、4、5 为其它内容列表），uid 为主页用户：上面一行内容分类入口，下面作者和作品列表
 */
public class BlendFragment extends Fragment implements ScrollableChild {
    /**
     * Both lists are created in onCreateView and stay null before it runs.
     */
    public RecyclerView worksView;
    public RecyclerView listView;

    public static BlendFragment newInstance(int uid, int type) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("type", type);
        BlendFragment fragment = new BlendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        worksView = new RecyclerView(inflater.getContext());
        worksView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The list gets no layout manager here; one is set only once a response succeeds.
        listView = new RecyclerView(inflater.getContext());
        root.addView(worksView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the list fill the space below the row.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The request starts before the root is returned; its callback only touches fields that
        // are already assigned by then.
        loadContents();
        return root;
    }

    public void loadContents() {
        ApiClient.getInstance().create(UserInfoApi.class).getUserContents(getArguments().getInt("uid"), getArguments().getInt("type"))
                .enqueue(new HttpCallback<BaseEntity<PersonWorksItemEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<PersonWorksItemEntity> response) {
                        // A detached fragment has no context, so the response is dropped instead
                        // of building adapters without one.
                        if (getContext() == null) {
                            return;
                        }
                        PersonWorksItemEntity data = response.getData();
                        worksView.setAdapter(new PersonWorksItemAdapter(getContext(), data.nums));
                        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
                        // The true flag is vlayout's hasConsistItemType, so the view types
                        // reported by the sub-adapters are used as they are.
                        DelegateAdapter adapter = new DelegateAdapter(manager, true);
                        List<DelegateAdapter.Adapter> modules = new ArrayList<>();
                        // The header comes first and items follow in response order; 3 entries
                        // give 4 modules, and an empty list leaves only the header.
                        modules.add(new PersonArticleHeaderAdapter(getContext(), data.user));
                        for (InfoFlowListEntity info : data.list) {
                            modules.add(new PersonArticleItemAdapter(getContext(), info));
                        }
                        adapter.setAdapters(modules);
                        // The manager and adapter are set together once every module is in place.
                        listView.setLayoutManager(manager);
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<PersonWorksItemEntity> response, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<PersonWorksItemEntity>> call, Throwable t, int httpCode) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    // 主页头部收起后接着滚动的页面
    @Override
    public View getScrollableView() {
        // Returns the list even before data arrives, since it exists from onCreateView onward.
        return listView;
    }
}
