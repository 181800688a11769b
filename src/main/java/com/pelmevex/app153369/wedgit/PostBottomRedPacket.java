/*
 * A frame that shows or hides itself from a flag and keeps the float icon, the float link and two
 * task records. It draws nothing itself. The stored values are kept in fields that only its own
 * methods write.
 */
package com.pelmevex.app153369.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pelmevex.app153369.entity.forum.TaskReplyInfo;

/**
 * 帖子页底部的悬浮红包/任务入口：按帖子数据显示或隐藏，记下当前的回复任务
 */
public class PostBottomRedPacket extends FrameLayout {

    /**
     * Written by both bindTaskReplyInfo and updateTaskReplyState, and reapplied by
     * getReplyPackageTaskInfo.
     */
    private TaskReplyInfo taskReplyInfo;
    /**
     * A separate slot from taskReplyInfo; written by setTaskInfo and showTaskInfo alike.
     */
    private TaskReplyInfo taskInfo;
    private String floatIcon;
    private String floatDirect;

    public PostBottomRedPacket(Context context) {
        super(context);
    }

    public PostBottomRedPacket(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // show 1 显示悬浮框，icon 图标地址，direct 点击跳转的链接
    public void showFloatFrame(int show, String icon, String direct) {
        floatIcon = icon;
        floatDirect = direct;
        // Only 1 shows it; 0, 2 or any other value hides it with GONE, so it takes no layout
        // space.
        setVisibility(show == 1 ? View.VISIBLE : View.GONE);
    }

    public void bindTaskReplyInfo(TaskReplyInfo info) {
        taskReplyInfo = info;
    }

    public void updateTaskReplyState(TaskReplyInfo info) {
        taskReplyInfo = info;
    }

    public void setTaskInfo(TaskReplyInfo info) {
        taskInfo = info;
    }

    public void showTaskInfo(TaskReplyInfo info) {
        taskInfo = info;
    }

    // 重新取回复任务的进度（回到页面时）：本机没有任务服务，保持已有的任务
    public void getReplyPackageTaskInfo() {
        // Passes the stored record back through the update path, so the task held before the call
        // is kept unchanged.
        updateTaskReplyState(taskReplyInfo);
    }
}
