package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatHelper;
import filesize.FileSizeFormatter;
import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;
import lib.base.tools.image.ImageUrlHelper;
import timeutil.DateUtils;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.Pai.VideoPlayActivity;
import com.qianfan.qfim.core.ConversationStore;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyView;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * RecyclerView adapter for one chat. It binds each message type to its holder, keeps an index of
 * image URLs for the viewer and drives refresh and scroll through uiHandler.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface MessageActionListener {
        void onAction(String type, String content);
    }

    public interface ActionCallback {
        void onResult(String type);
    }

    /**
     * View-type ids returned for rows. Each value must stay distinct from the others below,
     * including 38 to 41 declared here.
     */
    public static final int TYPE_MIXED_PUSH = 38;
    public static final int TYPE_KEYWORD_REPLY = 39;
    public static final int TYPE_RECALL = 40;
    public static final int TYPE_SENT_RED_PACKET_VOICE = 41;
    /**
     * The what codes understood by uiHandler.
     */
    public static final int MSG_REFRESH = 0;
    public static final int MSG_SCROLL_TO_BOTTOM = 1;
    public static final int MSG_SCROLL_TO_POSITION = 2;
    public static Context appContext;
    public static final String TAG = "ChatActivityAdapter";
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_RECEIVED_IMAGE = 3;
    public static final int TYPE_SENT_LOCATION = 4;
    public static final int TYPE_RECEIVED_LOCATION = 5;
    public static final int TYPE_SENT_VOICE = 6;
    public static final int TYPE_RECEIVED_VOICE = 7;
    public static final int TYPE_SENT_VIDEO = 8;
    public static final int TYPE_RECEIVED_VIDEO = 9;
    public static final int TYPE_SENT_FILE = 10;
    public static final int TYPE_IMAGE_SENT = 11;
    public static final int TYPE_RECEIVED_KEYWORD_REPLY = 12;
    public static final int TYPE_CLASSIFY = 13;
    public static final int TYPE_LOCATION_RECEIVED = 14;
    public static final int TYPE_LOCATION_SENT = 15;
    public static final int TYPE_SEND_STATUS = 16;
    public static final int TYPE_SERVICE_PUSH = 17;
    public static final int TYPE_RECEIVED_CMD_PAIR = 18;
    public static final int TYPE_SENT_CMD_PAIR = 19;
    public static final int TYPE_SENT_RED_PACKET = 20;
    public static final int TYPE_FOOTER = 21;
    public static final int TYPE_RED_PACKET_RECEIVED = 22;
    public static final int TYPE_RECEIVED_GIFT = 23;
    public static final int TYPE_SENT_GIFT = 24;
    public static final int TYPE_RECEIVED_PACKET = 25;
    public static final int TYPE_RED_PACKET_VOICE = 26;
    public static final int TYPE_HEADER = 27;
    public static final int TYPE_RECEIVED_CHAT_SHARE = 28;
    public static final int TYPE_SENT_CHAT_SHARE = 29;
    public static final int TYPE_RECEIVED_CHAT_SHARE_USER = 30;
    public static final int TYPE_SENT_CHAT_SHARE_USER = 31;
    public static final int TYPE_SEND_CLASSIFY = 32;
    public static final int TYPE_RECV_CLASSIFY = 33;
    public static final int TYPE_LOCAL_CLASSIFY = 34;
    public static final int TYPE_TIME = 35;
    public static final int TYPE_AVATAR = 36;
    public static final int TYPE_NOTICE = 37;
    /**
     * Shared by every adapter instance, not per chat.
     */
    public static List<FreeCopyView> freeCopyItems = new ArrayList<>();
    public MessageActionListener messageActionListener;
    public Custom2btnDialog confirmDialog;
    public String pendingText;
    public ProgressDialog progressDialog;
    public String currentKey;
    public List<QfMessage> unreadVoiceMessages;
    public ActionCallback textCallback;
    /**
     * Hashtable is synchronized, so timers can be read and written from more than one thread.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> messageIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    public boolean flag = false;
    public VoicePlayClickListener helper = null;
    public Map<String, ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> receivedVoiceHolders = new HashMap<>();
    public List<QfMessage> messageList = new ArrayList<>();
    public final Drawable cornerDrawable = AppContextHolder.getContext()
            .getDrawable(com.pelmevex.app153369.R.drawable.corner_3_c3c3c3);
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * Created without a looper argument, so it runs on the thread that constructs the adapter.
     */
    public Handler uiHandler = new Handler() {
        // Rebuilds the message list and image index from the conversation, then refreshes the list.
        public final void reloadMessages() {
            try {
                ChatActivityAdapter.this.messageIds.clear();
                ChatActivityAdapter.this.imageUrls.clear();
                // The list is replaced rather than cleared, so a reference taken before the reload
                // keeps the old contents.
                ChatActivityAdapter.this.unreadVoiceMessages = new ArrayList<>();
                if (ChatActivityAdapter.this.conversation != null) {
                    ChatActivityAdapter.this.messageList = ChatActivityAdapter.this.conversation.getMessageList();
                    ChatActivityAdapter.this.updateMessages(ChatActivityAdapter.this.messageList);
                    // Read state is only written while the activity is alive. The list is still
                    // rebuilt and refreshed either way.
                    if (!ChatActivityAdapter.this.activity.isDestroyed()) {
                        ChatActivityAdapter.this.conversation.markAllMessageRead(ChatHelper.INSTANCE.getUserId());
                    }
                }
                // Runs even when the conversation is null, and then works on whatever messageList
                // already held.
                ChatActivityAdapter.this.insertTips(ChatActivityAdapter.this.messageList);
                for (QfMessage q : ChatActivityAdapter.this.messageList) {
                    if (q.getType() == 2) {
                        QfImageMessageContent imageContent = (QfImageMessageContent) q.getContentObject();
                        // Received images (direct 0) and sent images with send status 2 use the
                        // remote URL. Every other image uses its local path, so a pending or
                        // failed upload still shows in the image viewer.
                        if (q.getDirect() != 0 && (q.getDirect() != 1 || q.getSend_status() != 2)) {
                            imageUrls.add(imageContent.getLocal_path());
                        } else {
                            imageUrls.add(imageContent.getUrl());
                        }
                        // The position is the index of this message's entry in imageUrls, so the
                        // viewer can open at the right image. That only holds because imageUrls
                        // was cleared before this loop and is filled in message order.
                        q.setImagePosition(imageUrls.size() - 1);
                    }
                    if (q.getType() == 1) {
                        if (q.containsKey("showType") && q.getIntExt("showType") == 200) {
                            ServicePushImageEntity servicePushImageEntity = JSON.parseObject(q.getStringExt("showData"),
                                    ServicePushImageEntity.class);
                            imageUrls.add(servicePushImageEntity.getIcon());
                        }
                        // This is set even when showType is not 200 and nothing was added. In that
                        // case it points at the previous image in the list, or -1 if no image came
                        // before it.
                        q.setImagePosition(imageUrls.size() - 1);
                    }
                    // Collects received voice messages (type 3, direct 0) that have not been
                    // listened to yet. The list is rebuilt from empty on every reload.
                    if (q.getType() == 3 && q.getDirect() == 0
                            && !((QfVoiceMessageContent) q.getContentObject()).getListened()) {
                        ChatActivityAdapter.this.unreadVoiceMessages.add(q);
                    }
                }
                ChatActivityAdapter.this.notifyDataSetChanged();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            // what 0 (MSG_REFRESH) reloads, 1 (MSG_SCROLL_TO_BOTTOM) scrolls to the last message,
            // and 2 (MSG_SCROLL_TO_POSITION) scrolls to arg1. Any other value is ignored.
            if (i != 0) {
                if (i == 1) {
                    try {
                        if (ChatActivityAdapter.this.activity instanceof ChatActivity) {
                            LinearLayoutManager layoutManager = ((ChatActivity) ChatActivityAdapter.this.activity).getListView();
                            // Guards the empty list, where size() - 1 would be -1.
                            if (ChatActivityAdapter.this.messageList.size() > 0) {
                                layoutManager.scrollToPositionWithOffset(ChatActivityAdapter.this.messageList.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (i == 2) {
                    try {
                        int scrollToIndex = msg.arg1;
                        if (ChatActivityAdapter.this.activity instanceof ChatActivity) {
                            ((ChatActivity) ChatActivityAdapter.this.activity).getListView().scrollToPosition(scrollToIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                reloadMessages();
            }
        }
    };
    public String copyText = "";
    public final LayoutInflater inflater;
    public final Activity activity;
    public final String userId;
    public final String chatId;
    public final String groupId;
    public final String avatarUrl;
    public final Handler handler;
    public final String chatTitle;
    public final String chatKey;
    public final QfConversation conversation;
    public boolean isGroup;
    public final ImCore.Delegate imManager;
    public final ClipboardManager clipboardManager;
    public final float baseSize;
    public final float bubbleMinWidth;
    public final float bubbleMaxWidth;
    public final float minHeight;
    public final float imageSize;
    public int initialCount;

    public ChatActivityAdapter(Context context, String userId, String chatId, String chatTitle, String groupId,
            String avatarUrl, int conversationType, String chatKey, Handler handler, ImCore.Delegate imManager,
            boolean isGroup) {
        this.inflater = LayoutInflater.from(context);
        // appContext is static, so it holds the context of the most recently constructed adapter
        // across all instances.
        appContext = context;
        // The context must be an Activity. Any other context fails this cast.
        this.activity = (Activity) context;
        this.userId = userId;
        this.chatId = chatId;
        this.groupId = groupId;
        this.avatarUrl = avatarUrl;
        this.handler = handler;
        this.chatTitle = chatTitle;
        this.chatKey = chatKey;
        this.conversation = ConversationStore.INSTANCE.getConversation(userId, conversationType);
        this.isGroup = isGroup;
        if (this.conversation != null) {
            // Opening the chat marks everything read for the current user straight away.
            this.conversation.markAllMessageRead(ChatHelper.INSTANCE.getUserId());
        }
        this.imManager = imManager;
        this.clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        // Bubble sizes all derive from 145dp. At density 2.0 the base is 290px, the minimum width
        // 1.094 * 290 = 317.26, and the maximum width 1.25 * 290 = 362.5.
        this.baseSize = DensityUtil.dp2px(context, 145.0f);
        this.bubbleMinWidth = 1.094f * this.baseSize;
        this.bubbleMaxWidth = this.baseSize * 1.25f;
        // With the numbers above, minHeight = 317.26 / 2.5 ≈ 126.9 and imageSize = 362.5 / 2.5 =
        // 145.
        this.minHeight = this.bubbleMinWidth / 2.5f;
        this.imageSize = this.bubbleMaxWidth / 2.5f;
        List<QfMessage> list = this.conversation.getMessageList();
        // initialCount records the message count at construction, and is 0 when the conversation
        // has no list.
        if (list == null) {
            list = new ArrayList<>();
            this.initialCount = 0;
        } else {
            this.initialCount = list.size();
        }
        // Tip items are inserted into the list at construction, as the handler also does after
        // every reload.
        insertTips(list);
    }

    /**
     * These static forwarders add no logic. Each one calls the same-named instance method on the
     * given adapter.
     */
    public static void callRemoveMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.removeMessage(message, position);
    }

    public static void callHandleMessageAction(ChatActivityAdapter adapter, String type, String content, int position) {
        adapter.handleMessageAction(type, content, position);
    }

    public static void callHandleMessageCommand(ChatActivityAdapter adapter, String command, QfMessage message) {
        adapter.handleMessageCommand(command, message);
    }

    public static void callResendMessage(ChatActivityAdapter adapter, QfMessage message) {
        adapter.resendMessage(message);
    }

    public static void callConfirmDeleteMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.confirmDeleteMessage(message, position);
    }

    public static void callShowActionPopup(ChatActivityAdapter adapter, int position, View view, int type, String text,
            boolean show) {
        adapter.showActionPopup(position, view, type, text, show);
    }

    public static void callDismissDialogs(ChatActivityAdapter adapter) {
        adapter.dismissDialogs();
    }

    public static void callShowResendDialog(ChatActivityAdapter adapter, QfMessage message) {
        adapter.showResendDialog(message);
    }

    public static void callShowMessageMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showMessageMenu(view, text, type, position);
    }

    public static void callShowFreeCopyMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showFreeCopyMenu(view, text, type, position);
    }

    public static void callRecallMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.recallMessage(message, position);
    }

    public static void callOpenLink(ChatActivityAdapter adapter, String link) {
        adapter.openLink(link);
    }

    public static void callDialPhone(ChatActivityAdapter adapter, String phone) {
        adapter.dialPhone(phone);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static List getFreeCopyList() {
        return freeCopyItems;
    }

    /**
     * A null callback means the text is dropped silently.
     */
    private void dispatchText(String text) {
        ActionCallback callback = this.textCallback;
        if (callback != null) {
            callback.onResult(text);
        }
    }

    public static Activity getActivity(ChatActivityAdapter adapter) {
        return adapter.activity;
    }

    public static MessageActionListener getMessageActionListener(ChatActivityAdapter adapter) {
        return adapter.messageActionListener;
    }

    public static ClipboardManager getClipboardManager(ChatActivityAdapter adapter) {
        return adapter.clipboardManager;
    }

    public static Custom2btnDialog getConfirmDialog(ChatActivityAdapter adapter) {
        return adapter.confirmDialog;
    }

    public static String getChatId(ChatActivityAdapter adapter) {
        return adapter.chatId;
    }

    public static List getMessageIds(ChatActivityAdapter adapter) {
        return adapter.messageIds;
    }

    public static QfConversation getConversation(ChatActivityAdapter adapter) {
        return adapter.conversation;
    }

    public static List getMessageList(ChatActivityAdapter adapter) {
        return adapter.messageList;
    }

    public static int getSelectedPosition(ChatActivityAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static ProgressDialog getProgressDialog(ChatActivityAdapter adapter) {
        return adapter.progressDialog;
    }

    public static List getImageUrls(ChatActivityAdapter adapter) {
        return adapter.imageUrls;
    }

    /**
     * This replaces the list reference without notifying the adapter. A refresh must follow for
     * the view to change.
     */
    public static void setMessageList(ChatActivityAdapter adapter, List list) {
        adapter.messageList = list;
    }

    public static void setCopyText(ChatActivityAdapter adapter, String text) {
        adapter.copyText = text;
    }

    public static void callInsertTips(ChatActivityAdapter adapter, List list) {
        adapter.insertTips(list);
    }

    public static void callBindAckStatus(ChatActivityAdapter adapter, TextView ackView, TextView deliveredView,
            QfMessage message) {
        adapter.bindAckStatus(ackView, deliveredView, message);
    }

    public static void callCopyTextToClipboard(ChatActivityAdapter adapter) {
        adapter.copyTextToClipboard();
    }

    /**
     * Binds a sent video: the cover, tap to play, long press for the menu, and upload progress
     * while the send status is 1.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        VideoSendViewHolder videoHolder = (VideoSendViewHolder) holder;
        bindTimestamp(videoHolder.timeText, position);
        bindAvatar(videoHolder.avatar);
        bindAckStatus(videoHolder.readStatusText, videoHolder.unreadStatusText, message);
        QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        String localPath = content.getLocal_path();
        String localCover = content.getLocal_cover();
        String url = content.getUrl();
        String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        videoHolder.contentLayout.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        Uri uri = !TextUtils.isEmpty(localCover)
                ? Uri.parse("file://" + ImageUrlHelper.toLocalPath(localCover))
                : Uri.parse(cover);
        ImageLoader.loadImage(videoHolder.coverImage, uri,
                ImageOptions.builder().placeholder(cornerDrawable).error(cornerDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback prefers the local file, so a video still uploading can be played before
                // it has a URL.
                String videoPath = !TextUtils.isEmpty(localPath) ? localPath : url;
                String coverUrl = !TextUtils.isEmpty(localCover) ? localCover : cover;
                Intent intent = new Intent(ChatActivityAdapter.this.activity, VideoPlayActivity.class);
                intent.putExtra("video_path", videoPath);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", content.getWidth());
                intent.putExtra("height", content.getHeight());
                intent.putExtra("no_loop", false);
                ChatActivityAdapter.this.activity.startActivity(intent);
            }
        });
        // Duration and size text are only set for positive values.
        if (length > 0.0f) {
            String duration = DateUtils.formatDuration((int) length);
            videoHolder.durationText.setText(duration);
        }
        if (size > 0L) {
            String sizeText = FileSizeFormatter.format(size);
            videoHolder.sizeText.setText(sizeText);
        }
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showMessageMenu(videoHolder.contentLayout, null, 2, position);
                return true;
            }
        });
        bindSendProgress(position, videoHolder.progressBar, videoHolder.failedImage);
        // Only a message in send status 1 gets a progress listener, starting from "0%". Otherwise
        // the percentage label is hidden.
        if (message.getSend_status() == 1) {
            videoHolder.progressText.setVisibility(View.VISIBLE);
            videoHolder.progressText.setText("0%");
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String error) {
                    // The callbacks touch views only through runOnUiThread, so they may be invoked
                    // from any thread.
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On error the spinner and percentage are hidden and the failed icon
                            // shown. On success only the first two are hidden.
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.progressText.setVisibility(View.GONE);
                            videoHolder.failedImage.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.progressText.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.progressText.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            videoHolder.progressText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received voice message, including its playing animation, unread dot and download
     * state.
     */
    public final void bindReceivedVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ItemVoice_ReceivedViewHolder voiceHolder = (ItemVoice_ReceivedViewHolder) holder;
        if (!receivedVoiceHolders.containsValue(message.getId())) {
            receivedVoiceHolders.put(message.getId(), voiceHolder);
        }
        bindTimestamp(voiceHolder.timeText, position);
        bindSenderAvatar(message, voiceHolder.avatar);
        bindSenderName(message, voiceHolder.nameText);
        // The avatar is pushed down 7dp when the sender name is shown above the bubble, and reset
        // to 0 otherwise. This matters because recycled holders keep the previous margin.
        if (voiceHolder.nameText.getVisibility() == View.VISIBLE) {
            ((RelativeLayout.LayoutParams) voiceHolder.avatar.getLayoutParams()).topMargin = DensityUtil.dp2px(appContext, 7.0f);
        } else {
            ((RelativeLayout.LayoutParams) voiceHolder.avatar.getLayoutParams()).topMargin = DensityUtil.dp2px(appContext, 0.0f);
        }
        QfVoiceMessageContent contentObject = (QfVoiceMessageContent) message.getContentObject();
        int length = contentObject.getLength();
        // Lengths of 0 or less hide the label with INVISIBLE, which keeps its space so the layout
        // does not shift.
        if (length > 0) {
            voiceHolder.lengthText.setText(length + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        boolean listened = contentObject.getListened();
        voiceHolder.bubble.setOnClickListener(
                new VoicePlayClickListener(message, voiceHolder.voiceImage, voiceHolder.unreadDot, this, !listened));
        voiceHolder.bubble.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showMessageMenu(voiceHolder.bubble, null, 2, position);
                return true;
            }
        });
        // Only the message currently playing gets the animated drawable. All others show the
        // static icon, so rebinding during playback keeps the animation on the right row.
        if (getPlayingMessageId() != null && getPlayingMessageId().equals(message.getId())) {
            voiceHolder.voiceImage.setImageDrawable(
                    ContextCompat.getDrawable(appContext, com.pelmevex.app153369.R.drawable.voice_from_icon));
            ((AnimationDrawable) voiceHolder.voiceImage.getDrawable()).start();
        } else {
            voiceHolder.voiceImage.setImageResource(com.pelmevex.app153369.R.mipmap.icon_voice_chatfrom_playing_03);
        }
        if (contentObject.getListened()) {
            voiceHolder.unreadDot.setVisibility(View.INVISIBLE);
        } else {
            voiceHolder.unreadDot.setVisibility(View.VISIBLE);
        }
        int downloadStatus = contentObject.getDownload_status();
        // Status 1 shows the spinner, and 2 hides it. Statuses 0 and 3 hide it and start a
        // download on every bind until the status changes. Other values leave the spinner as it
        // was.
        switch (downloadStatus) {
            case 1:
                voiceHolder.loadingView.setVisibility(View.VISIBLE);
                break;
            case 2:
                voiceHolder.loadingView.setVisibility(View.GONE);
                break;
            case 0:
            case 3:
                voiceHolder.loadingView.setVisibility(View.GONE);
                downloadVoice(message, position);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a sent voice message. The bubble width follows the length, and send status changes
     * trigger a refresh.
     */
    public final void bindSentVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        VoiceSendViewHolder voiceHolder = (VoiceSendViewHolder) holder;
        bindTimestamp(voiceHolder.timeText, position);
        bindAvatar(voiceHolder.avatar);
        bindAckStatus(voiceHolder.readStatusText, voiceHolder.unreadStatusText, message);
        int length = ((QfVoiceMessageContent) message.getContentObject()).getLength();
        if (length > 0) {
            voiceHolder.lengthText.setText(length + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        // The bubble width scales with the voice length in seconds.
        setBubbleWidth(length, voiceHolder.bubbleLayout);
        voiceHolder.bubbleLayout.setOnClickListener(
                new VoicePlayClickListener(message, voiceHolder.voiceImage, voiceHolder.failedImage, this, false));
        voiceHolder.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showMessageMenu(voiceHolder.bubbleLayout, null, 2, position);
                return true;
            }
        });
        if (getPlayingMessageId() != null && getPlayingMessageId().equals(message.getId())) {
            voiceHolder.voiceImage.setImageDrawable(
                    ContextCompat.getDrawable(appContext, com.pelmevex.app153369.R.drawable.voice_to_icon));
            ((AnimationDrawable) voiceHolder.voiceImage.getDrawable()).start();
        } else {
            voiceHolder.voiceImage.setImageResource(com.pelmevex.app153369.R.mipmap.icon_voice_chatto_playing_03);
        }
        bindSendProgress(position, voiceHolder.progressBar, voiceHolder.failedImage);
        if (message.getSend_status() == 1) {
            // Unlike video, every send callback here requests a full update instead of changing
            // views directly.
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String error) {
                    ChatActivityAdapter.this.requestUpdate();
                }

                @Override
                public void onProgress(int progress) {
                    ChatActivityAdapter.this.requestUpdate();
                }

                @Override
                public void onSuccess() {
                    ChatActivityAdapter.this.requestUpdate();
                }
            });
        }
    }

    public void clearFreeCopyList() {
        // freeCopyItems is static and shared by every adapter, so this clears it for all of them.
        if (!freeCopyItems.isEmpty()) {
            freeCopyItems.clear();
        }
    }

    /**
     * Copies copyText to the clipboard and shows a short confirmation.
     */
    public final void copyTextToClipboard() {
        ClipboardManager manager = this.clipboardManager;
        if (manager != null) {
            // The text goes in as a plain-text clip with no label.
            manager.setPrimaryClip(ClipData.newPlainText(null, "" + this.copyText));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        // Free-copy views are released even when there is no clipboard manager.
        releaseFreeCopyViews();
    }

    /**
     * Deletes one message, then refreshes the list, scrolls to the end and drops any free-copy
     * views. Exceptions are caught and printed, so a bad index does not propagate.
     */
    public final void removeMessage(QfMessage qfMessage, int i) {
        try {
            // With a null message nothing is deleted, but the refresh and scroll below still
            // happen.
            if (qfMessage != null) {
                // Removes by index from the conversation's own list, so i must be a position in
                // that list, not only in the adapter. The entry goes from memory first and then
                // through ChatHelper.
                this.conversation.getMessageList().remove(i);
                ChatHelper.INSTANCE.deleteMessage(qfMessage);
            }
            // Queued, not run here. The reload happens later, in order, on the handler's looper.
            this.uiHandler.sendEmptyMessage(0);
            Message obtainMessage = this.uiHandler.obtainMessage(2);
            // This target is computed now, before the queued reload has run. It therefore reflects
            // the item count at the time of removal.
            obtainMessage.arg1 = getItemCount() - 1;
            this.uiHandler.sendMessage(obtainMessage);
            releaseFreeCopyViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
