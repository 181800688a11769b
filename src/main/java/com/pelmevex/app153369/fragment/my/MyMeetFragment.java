/*
 * Shows one page of meet records of a single type, loading pages from MeetRecordService by type,
 * sort and page number. init reads the type from the arguments and wires up the adapter,
 * long-press deletion and footer-triggered paging, then registers on the app bus and loads page 1.
 * Every request goes through loadData. Its callback replaces the list for page 1 and appends for
 * later pages, then advances page and sets the adapter's load state, which decides whether the
 * next scroll may load again. A sort change or a matching MeetChangedEvent restarts at page 1, and
 * greeting events are acted on only by the visible page.
 */
package com.pelmevex.app153369.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseFragment;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.MeetRecordListUserEntity;
import com.pelmevex.app153369.fragment.adapter.MyMeetFragmentAdapter;
import com.pelmevex.app153369.util.DatingHiUtil;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import api.MeetRecordService;
import callback.HttpCallback;
import event.MeetChangedEvent;
import network.ApiClient;
import retrofit2.Call;

/**
 * 我的邂逅的一页：type 2 互相喜欢，1 我喜欢的，0 喜欢我的，3 特别提醒；按 sort 排序分页加载，长按一条删除
 */
public class MyMeetFragment extends BaseFragment {

    public interface OnSelectListener {
        void onSelect(int type);
    }

    /**
     * Read from the arguments in init, sent with every request and used to pick which
     * MeetChangedEvent applies here.
     */
    public int type;
    /**
     * Sort sent with each request; stays 3 until applySort changes it.
     */
    public int sort = 3;
    /**
     * Next page to request; it starts at 1 and moves forward only after a successful load, so a
     * failed page is requested again.
     */
    public int page = 1;
    /**
     * Set only by newInstance; when it is null, setUserVisibleHint skips the callback.
     */
    public OnSelectListener listener;
    public RecyclerView recyclerView;
    public MyMeetFragmentAdapter adapter;
    // 脚布局“加载失败”点重试
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        loadData();
        return true;
    });

    /**
     * The bundle must hold "type", because init reads it; a missing key yields 0.
     */
    public static MyMeetFragment newInstance(Bundle bundle, OnSelectListener listener) {
        MyMeetFragment fragment = new MyMeetFragment();
        fragment.setArguments(bundle);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_meet;
    }

    @Override
    protected void init() {
        // getArguments must not be null here, so the fragment has to come from newInstance or
        // otherwise be given arguments.
        type = getArguments().getInt("type");
        recyclerView = rootView.findViewById(R.id.recyclerView);
        adapter = new MyMeetFragmentAdapter(mContext, handler, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The listener is set on every attach because row views are recycled, and the
                // position is looked up at long-press time; an unattached row gives -1, which
                // confirmDelete rejects.
                view.setOnLongClickListener(v -> confirmDelete(recyclerView.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // 滑到脚布局时加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // Loads only in state 1104 and only when the last visible row is the adapter's
                // last item. Switching to 1103 first stops later scroll events from starting a
                // second request while this one runs.
                if (adapter.loadState == 1104 && manager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    adapter.setLoadState(1103);
                    loadData();
                }
            }
        });
        // Registered before the first load so events sent during loading are not missed;
        // onDestroyView undoes this.
        MyApplication.getBus().register(this);
        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && listener != null) {
            listener.onSelect(type);
        }
    }

    // 排序变了从第一页重新加载
    public void applySort(int sort) {
        this.sort = sort;
        page = 1;
        // Before init the adapter is null, so only the sort is stored, and init's first load picks
        // it up.
        if (adapter != null) {
            loadData();
        }
    }

    public void loadData() {
        // Captures the requested page so the callback uses that page even if page changes
        // meanwhile; after loading page 2, page becomes 3.
        final int loadPage = page;
        ApiClient.getInstance().create(MeetRecordService.class).getRecordList(type, sort, loadPage)
                .enqueue(new HttpCallback<BaseEntity<MeetRecordListUserEntity.ListData>>() {
                    @Override
                    public void onSuc(BaseEntity<MeetRecordListUserEntity.ListData> response) {
                        MeetRecordListUserEntity.ListData data = response.getData();
                        if (loadPage == 1) {
                            adapter.setData(data.list, data.meet_type);
                        } else {
                            adapter.addData(data.list);
                        }
                        page = loadPage + 1;
                        // A page with fewer than 10 records ends paging. For example, 7 records
                        // give 1105 and scrolling no longer loads, while exactly 10 give 1104, so
                        // the next scroll fetches a page that may come back empty and then sets
                        // 1105.
                        adapter.setLoadState(data.list.size() < 10 ? 1105 : 1104);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<MeetRecordListUserEntity.ListData> response, int ret) {
                        // Leaves page unchanged and sets 1106, which scrolling does not act on; a
                        // retry comes only through the handler.
                        adapter.setLoadState(1106);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<MeetRecordListUserEntity.ListData>> call, Throwable t, int httpCode) {
                        adapter.setLoadState(1106);
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    // 脚布局不能删
    public boolean confirmDelete(final int position) {
        // Positions outside the data list, such as the footer row or -1, return false so the long
        // press is not consumed.
        if (position < 0 || position >= adapter.dataList.size()) {
            return false;
        }
        final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
        dialog.showInfo("确定删除这条记录吗？", "删除", "取消");
        dialog.getConfirmButton().setOnClickListener(v -> {
            dialog.dismiss();
            // Uses the position captured when the dialog opened, passing the record id with it.
            adapter.requestDelete(adapter.dataList.get(position).getId(), position);
        });
        dialog.getCancelButton().setOnClickListener(v -> dialog.dismiss());
        return true;
    }

    // 招呼框（tag MyMeetActivity）选中的招呼语由当前显示的一页发出
    public void onEvent(PaiGreetEvent event) {
        // Every page is registered, so the visibility check keeps the greeting from being sent
        // once per page.
        if ("MyMeetActivity".equals(event.getTag()) && getUserVisibleHint()) {
            DatingHiUtil.INSTANCE.sayHiDating(event.getUid(), event.getNotifytext_id());
        }
    }

    public void onEvent(MeetChangedEvent event) {
        // Only the page whose type matches reloads from page 1.
        if (event.getType() == type) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in init.
        MyApplication.getBus().unregister(this);
    }
}
