/*
 * Shows a paged list of messages that mention the user, loaded from ChatService and keyed by the
 * last item's id. loadData is the only way in. It runs at start, when the list is scrolled to its
 * last item while the footer allows more, and when the footer posts STATE_LOADING through handler
 * as a retry. isLoading keeps one request in flight at a time. The footer state set from each
 * response decides whether scrolling loads again.
 */
package com.pelmevex.app153369.activity.Chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.activity.Chat.adapter.MessageAtAdapter;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.chat.ChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

import api.ChatService;
import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * @我的消息列表：滑到底加载下一页，加载失败点底部重试
 */
public class MessageAtActivity extends BaseActivity {
    /**
     * A page with fewer items than this is taken as the last one.
     */
    public static final int PAGE_SIZE = 10;

    public RecyclerView recyclerView;
    public MessageAtAdapter adapter;
    public boolean isLoading;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 底部"重试"
            if (msg.what == MessageAtAdapter.STATE_LOADING) {
                loadData();
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        recyclerView = new RecyclerView(this);
        setContentView(recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAtAdapter(this, new ArrayList<ChatMessageEntity.ChatMessageData>(), handler);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // This fires on each scroll step. Once loadData sets the footer to STATE_LOADING,
                // the footer check blocks further calls until a result changes it.
                if (adapter.footerState == MessageAtAdapter.STATE_LOAD_MORE && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadData();
                }
            }
        });
        loadData();
    }

    @Override
    public void setAppTheme() {
    }

    public final void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        adapter.setFooterState(MessageAtAdapter.STATE_LOADING);
        // An id of 0 asks for the first page; otherwise the id of the last loaded item is sent.
        int lastId = adapter.messages.isEmpty() ? 0 : adapter.getLastId();
        ApiClient.getInstance().create(ChatService.class).getAtMessageList(lastId)
                .enqueue(new HttpCallback<BaseEntity<List<ChatMessageEntity.ChatMessageData>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<ChatMessageEntity.ChatMessageData>> entity) {
                        List<ChatMessageEntity.ChatMessageData> list = entity.getData();
                        // Example: 10 items keep STATE_LOAD_MORE, so scrolling to the end loads
                        // again. 7 items set STATE_NO_MORE, and scrolling stops loading.
                        adapter.setFooterState(list.size() < PAGE_SIZE ? MessageAtAdapter.STATE_NO_MORE : MessageAtAdapter.STATE_LOAD_MORE);
                        adapter.addData(list);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<ChatMessageEntity.ChatMessageData>> entity, int ret) {
                        // A non-success ret and a network failure both show the retry footer and
                        // add no items.
                        adapter.setFooterState(MessageAtAdapter.STATE_AGAIN);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<ChatMessageEntity.ChatMessageData>>> call, Throwable t, int httpCode) {
                        adapter.setFooterState(MessageAtAdapter.STATE_AGAIN);
                    }

                    @Override
                    public void onAfter() {
                        // This is the only place isLoading is cleared, so every later load depends
                        // on this callback running.
                        isLoading = false;
                    }
                });
    }
}
