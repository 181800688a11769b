package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import filesize.FileSizeFormatter;
import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;
import messagetype.MessageTypeChecker;
import timeutil.DateUtils;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.activity.Pai.VideoPlayActivity;
import com.pelmevex.app153369.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app153369.util.SmileUtils;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.core.ImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each bind method casts the holder to one holder class. The view type chosen for a position must
 * therefore create that class, or the bind fails.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    public static Context appContext;
    public final Activity activity;

    public final String chatId;
    public final String chatId2;

    public final LayoutInflater inflater;

    public final Handler handler;
    public final ImManager.Callback imManager;
    public final ClipboardManager clipboardManager;

    public final float baseSize;

    public String currentKey;
    public final String chatTitle;
    public String groupId;
    public final String userId;
    public boolean isGroup;
    public final String avatarUrl;
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;

    /**
     * Hashtable is synchronized, so entries may be added or removed from timer threads without
     * extra locking.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> messageIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolderMap = new HashMap<>();
    public final Drawable cornerDrawable = AppContextHolder.getContext()
            .getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * These values are used as RecyclerView view types and must stay distinct from each other and
     * from the other types the adapter returns.
     */
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_SEND_STATUS = 16;
    public static final int TYPE_RED_PACKET_RECEIVED = 22;
    public static final int TYPE_HEADER = 27;
    public static final int TYPE_RECEIVED_CHAT_SHARE_USER = 30;
    public static final int TYPE_SENT_CHAT_SHARE_USER = 31;
    public static final int TYPE_SEND_CLASSIFY = 32;
    public static final int TYPE_RECV_CLASSIFY = 33;
    public static final int TYPE_LOCAL_CLASSIFY = 34;
    public static final int TYPE_TIME = 35;
    public static final int TYPE_AVATAR = 36;
    public static final int TYPE_NOTICE = 37;

    /**
     * 接收的文本消息
     */
    public static class ReceivedPictureTextHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView nameText;
        public TextView contentText;
        public RelativeLayout picLayout;
        public LinearLayout contentLayout;

        /**
         * The views are looked up once per holder, so binding a recycled row does not search the
         * layout again.
         */
        public ReceivedPictureTextHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.iv_userhead);
            nameText = view.findViewById(R.id.tv_receive_name);
            contentText = view.findViewById(R.id.tv_chatcontent);
            picLayout = view.findViewById(R.id.row_recv_pic);
            contentLayout = view.findViewById(R.id.ll_received_message);
        }
    }

    /**
     * 接收的分享消息
     */
    public static class ReceivedCardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView userHead;
        public TextView nameText;
        public TextView userNameText;
        public ImageView avatar;
        public TextView cardTypeText;
        public LinearLayout cardLayout;

        public ReceivedCardViewHolder(View view) {
            super(view);
            userHead = view.findViewById(R.id.iv_userhead);
            timeText = view.findViewById(R.id.timestamp);
            avatar = view.findViewById(R.id.smv_avatar);
            nameText = view.findViewById(R.id.tv_receive_name);

            userNameText = view.findViewById(R.id.tv_user_name);
            cardLayout = view.findViewById(R.id.row_recv_pic);
            cardTypeText = view.findViewById(R.id.tv_msg);
        }
    }

    /**
     * 发送的文本消息
     */
    public static class SendFailHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;
        public ImageView sendFailIcon;
        public ProgressBar progressBar;
        public TextView ackText;
        public TextView deliveredText;

        /**
         * bindSentText uses this holder for sent text rows, including the sending progress,
         * failure icon and read labels.
         */
        public SendFailHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            headImage = view.findViewById(R.id.sdv_head);
            contentText = view.findViewById(R.id.tv_chatcontent);
            sendFailIcon = view.findViewById(R.id.imv_send_fail);
            ackText = view.findViewById(R.id.tv_ack);
            deliveredText = view.findViewById(R.id.tv_delivered);
            progressBar = view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * 绑定接收的名片分享消息
     */
    public final void bindReceivedCard(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // The outer catch also swallows a ClassCastException when the holder is not a
        // ReceivedCardViewHolder. The row then keeps whatever an earlier bind put in its views.
        try {
            ReceivedCardViewHolder cardHolder = (ReceivedCardViewHolder) holder;
            bindTimestamp(cardHolder.timeText, position);
            bindAvatar(message, cardHolder.userHead);
            bindSenderName(message, cardHolder.nameText);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject shareInfo = message.getJsonObjectExt("shareInfo");
                    if (shareInfo != null) {
                        String shareDirect = "";
                        String shareTitle = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
                        String shareImageUrl = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
                        // A card without is_user is treated as 1 and labelled as a personal card.
                        // Any other value gets the company card label.
                        int isUser = shareInfo.has("is_user") ? shareInfo.getInt("is_user") : 1;
                        if (isUser == 1) {
                            cardHolder.cardTypeText.setText("个人名片");
                        } else {
                            cardHolder.cardTypeText.setText("企业名片");
                        }
                        if (shareInfo.has("shareDirect")) {
                            shareDirect = shareInfo.getString("shareDirect");
                        }
                        cardHolder.userNameText.setText(shareTitle);
                        // An empty image URL falls back to the launcher icon. The c3c3c3 colour
                        // fills the view while loading and on error.
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            ImageLoader.loadImage(cardHolder.avatar, shareImageUrl,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.loadImage(cardHolder.avatar, R.mipmap.ic_launcher,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        }
                        // This is copied into a final local because the anonymous listener can
                        // capture only effectively final variables, and shareDirect is reassigned
                        // above.
                        final String direct = shareDirect;
                        cardHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), direct, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This is attached outside the JSON try, so the long-press menu works even when
            // shareInfo fails to parse. Returning true consumes the long press, so the click
            // listener does not also fire.
            cardHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.accessShowItemMenu(ChatActivityAdapter.this, cardHolder.cardLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定发送的名片分享消息
     */
    public final void bindSentCard(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentCardViewHolder cardHolder = (SentCardViewHolder) holder;
            bindTimestamp(cardHolder.timeText, position);
            bindMyAvatar(cardHolder.headImage);
            bindSendStatus(position, cardHolder.progressBar, cardHolder.sendFailIcon);
            try {
                if (message.containsKey("shareInfo")) {
                    // There is no null check on shareInfo here. A null value throws a
                    // NullPointerException, which the JSONException catch does not handle, so it
                    // reaches the outer catch and the long-click listener below is not attached.
                    JSONObject shareInfo = message.getJsonObjectExt("shareInfo");
                    String shareDirect = "";
                    String shareTitle = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
                    String shareImageUrl = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
                    int isUser = shareInfo.has("is_user") ? shareInfo.getInt("is_user") : 1;
                    if (isUser == 1) {
                        cardHolder.cardTypeText.setText("个人名片");
                    } else {
                        cardHolder.cardTypeText.setText("企业名片");
                    }
                    if (shareInfo.has("shareDirect")) {
                        shareDirect = shareInfo.getString("shareDirect");
                    }
                    cardHolder.cardTitleText.setText(shareTitle);
                    if (!TextUtils.isEmpty(shareImageUrl)) {
                        ImageLoader.loadImage(cardHolder.avatarImage, shareImageUrl,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.loadImage(cardHolder.avatarImage, R.mipmap.ic_launcher,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    }
                    // This is copied into a final local for the listener to capture, since
                    // shareDirect is reassigned above.
                    final String direct = shareDirect;
                    cardHolder.cardLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), direct, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cardHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.accessShowItemMenu(ChatActivityAdapter.this, cardHolder.cardLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定服务号推送的模板消息
     */
    public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // This binder has no try/catch. A holder of another type, or a showData that does not
        // parse into a template, throws out of this method rather than being printed and skipped.
        ServicePushViewHolder pushHolder = (ServicePushViewHolder) holder;
        bindTimestamp(pushHolder.timeText, position);
        ServicePushTemplateEntity template = JSON.parseObject(message.getStringExt("showData"),
                ServicePushTemplateEntity.class);
        pushHolder.titleText.setText(template.getTitle());
        pushHolder.dateText.setText(template.getDate());
        // The settings list is shown only when it has at least one entry. A null or empty list
        // hides it.
        if (template.getSetting() != null && template.getSetting().size() > 0) {
            pushHolder.recyclerView.setVisibility(View.VISIBLE);
            pushHolder.getSettingList().setData(template.getSetting());
        } else {
            pushHolder.recyclerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(template.getContent())) {
            pushHolder.contentText.setVisibility(View.VISIBLE);
            pushHolder.contentText.setText(template.getContent());
            // The top margin depends on whether the settings list is visible, so it must be
            // computed after that visibility is set above. Moving this before the list branch
            // would read the visibility left over from a recycled row.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pushHolder.contentText.getLayoutParams();
            // With the list gone, no gap is left above the content.
            if (pushHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = DensityUtil.dp2px(appContext,
                        ResourceUtils.getDimension(R.dimen.template_content_margin_top));
            }
        } else {
            pushHolder.contentText.setVisibility(View.GONE);
        }
        // The detail row and divider appear only when the template has a URL, and only then does
        // tapping the whole item open it.
        if (!TextUtils.isEmpty(template.getUrl())) {
            pushHolder.detailLayout.setVisibility(View.VISIBLE);
            pushHolder.divider.setVisibility(View.VISIBLE);
            pushHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), template.getUrl(), false);
                }
            });
        } else {
            pushHolder.detailLayout.setVisibility(View.GONE);
            pushHolder.divider.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定接收的文本消息，支持管理员消息中的跳转链接。
     */
    public final void bindReceivedText(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPictureTextHolder textHolder = (ReceivedPictureTextHolder) holder;
            bindTimestamp(textHolder.timeText, position);
            bindAvatar(message, textHolder.avatar);
            bindSenderName(message, textHolder.nameText);
            new SpannableStringBuilder();
            String text = "";
            // View type 0 takes its text from the text content object and stays empty if the
            // content is of another class. Every other view type reads showData as service push
            // text.
            if (getItemViewType(position) == 0) {
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    text = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                text = JSON.parseObject(message.getStringExt("showData"), ServicePushTextEntity.class).getContent();
            }
            SpannableStringBuilder spannable;
            // For limited messages, the extension's limitedStr replaces the body, with a fixed
            // fallback when it is empty.
            if (MessageTypeChecker.isLimitedMessage(message)) {
                String limitedStr = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(limitedStr)) {
                    limitedStr = "暂不支持此类型消息";
                }
                spannable = SmileUtils.getSmiledText(appContext, limitedStr);
            } else {
                spannable = SmileUtils.getSmiledText(appContext, text, textHolder.contentText, R.color.color_15bfff);
            }
            // The "redirct" extension is read in its own try. A failure leaves the message without
            // links, but the text is still set below.
            JSONArray redirectArray;
            try {
                redirectArray = message.getJsonArrayExt("redirct");
            } catch (Exception e) {
                e.printStackTrace();
                redirectArray = null;
            }
            // Links are added onto whatever spannable was chosen above, including the
            // limited-message text. If one entry fails, the remaining entries get no link.
            try {
                if (redirectArray != null) {
                    // 为每个跳转项在文本中添加可点击链接
                    for (ChatAdminDirectEntity entity : JSON.parseArray(redirectArray.toString(),
                            ChatAdminDirectEntity.class)) {
                        ChatLinkUtils.addLinkSpan(appContext, textHolder.contentText, spannable, entity.getRedirect_name(),
                                entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // BufferType.SPANNABLE keeps the link and smiley spans added above on the stored text.
            textHolder.contentText.setText(spannable, TextView.BufferType.SPANNABLE);
            // false marks the menu as belonging to a received message.
            bindTextMenu(message, textHolder.contentText, position, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定发送的文本消息，文件/位置/图片/语音/视频标记替换为不支持提示。
     */
    public final void bindSentText(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SendFailHolder sendHolder = (SendFailHolder) holder;
            bindTimestamp(sendHolder.timeText, position);
            bindMyAvatar(sendHolder.headImage);
            bindAckStatus(sendHolder.ackText, sendHolder.deliveredText, message);
            bindSendStatus(position, sendHolder.progressBar, sendHolder.sendFailIcon);
            // The content is cast without a type check. Any other content class throws here and is
            // caught below, after the timestamp, avatar and status are already bound.
            String messageText = ((QfTextMessageContent) message.getContentObject()).getMessageText();
            SpannableStringBuilder spannable;
            // String.matches treats the marker string as a regular expression that must match the
            // whole message, while replace below swaps it literally. A marker containing regex
            // characters such as brackets is therefore matched as a pattern, not as plain text.
            // The first marker that matches wins, and the limited-message check runs only after
            // all five.
            if (messageText.matches(appContext.getResources().getString(R.string.chat_file))) {
                String text = messageText.replace(appContext.getResources().getString(R.string.chat_file),
                        appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (messageText.matches(appContext.getResources().getString(R.string.chat_map))) {
                String text = messageText.replace(appContext.getResources().getString(R.string.chat_map),
                        appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (messageText.matches(appContext.getResources().getString(R.string.chat_picture))) {
                String text = messageText.replace(appContext.getResources().getString(R.string.chat_picture),
                        appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (messageText.matches(appContext.getResources().getString(R.string.chat_voice))) {
                String text = messageText.replace(appContext.getResources().getString(R.string.chat_voice),
                        appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (messageText.matches(appContext.getResources().getString(R.string.chat_video))) {
                String text = messageText.replace(appContext.getResources().getString(R.string.chat_video),
                        appContext.getResources().getString(R.string.replace_chat_error));
                spannable = SmileUtils.getSmiledText(appContext, text);
            } else if (MessageTypeChecker.isLimitedMessage(message)) {
                String limitedStr = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(limitedStr)) {
                    limitedStr = "暂不支持此类型消息";
                }
                spannable = SmileUtils.getSmiledText(appContext, limitedStr);
            } else {
                spannable = SmileUtils.getSmiledText(appContext, messageText, sendHolder.contentText,
                        R.color.color_b0edff);
            }
            sendHolder.contentText.setText(spannable, TextView.BufferType.SPANNABLE);
            // true marks the menu as belonging to a sent message.
            bindTextMenu(message, sendHolder.contentText, position, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定时间标签
     */
    public final void bindTimestamp(TextView timeLabel, int position) {
        bindTimeLabel(timeLabel, position);
    }

    /**
     * 绑定发送方头像：点击进入个人主页或服务详情，长按回调昵称。
     */
    public final void bindAvatar(QfMessage message, ImageView avatarView) {
        String fromAvatar = message.getStringExt("from_avatar");
        if (!TextUtils.isEmpty(avatarUrl) && message.getChat_type() == 1) {
            // Prefixing with "" turns a null value into the text "null", so Uri.parse never
            // receives null here. The adapter-wide avatarUrl is used only for chat type 1 when it
            // is non-empty; otherwise the message's from_avatar extension is used.
            AvatarLoader.INSTANCE.loadAvatar(avatarView, Uri.parse("" + avatarUrl));
        } else {
            AvatarLoader.INSTANCE.loadAvatar(avatarView, Uri.parse("" + fromAvatar));
        }
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative service id opens the sender's profile by from_uid. Any other value
                // opens the service detail page for that id.
                if (ChatActivityAdapter.accessServiceId(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", message.getStringExt("from_uid"));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), ServiceDetailActivity.class);
                    intent.putExtra("service_id", ChatActivityAdapter.accessServiceId(ChatActivityAdapter.this));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            }
        });
        avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The nickname and uid go to the listener only for chat types other than 1, and
                // only when a listener is set. The long press is consumed either way, so no click
                // follows it.
                if (message.getChat_type() != 1) {
                    String nickname = message.getStringExt("from_nickname");
                    String uid = message.getStringExt("from_uid");
                    if (ChatActivityAdapter.accessAvatarLongClickListener(ChatActivityAdapter.this) != null) {
                        ChatActivityAdapter.accessAvatarLongClickListener(ChatActivityAdapter.this)
                                .onAvatarLongClick(uid, nickname);
                    }
                }
                return true;
            }
        });
    }

    /**
     * 绑定接收的视频消息
     */
    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        VideoReceivedViewHolder videoHolder = (VideoReceivedViewHolder) holder;
        bindTimestamp(videoHolder.timeText, position);
        bindAvatar(message, videoHolder.headImage);
        bindSenderName(message, videoHolder.nameText);
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatActivityAdapter.accessShowItemMenu(ChatActivityAdapter.this, videoHolder.contentImage, null, 4, position);
                return true;
            }
        });
        QfVideoMessageContent videoContent = (QfVideoMessageContent) message.getContentObject();
        videoContent.getLocal_path();
        videoContent.getLocal_cover();
        String url = videoContent.getUrl();
        String cover = videoContent.getCover();
        float length = videoContent.getLength();
        long size = videoContent.getSize();
        if (length > 0.0F) {
            // The float length is truncated to whole seconds before formatting. For example, 12.9
            // becomes 12. The duration is written only when the length is positive.
            String duration = DateUtils.formatSeconds((int) length);
            videoHolder.durationText.setText("" + duration);
        }
        if (size > 0L) {
            // The size label is written only for a positive byte count.
            String sizeText = FileSizeFormatter.format(size);
            videoHolder.sizeText.setText(sizeText);
        }
        // Received videos always show the cover image and hide the content image.
        videoHolder.contentImage.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        // There is no "" prefix here, unlike bindAvatar, so a null cover throws from Uri.parse.
        // Nothing in this method catches it.
        Uri coverUri = Uri.parse(cover);
        ImageLoader.loadImage(videoHolder.coverImage, coverUri,
                ImageOptions.builder().placeholder(cornerDrawable).error(cornerDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is started from the hosting activity rather than the application
                // context.
                Intent intent = new Intent(ChatActivityAdapter.accessActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", url);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", cover);
                intent.putExtra("width", videoContent.getWidth());
                intent.putExtra("height", videoContent.getHeight());
                intent.putExtra("no_loop", false);
                // The play callback receives the message before the player activity is started.
                ChatActivityAdapter.accessOnVideoPlay(ChatActivityAdapter.this, message);
                ChatActivityAdapter.accessActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * 头像长按回调
     */
    public interface OnAvatarLongClickListener {
        void onAvatarLongClick(String uid, String nickname);
    }

    public class ImageSize {
        public float width;
        public float height;
    }
}
