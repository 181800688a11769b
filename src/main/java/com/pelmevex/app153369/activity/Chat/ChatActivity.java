/*
 * Shows one conversation, single or group, for the intent's uid, and sends typed text to it. Every
 * event that can change the list ends in refresh: send results, IM listener callbacks and message
 * 2 from the adapter's handler. refresh then posts a reload and a scroll-to-bottom to the
 * adapter's uiHandler. The IM listener is registered in init and removed in onDestroy, and refresh
 * does nothing once the activity is destroyed.
 */
package com.pelmevex.app153369.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.adapter.ChatActivityAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.util.UserManager;
import com.qianfan.qfim.core.ImClient;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.core.MessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import java.util.UUID;

/**
 * 聊天页：与一个用户（extra uid，群聊时 isGroup）的消息列表和文字输入。
 * extras: uid、nickname（标题）、headimagename（对方头像）、isShowMeetTips（显示相遇提示）
 */
public class ChatActivity extends BaseActivity {
    // 当前聊天对方的 uid
    public static String toUserUid;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ChatActivityAdapter adapter;
    public EditText etContent;
    public String uid;
    public int conversationType;
    private ImCore.ImListener imListener;

    // 列表发来的：2 刷新，4 点了红包（收起键盘）
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                refresh();
            } else if (msg.what == 4) {
                hideSoftKeyboard();
            }
        }
    };

    // 发送结果：成功或失败都刷新，失败的消息显示重发图标
    public MessageSender.SendCallback sendCallback = new MessageSender.SendCallback() {
        @Override
        public void onSuccess(QfMessage message) {
            refresh();
        }

        @Override
        public void onFailure(QfMessage message, int code, String reason) {
            refresh();
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
        uid = getIntent().getStringExtra("uid");
        String nickname = getIntent().getStringExtra("nickname");
        boolean isGroup = getIntent().getBooleanExtra("isGroup", false);
        // Type 1 is a single chat and 2 a group chat. The same value goes to the adapter and into
        // each sent message.
        conversationType = isGroup ? 2 : 1;
        // The field is static, so it keeps the uid of the last opened chat even after this
        // activity is gone.
        toUserUid = uid;
        ((TextView) findViewById(R.id.tv_title)).setText(nickname);
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatActivityAdapter(this, uid, uid, nickname, isGroup ? uid : "", UserManager.getInstance().getAvatar(),
                conversationType, uid, handler, sendCallback, isGroup);
        adapter.toUserAvatar = getIntent().getStringExtra("headimagename");
        adapter.currentKey = uid;
        adapter.showMeetTips = getIntent().getBooleanExtra("isShowMeetTips", false);
        recyclerView.setAdapter(adapter);
        etContent = findViewById(R.id.et_content);
        Button btnSend = findViewById(R.id.btn_send);
        btnSend.setOnClickListener(v -> sendText());
        imListener = new ImCore.ImListener() {
            @Override
            public void onMessageChanged(QfMessage qfMessage) {
                refresh();
            }

            @Override
            public void onMessageReceived(QfMessage qfMessage) {
                refresh();
            }

            @Override
            public void onCmdMessageReceived(QfMessage qfMessage) {
            }

            @Override
            public void onMessagesCleared() {
                refresh();
            }

            @Override
            public void onMessageRead(QfMessage qfMessage) {
                refresh();
            }
        };
        // The listener is registered on the process-wide ImCore.INSTANCE. It must be removed in
        // onDestroy, or it would keep calling refresh for this page after it closes.
        ImCore.INSTANCE.addMessageListener(imListener);
        refresh();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared after removal, so the listener is removed at most once.
        if (imListener != null) {
            ImCore.INSTANCE.removeMessageListener(imListener);
            imListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void setAppTheme() {
    }

    public LinearLayoutManager getListView() {
        return layoutManager;
    }

    // 重读会话的消息并滚到最后
    public final void refresh() {
        // IM and send callbacks can still arrive after destroy, and this check stops them from
        // posting to the closed page's adapter.
        if (isDestroyed()) {
            return;
        }
        // The reload is queued before the scroll. The handler runs its messages in order on its
        // thread, so the scroll sees the reloaded list.
        adapter.uiHandler.sendEmptyMessage(ChatActivityAdapter.MSG_REFRESH);
        adapter.uiHandler.sendEmptyMessage(ChatActivityAdapter.MSG_SCROLL_TO_BOTTOM);
    }

    public final void sendText() {
        // The text is trimmed first, so input of only spaces sends nothing.
        String text = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The new message gets a random UUID, this conversation's type, the IM id from ImCore, the
        // peer uid, the current time in milliseconds and the text.
        QfMessage message = new QfMessage(UUID.randomUUID().toString(), conversationType, ImCore.INSTANCE.getImId(), uid,
                1, 1, 1, System.currentTimeMillis(), text, "{}", 1);
        // The input is cleared as soon as the send starts. A failed send also just calls refresh,
        // so the typed text is not put back.
        etContent.setText("");
        ImClient.getInstance().sendTextMessage(conversationType, message, sendCallback);
    }
}
