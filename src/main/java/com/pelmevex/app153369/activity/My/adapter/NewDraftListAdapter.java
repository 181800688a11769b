/*
 * Fills each draft row from a local draft or, when there is none, from a failed draft, and wires a
 * send button that hands the stored publish data back to the draft activity. Only local drafts
 * carrying publish JSON can be sent from the list.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.MyDraftActivity;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.entity.draft.NewDraftDelegateEntity;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.util.List;

/**
 * 草稿列表：标题、时间；存有发帖数据的本机草稿可以直接发送
 */
public class NewDraftListAdapter extends BaseQuickAdapter<NewDraftDelegateEntity, BaseView> {
    private final MyDraftActivity activity;

    public NewDraftListAdapter(MyDraftActivity activity, List<NewDraftDelegateEntity> data) {
        super(R.layout.item_new_draft, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseView helper, NewDraftDelegateEntity item) {
        String title;
        long time;
        // A local draft takes precedence; without one, failDraft must be set or this throws.
        if (item.localDraft != null) {
            title = item.localDraft.getTitle();
            time = item.localDraft.getTime();
        } else {
            title = item.failDraft.title;
            time = item.failDraft.time;
        }
        helper.setText(R.id.tv_title, TextUtils.isEmpty(title) ? "无标题" : title);
        // time is read as milliseconds since the epoch and shown in the device's time zone.
        helper.setText(R.id.tv_time, DateFormat.format("yyyy-MM-dd HH:mm", time));
        final NewDraftEntity draft = item.localDraft;
        boolean canSend = draft != null && !TextUtils.isEmpty(draft.getPublishJson());
        helper.setGone(R.id.tv_send, canSend);
        // Non-sendable rows get a null listener because rows are recycled and would otherwise keep
        // a previous draft's send action.
        helper.getView(R.id.tv_send).setOnClickListener(canSend ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSON is parsed on each tap, not at bind time, and the draft id goes along
                // with it.
                activity.uploadForum(JSON.parseObject(draft.getPublishJson(), PublishForumPageData.class), draft.getDraftId());
            }
        } : null);
    }
}
