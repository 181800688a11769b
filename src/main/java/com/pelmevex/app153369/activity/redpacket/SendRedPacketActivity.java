/*
 * Hosts the send red packet flow. initView reads the SendPacketEntity extra and closes at once if
 * it is missing; otherwise it requests base settings. Once the settings arrive,
 * onBaseSettingReceived loads the person or group form fragment into the container. The activity
 * registers on the app bus in init and unregisters in onDestroy. A PayResultEvent with code 9000
 * posts RedPacketSentEvent for the target and closes the page.
 */
package com.pelmevex.app153369.activity.redpacket;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.fragment.chat.sendGroupRedPacketFragment;
import com.pelmevex.app153369.fragment.chat.sendPersonRedPacketFragment;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.pelmevex.app153369.entity.packet.SendPacketEntity;
import com.pelmevex.app153369.wedgit.LoadingView;

import event.RedPacketSentEvent;

import com.pelmevex.app153369.common.AppConfig;

import setting.BaseSettingCallback;

/**
 * 发红包
 */
public class SendRedPacketActivity extends BaseActivity implements BaseSettingCallback {
    public static final String TAG = "SendRedPacketActivity";
    public Toolbar toolbar;
    public SendPacketEntity sendPacketEntity;

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_red_packet);
        setSlideBack();
        MyApplication.getBus().register(this);
        final LoadingView loadingView = mLoadingView;
        if (loadingView != null) {
            loadingView.showLoading();
        }
        initToolbar();
        initView();
    }

    /**
     * Reads the entity and finishes when it is absent, so the settings request below is only made
     * with an entity in hand. Chat and group targets get the plain title; any other type gets the
     * share title.
     */
    public final void initView() {
        if (null != getIntent()) {
            sendPacketEntity = (SendPacketEntity) getIntent().getSerializableExtra("red_packet_entity");
        }
        if (sendPacketEntity == null) {
            finish();
            return;
        }
        if (sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT || sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP) {
            setBaseBackToolbar(toolbar, "发红包");
        } else {
            setBaseBackToolbar(toolbar, "发分享红包");
        }
        // 拉取基础配置，结果回调 onBaseSettingReceived
        AppConfig.getInstance().requestBaseSetting(this);
        // A tap anywhere on the fragment container dismisses the soft keyboard.
        findViewById(R.id.fl_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardFor(SendRedPacketActivity.this);
            }
        });
    }

    /**
     * Static helper so the anonymous click listener can call hideSoftKeyboard on this activity.
     */
    public static void hideKeyboardFor(SendRedPacketActivity redPacketActivity) {
        redPacketActivity.hideSoftKeyboard();
    }

    public final void initToolbar() {
        toolbar = findViewById(R.id.tool_bar);
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        finish();
    }

    /**
     * Only chat targets get the person fragment; group and every other type get the group
     * fragment. On failure the loading view shows failed state 9998, and its retry click repeats
     * the request, which calls back here again.
     */
    @Override
    public void onBaseSettingReceived(boolean isSuccess) {
        if (isSuccess) {
            if (mLoadingView != null) {
                mLoadingView.dismissLoadingView();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", sendPacketEntity);
            if (sendPacketEntity.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT) {
                loadRootFragment(R.id.fl_container, sendPersonRedPacketFragment.newInstance(bundle));
            } else {
                loadRootFragment(R.id.fl_container, sendGroupRedPacketFragment.newInstance(bundle));
            }
        } else {
            if (mLoadingView != null) {
                mLoadingView.showFailed(9998);
                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppConfig.getInstance().requestBaseSetting(SendRedPacketActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Only a result code of 9000 acts. The sent event carries the target type and id, and the page
     * closes even when the entity is null.
     */
    public void onEvent(PayResultEvent event) {
        if (event != null && event.getResultCode() == 9000) {
            if (sendPacketEntity != null) {
                MyApplication.getBus().post(new RedPacketSentEvent(sendPacketEntity.getTargetType(), sendPacketEntity.getTargetId()));
            }
            finish();
        }
    }

}
