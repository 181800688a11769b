/*
 * Shows the notification-reminder switches as a vertical list. init inflates the layout, attaches
 * a SettingEMChatAdapter to the RecyclerView, and then asks UserInfoApi.getNoticeSetting for the
 * items. The reply's list is appended to the adapter. The adapter is created before the request is
 * enqueued, so the success callback always has a target to add to. A transport failure only shows
 * a toast, and a reply with another return code changes nothing, so in both cases the list stays
 * empty.
 */
package com.pelmevex.app153369.activity.Setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.adapter.SettingEMChatAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.SettingEMChatEntity;

import java.util.List;

import api.UserInfoApi;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * 消息提醒设置（设置页的消息行打开）：各提醒项一个开关
 */
public class SettingEMChatActivity extends BaseActivity {
    /**
     * Holds the rows. It is assigned in init before the request is sent, which the success
     * callback relies on.
     */
    public SettingEMChatAdapter adapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_emchat);
        findViewById(R.id.rl_finish).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingEMChatAdapter(this);
        recyclerView.setAdapter(adapter);
        // The request is asynchronous, so the list is empty until onSuc runs. The data is fetched
        // once per init and is not refreshed on resume.
        ApiClient.getInstance().create(UserInfoApi.class).getNoticeSetting()
                .enqueue(new HttpCallback<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<SettingEMChatEntity.SettingEMChatData>> response) {
                        // Appends the server's list unchanged and in server order.
                        adapter.addData(response.getData());
                    }

                    // A reply carrying a non-success return code is ignored: no rows and no
                    // message.
                    @Override
                    public void onOtherRet(BaseEntity<List<SettingEMChatEntity.SettingEMChatData>> response, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<SettingEMChatEntity.SettingEMChatData>>> call, Throwable t, int httpCode) {
                        // Only network or HTTP failures reach here; the toast says "network
                        // error".
                        showToast("网络错误");
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }
}
