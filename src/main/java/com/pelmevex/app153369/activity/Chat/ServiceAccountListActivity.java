/*
 * Shows a pull-to-refresh list of service accounts loaded from the chat service. init sets the
 * layout, binds views, builds the recycler view and its adapter, wires the refresh listener, shows
 * the loading state and starts the first request. Each load reports through one callback: success
 * fills the adapter, and either failure path shows a failed state whose tap starts another load.
 * The adapter and the loading view are shared by the refresh listener, the retry listeners and the
 * response callbacks.
 */
package com.pelmevex.app153369.activity.Chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.adapter.ServiceAccountListAdapter;
import com.pelmevex.app153369.entity.chat.EnterServiceListEntity;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.List;

import callback.HttpCallback;

import retrofit2.Call;

import network.ApiClient;

import api.ChatService;

public class ServiceAccountListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;


    public ServiceAccountListAdapter adapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_service_account_list);
        // Binding looks ids up in the window, so it must follow setContentView or every required
        // view would be missing.
        ButterKnife.bind(this);
        setSlideBack();

        ((Toolbar) findViewById(R.id.toolbar)).setContentInsetsAbsolute(0, 0);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The adapter is created here before the listener and the first load, because both the
        // refresh handler and the success callback use it.
        setupRecyclerView();
        initListener();
        // The loading state stays up until a success dismisses it or a failure replaces it with
        // the failed state.
        this.mLoadingView.showLoading();
        loadServiceAccounts();
    }





    public final void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadServiceAccounts();
                // The request is asynchronous, so this clear runs before any response, and the
                // list stays empty until onSuc hands the adapter new data.
                adapter.clear();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without calling the superclass handler.
        finish();

    }


    @Override
    @OnClick(R.id.rl_finish)
    public void onClick(View v) {
        // Only the rl_finish view closes the screen, and other ids are ignored.
        if (v.getId() == R.id.rl_finish) {
            finish();

        }
    }




    /**
     * Each call issues a fresh request. A pull-to-refresh during an earlier load can leave two
     * requests in flight, and each success passes its whole list to the adapter.
     */
    public final void loadServiceAccounts() {
        ApiClient.getInstance().create(ChatService.class)
                .getEnterServiceList()
                .enqueue(new HttpCallback<BaseEntity<List<EnterServiceListEntity.DataEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<EnterServiceListEntity.DataEntity>> entity) {
                        mLoadingView.dismissLoadingView();
                        adapter.setData(entity.getData(), true);
                        new StringBuilder().append("").append(entity.getData().toString());
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<EnterServiceListEntity.DataEntity>> entity, int code) {
                        try {
                            // The failure code is passed to the loading view. The retry listener
                            // then shows loading again and reloads, so the user can retry any
                            // number of times. Exceptions raised here are printed and swallowed so
                            // the callback still returns normally.
                            mLoadingView.showFailed(code);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mLoadingView.showLoading();
                                    loadServiceAccounts();
                                }

                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<EnterServiceListEntity.DataEntity>>> call, Throwable t, int id) {
                        try {
                            // The transport-failure path reuses the same failed-state and retry
                            // handling, passing the callback's id as the code.
                            mLoadingView.showFailed(id);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mLoadingView.showLoading();
                                    loadServiceAccounts();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter() {
                        // Hides the pull-to-refresh spinner when the callback finishes.
                        swipeRefreshLayout.setRefreshing(false);
                        try {
                            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                                adapter.notifyDataSetChanged();

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Left empty, so this screen adds no theme handling of its own.
     */
    @Override
    public void setAppTheme() {

    }




    public final void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        adapter = new ServiceAccountListAdapter(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // Gives each row a divider, drawn by the inner class below.
        recyclerView.addItemDecoration(new DividerDecoration(mContext));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Draws a 1px divider under each item, inset from the left.
     */
    public class DividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * The divider thickness in pixels. It is also the gap reserved below each row, so the two
         * must stay equal or the line overlaps the next row.
         */
        public int dividerHeight;
        /**
         * The divider's start position in pixels, 15dp converted for the device, so the line
         * begins indented from the left edge.
         */
        public int leftOffset;
        public Paint paint;

        public DividerDecoration(Context context) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#E5E5E5"));
            dividerHeight = 1;
            leftOffset = DensityUtil.dp2px(context, 15.0F);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Reserving one pixel under every row makes room for the line drawn in onDraw instead
            // of painting over the row below.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            // Only attached children are visited, so each visible row gets a divider, including
            // the last one.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                int left = leftOffset;
                // For example, a row whose bottom is at y 120 gets a line covering y 120 to 121,
                // running from leftOffset to the full width of the list.
                int top = view.getBottom();
                int right = parent.getWidth();
                int bottom = top + dividerHeight;
                c.drawRect(left, top, right, bottom, paint);
            }
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }


    }
}
