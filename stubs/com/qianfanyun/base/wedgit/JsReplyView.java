// 替代: 厂商基础库的 JsReplyView（帖子回复框：输入内容后经 ForumApi.replyThread 发出，成功后发回帖事件）
package com.qianfanyun.base.wedgit;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;

import java.util.Map;

import api.ForumApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;
import webview.IWebviewHolder;

public class JsReplyView {
    private int praiseState;

    // 回复框里点赞按钮的状态
    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    // requestCode 1 回复帖子/楼层（pid 为 "0" 或空是主题），2 网页自定义回复（transportMap 带 jsTag、callbackName）
    public void showReplyDialog(FragmentManager fragmentManager, ReplyConfig config, IWebviewHolder webview, boolean show,
                                int requestCode, int commentType, int fid, String pid, String page, String targetUid,
                                String tid, Map<String, String> transportMap) {
        Context context = webview.getIView().getContext();
        EditText input = new EditText(context);
        input.setHint(config.contentPlaceholder);
        int anonymous = config.hideUser == 2 ? 1 : 0;
        new AlertDialog.Builder(context)
                .setTitle(config.page_title_pre + config.page_title_after)
                .setView(input)
                .setPositiveButton("发送", (dialog, which) -> {
                    String content = input.getText().toString();
                    ApiClient.getInstance().create(ForumApi.class).replyThread(fid, tid, TextUtils.isEmpty(pid) ? "0" : pid, content, anonymous)
                            .enqueue(new HttpCallback<BaseEntity<Void>>() {
                                @Override
                                public void onSuc(BaseEntity<Void> response) {
                                    if (requestCode == 2 && transportMap != null) {
                                        CustomForumReplyEvent event = new CustomForumReplyEvent();
                                        event.setTag(transportMap.get("jsTag"));
                                        event.setCallbackName(transportMap.get("callbackName"));
                                        JSONObject params = new JSONObject();
                                        params.put("content", content);
                                        event.setCallbackParams(params.toJSONString());
                                        event.setAnonymous(anonymous);
                                        EventBusUtil.INSTANCE.post(event);
                                    } else {
                                        ForumReplySuccessEvent event = new ForumReplySuccessEvent();
                                        event.setTag(tid);
                                        event.setReplyContent(content);
                                        EventBusUtil.INSTANCE.post(event);
                                    }
                                }

                                @Override
                                public void onOtherRet(BaseEntity<Void> response, int ret) {
                                    Toast.makeText(context, response.getText(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onFail(Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                                    Toast.makeText(context, "回复失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAfter() {
                                }
                            });
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
