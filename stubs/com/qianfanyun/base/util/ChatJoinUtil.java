// 替代: 厂商基础库的加群工具 ChatJoinUtil：向接口服务器申请加群，成功后建群会话并打开群聊，满员时回调
package com.qianfanyun.base.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfanyun.base.router.QfRouterClass;

import api.ChatService;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;
import router.RouterHelper;

public class ChatJoinUtil {

    public interface JoinCallback {
        void onGroupFull();
    }

    public static void joinGroup(Context context, int gid, String imGroupId, String name, String cover, JoinCallback callback) {
        ApiClient.getInstance().create(ChatService.class).joinGroup(gid).enqueue(new HttpCallback<BaseEntity<JSONObject>>() {
            @Override
            public void onSuc(BaseEntity<JSONObject> response) {
                ConversationStore.INSTANCE.getConversation(imGroupId, 2);
                Toast.makeText(context, "加入成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, RouterHelper.getRouterClass(QfRouterClass.ChatActivity));
                intent.putExtra("uid", imGroupId);
                intent.putExtra("nickname", name);
                intent.putExtra("headimagename", cover);
                intent.putExtra("isGroup", true);
                context.startActivity(intent);
            }

            @Override
            public void onOtherRet(BaseEntity<JSONObject> response, int ret) {
                JSONObject data = response.getData();
                if (data != null && data.getIntValue("is_max") == 1) {
                    callback.onGroupFull();
                } else {
                    Toast.makeText(context, response.getText(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<JSONObject>> call, Throwable t, int httpCode) {
                Toast.makeText(context, "加入失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
