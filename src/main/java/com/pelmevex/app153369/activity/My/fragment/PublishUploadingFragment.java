/*
 * Shows the upload tasks from UploadTaskManager whose getTaskState() is 1 in a pull-refresh list
 * and keeps that list current. lazyLoad registers the fragment on the application bus, fills
 * uploadTasks, attaches an UploadingTaskAdapter and starts a Handler loop that calls refreshTasks
 * every 3000 ms. Each onEvent overload triggers the same rebuild, and so does a return to view
 * after onUserInvisible. onDestroy unregisters from the bus and removes the pending runnable,
 * which ends the loop.
 */
package com.pelmevex.app153369.activity.My.fragment;

import butterknife.BindView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.LinearSpacesBottomItemDecoration;
import com.qianfanyun.base.base.fragment.BaseLazyFragment;
import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;
import com.wangjing.utilslibrary.DensityUtil;

import g2.UploadTask;
import g2.UploadTaskManager;

import java.util.ArrayList;
import java.util.List;

import r1.PublishCancelEvent;
import r1.PublishFailEvent;
import r1.PublishSuccessEvent;
import r1.UploadStateEvent;

public class PublishUploadingFragment extends BaseLazyFragment {

    @BindView(R.id.pull_recyclerView)
    PullRefreshRecycleView pullRecyclerView;
    /**
     * Rows for the adapter: setupRecyclerView passes this list to UploadingTaskAdapter, and
     * refreshTasks refills this same instance before notifying the list.
     */
    public List<UploadTask> uploadTasks = new ArrayList<>();
    public boolean paused = false; // 标志位，用于判断是否暂停过

    @Override
    public void lazyLoad() {
        MyApplication.getBus().register(this);
        mLoadingView.showLoading(false);
        setupRecyclerView();
        // Start refreshing tasks every 3 seconds
        handler = new android.os.Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                refreshTasks();
                // The runnable reposts itself after each run, so refreshes continue until
                // onDestroy removes the callback.
                handler.postDelayed(this, 3000); // 设置下一次刷新的时间
            }
        };
        handler.postDelayed(refreshRunnable, 3000); // 启动定时刷新任务
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        paused = true;
    }

    @Override
    public void onUserVisible() {
        // paused is set only in onUserInvisible, so the first time the page becomes visible no
        // extra refresh runs here.
        if (paused) { // 如果之前暂停过，则重新刷新一次
            pullRecyclerView.startRefresh();
            refreshTasks();
        }
    }

    @Override
    public void init() {

    }

    /**
     * Adds matching tasks without clearing uploadTasks first; it is called from lazyLoad.
     */
    public final void setupRecyclerView() {
        // 将状态为 1 的任务加入 uploadTasks
        for (UploadTask task : UploadTaskManager.getInstance().tasks) {
            if (task.getTaskState() == 1) {
                uploadTasks.add(task);
            }
        }

        if (uploadTasks.size() == 0) {
            // 没有任务时显示提示信息
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            // 有任务时隐藏提示信息
            mLoadingView.dismissLoadingView();
        }
        pullRecyclerView.getRecycleView().setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        UploadingTaskAdapter myUploadFileAdapter = new UploadingTaskAdapter(this, R.layout.item_my_draft_uploading, uploadTasks);
        pullRecyclerView.setAdapter(myUploadFileAdapter);
        pullRecyclerView.setmPageSize(999);
        pullRecyclerView.addItemDecoration(new LinearSpacesBottomItemDecoration(DensityUtil.dp2px(getActivity(), 14), true));
    }

    public android.os.Handler handler;
    public Runnable refreshRunnable;


    /**
     * Clears and refills uploadTasks from the manager's current tasks. Tasks whose state is no
     * longer 1 drop out, and the empty hint appears whenever none qualify.
     */
    public final void refreshTasks() {
        uploadTasks.clear();
        for (UploadTask task : UploadTaskManager.getInstance().tasks) {
            if (task.getTaskState() == 1) {
                uploadTasks.add(task);
            }
        }
        pullRecyclerView.notifyDataSetChanged();

        if (uploadTasks.size() == 0) {
            // 没有任务时显示提示信息
            mLoadingView.showEmpty("取消发送或发送失败的内容可以被存为草稿", false);
        } else {
            // 有任务时隐藏提示信息
            mLoadingView.dismissLoadingView();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_uploading;
    }

    /**
     * Each bus event type handled below leads to the same full rebuild through refreshTasks.
     */
    public void onEvent(FileEntity uploadEvent) {
        refreshTasks();
    }

    public void onEvent(UploadStateEvent uploadEvent) {
        refreshTasks();
    }

    public void onEvent(PublishSuccessEvent uploadEvent) {
        refreshTasks();
    }

    public void onEvent(PublishFailEvent uploadEvent) {
        refreshTasks();
    }

    public void onEvent(PublishCancelEvent uploadEvent) {
        refreshTasks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
        // The null check covers a fragment destroyed before lazyLoad ever created the handler.
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }
}
