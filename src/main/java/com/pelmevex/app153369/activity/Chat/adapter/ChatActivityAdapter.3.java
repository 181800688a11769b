package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.util.UserManager;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.core.QfImClient;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;
import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;
import lib.base.tools.image.ImageUrlHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter for chat rows. Each bind method casts the holder to its row type and
 * swallows any exception, so a failed bind leaves the recycled row showing whatever it showed
 * before.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";

    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_RECEIVED_IMAGE = 3;

    public static final int TYPE_SENT_VOICE = 6;
    public static final int TYPE_RECEIVED_VOICE = 7;

    public static final int TYPE_SENT_VIDEO = 8;
    public static final int TYPE_RECEIVED_VIDEO = 9;
    public static final int TYPE_SENT_FILE = 10;

    public static final int TYPE_SEND_STATUS = 16;
    public static final int TYPE_HEADER = 27;

    public static final int TYPE_TIME = 35;
    public static final int TYPE_AVATAR = 36;

    public final String avatarUrl;
    public final Activity activity;
    public final String chatId;
    public final String chatTitle;
    public final String userId;
    public final LayoutInflater inflater;
    public final QfConversation conversation;
    public final QfImClient.SendCallback imManager;
    public final String groupId;
    public final String chatKey;
    public final ClipboardManager clipboardManager;
    public final Handler handler;


    public boolean isGroup;
    public String currentKey;
    /**
     * Hashtable is synchronized, and it throws NullPointerException on a null key or value.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> messageIds = new ArrayList<>();
    public final List<String> failedIds = new ArrayList<>();
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;

    public Map<String, ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();

    public int initialCount;
    public List<QfMessage> messages2 = new ArrayList<>();

    /**
     * Sizes are floats; they are cast to int when used, e.g. 120.9 becomes 120 px.
     */
    public class ImageSize {
        public float width;
        public float height;
    }

    public final Drawable cornerDrawable = AppContextHolder.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * Fully transparent placeholder, so say-hi images show nothing while they load.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));

    /**
     * Holder for a received picture row. View ids are looked up once, when the holder is created.
     */
    public static class ReceivedImageViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatarView;
        public ImageView picture;
        public TextView nameText;
        public ProgressBar progressBar;
        public TextView percentage;

        public ReceivedImageViewHolder(View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.timestamp);
            nameText = (TextView) itemView.findViewById(R.id.tv_receive_name);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_userhead);
            picture = (ImageView) itemView.findViewById(R.id.iv_receive_Picture);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            percentage = (TextView) itemView.findViewById(R.id.percentage);
        }
    }

    public static class GroupNoticeAltHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView groupNoticeView;

        public GroupNoticeAltHolder(View view) {
            super(view);

            timeText = (TextView) view.findViewById(R.id.timestamp);
            groupNoticeView = (TextView) view.findViewById(R.id.tv_group_notice);

        }
    }

    public final void bindGroupNotice(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        try {
            GroupNoticeAltHolder holder1 = (GroupNoticeAltHolder) holder;
            bindTimestamp(holder1.timeText, position);

            String msg = entity.getContent();
            holder1.groupNoticeView.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only group chats carry the meet tips entry. The remove works only if QfMessage.equals
     * matches a list entry against this probe, and List.remove drops just the first match.
     */
    public void removeMeetTips() {
        if (!isGroup) {
            return;
        }
        // A message carrying only the "meet_tips" extra stands for the meet tips entry in the list
        QfMessage message = new QfMessage();
        message.putExt("meet_tips", "tips");
        List<QfMessage> messages = messages2;
        if (messages != null && messages.contains(message)) {
            messages2.remove(message);
        }
    }

    /**
     * Every card field defaults to an empty string, so a missing key shows blank text. A
     * JSONException keeps the fields read so far and leaves the rest blank.
     */
    public final void bindCard(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        try {
            CardViewHolder holder1 = (CardViewHolder) holder;
            bindTimestamp(holder1.timeText, position);

            bindSelfAvatar(holder1.avatarView);

            bindSendProgress(position, holder1.progressBar, holder1.failView);

            String icon = "";
            String url = "";
            String tileStr = "", desc = "", right = "", bottom = "";
            try {
                JSONObject jsonObject = entity.getJsonObjectExt("card");
                if (jsonObject.has("icon")) {
                    icon = jsonObject.getString("icon");
                }
                if (jsonObject.has("title")) {
                    tileStr = jsonObject.getString("title");
                }
                if (jsonObject.has("desc")) {
                    desc = jsonObject.getString("desc");
                }
                if (jsonObject.has("right")) {
                    right = jsonObject.getString("right");
                }
                if (jsonObject.has("bottom")) {
                    bottom = jsonObject.getString("bottom");
                }
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                }
                if (jsonObject.has("type")) {
                    jsonObject.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            ImageLoader.loadImage(holder1.iconView, icon, ImageOptions.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
            holder1.titleText.setText(tileStr);
            holder1.descText.setText(desc);
            holder1.rightText.setText(right);
            // Both branches set visibility because holders are recycled. Without the else, a
            // previous card's bottom row would stay visible. Text and layout are always toggled
            // together.
            if (!TextUtils.isEmpty(bottom)) {
                holder1.bottomText.setVisibility(View.VISIBLE);
                holder1.bottomLayout.setVisibility(View.VISIBLE);
                holder1.bottomText.setText(bottom);
            } else {
                holder1.bottomText.setVisibility(View.GONE);
                holder1.bottomLayout.setVisibility(View.GONE);
            }

            // url is reassigned above, so the listener needs this final copy to capture it.
            final String link = url;
            holder1.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DirectLinkOpener.open(ChatActivityAdapter.getContext2(), link, false);
                }
            });
            holder1.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatActivityAdapter.showItemMenu(ChatActivityAdapter.this, holder1.cardView, null, TYPE_IMAGE, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Coalesces requests: if a what=0 message is already queued, no second one is posted. A burst
     * of calls therefore leaves a single pending update.
     */
    public void requestUpdate() {
        if (uiHandler.hasMessages(0)) {
            return;
        }
        Message msg = uiHandler.obtainMessage(0);
        uiHandler.sendMessage(msg);
    }

    /**
     * Binds a received say-hi row from the "sayHi" extra. With no extra, the image and intro stay
     * empty.
     */
    public final void bindSayHiReceived(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        ReceivedPictureViewHolder holder1 = (ReceivedPictureViewHolder) holder;
        try {

            bindTimestamp(holder1.timeText, position);

            bindAvatar(entity, holder1.avatarView);

            String intro = "";
            String avatar = "", redirectUrl = "";

            JSONObject jsonObject = entity.getJsonObjectExt("sayHi");
            entity.getStringExt("from_nickname");
            if (jsonObject != null) {
                // age, distance, height, image and msg must all be present. org.json getString
                // throws on a missing key, and the outer catch then skips the image, both
                // listeners and the text.
                jsonObject.getString("age");
                jsonObject.getString("distance");
                jsonObject.getString("height");
                avatar = jsonObject.getString("image");
                intro = jsonObject.getString("msg");
                if (jsonObject.has("redirect_url")) {
                    redirectUrl = jsonObject.getString("redirect_url");
                }
                if (null == avatar) {
                    avatar = "";
                }
                if (null == intro) {
                    intro = "";
                }
            }
            ImageLoader.loadImage(holder1.sayHiImage, ImageUrlHelper.formatUrl(avatar), ImageOptions.builder().placeholder(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

            final String link = redirectUrl;
            holder1.sayHiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect_url, a tap opens the profile page for getCurrentKey
                        // with enter_type "enter_jiayou". Otherwise the link is opened. The catch
                        // keeps a failed start from escaping the click.
                        if (StringUtil.isEmpty(link)) {

                            Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                            intent.putExtra("uid", ChatActivityAdapter.getCurrentKey(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getContext2().startActivity(intent);

                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getContext2(), link, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder1.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                    // String concatenation turns a null key into the text "null".
                    intent.putExtra("uid", "" + ChatActivityAdapter.getCurrentKey(ChatActivityAdapter.this));
                    ChatActivityAdapter.getContext2().startActivity(intent);

                }
            });

            // The tag holds the adapter position at bind time. It goes stale if rows are inserted
            // above without rebinding.
            holder1.messageLayout.setTag(position);

            holder1.messageText.setText(intro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike requestUpdate, this always posts what=0, even when one is already queued. It then
     * posts what=2 with the position in arg1. Both go to the same handler with no delay, so what=0
     * is handled first.
     */
    public void sendDelayedUpdate(final int position) {
        uiHandler.sendMessage(uiHandler.obtainMessage(0));
        Message msg = uiHandler.obtainMessage(2);
        msg.arg1 = position;
        uiHandler.sendMessage(msg);
    }

    /**
     * Binds a sent say-hi row. Unlike the received row, taps on the image and the avatar both open
     * the profile of the logged-in user from UserManager.
     */
    public final void bindSayHiSent(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        SayHiSentViewHolder holder1 = (SayHiSentViewHolder) holder;
        try {
            bindTimestamp(holder1.timeText, position);

            bindSendProgress(position, holder1.progressBar, holder1.failView);
            bindAckStatus(holder1.ackStatusView, holder1.ackStatusText, entity);

            String avatar = "", redirectUrl = "";

            JSONObject jsonObject = entity.getJsonObjectExt("sayHi");
            if (jsonObject != null) {
                jsonObject.getString("age");
                jsonObject.getString("distance");
                jsonObject.getString("height");
                avatar = jsonObject.getString("image");
                jsonObject.getString("msg");
                if (jsonObject.has("redirect_url")) {
                    redirectUrl = jsonObject.getString("redirect_url");
                }
                if (null == avatar) {
                    avatar = "";
                }
            }

            // A null avatarUrl becomes the string "null" before parsing.
            AvatarLoader.INSTANCE.loadAvatar(holder1.avatarView, Uri.parse("" + avatarUrl));

            ImageLoader.loadImage(holder1.sayHiImage, ImageUrlHelper.formatUrl(avatar), ImageOptions.builder().placeholder(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

            final String link = redirectUrl;
            holder1.sayHiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(link)) {

                            Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                            intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getContext2().startActivity(intent);

                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getContext2(), link, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder1.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                    intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                    ChatActivityAdapter.getContext2().startActivity(intent);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any pending what=0 and what=1 and reposts both 50 ms later. Repeated calls inside
     * that window keep pushing them back, so only the last call fires.
     */
    public void restartTimers() {
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessageDelayed(0, 50L);
        uiHandler.sendEmptyMessageDelayed(1, 50L);
    }

    /**
     * Binds picture rows from two sources. TYPE_RECEIVED_IMAGE reads the IM image content. Any
     * other type parses the "showData" extra, where the icon serves as both thumbnail and full
     * link. A null or unparsable showData throws, and the catch skips the row.
     */
    public final void bindImage(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        ReceivedImageViewHolder holder1 = (ReceivedImageViewHolder) holder;
        try {
            bindTimestamp(holder1.timeText, position);
            bindAvatar(entity, holder1.avatarView);
            bindSenderName(entity, holder1.nameText);

            Uri place;
            // The progress bar is tagged with the adapter position it was bound for.
            holder1.progressBar.setTag(position);
            int w;
            int h;
            String fileUrl;
            String overviewUrl;
            if (getItemViewType(position) == TYPE_RECEIVED_IMAGE) {
                QfImageMessageContent body = (QfImageMessageContent) entity.getContentObject();
                w = body.getWidth();
                h = body.getHeight();
                fileUrl = body.getCover();
                overviewUrl = body.getUrl();
                // An empty cover falls back to the full image url, so the row still has something
                // to show.
                if (StringUtil.isEmpty(fileUrl)) {
                    fileUrl = overviewUrl;
                }
            } else {
                // Pushed service images keep their data as JSON in the "showData" extra
                ServicePushImageEntity pushImage = JSON.parseObject(entity.getStringExt("showData"), ServicePushImageEntity.class);
                w = pushImage.getWidth();
                h = pushImage.getHeight();
                fileUrl = pushImage.getIcon();
                overviewUrl = pushImage.getIcon();
            }
            ImageSize imageSize = new ImageSize();
            imageSize.width = w;
            imageSize.height = h;
            ImageSize finalSize = computeImageSize(imageSize);

            // Layout size comes from computeImageSize, truncated to whole pixels.
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams((int) finalSize.width, (int) finalSize.height);
            holder1.picture.setLayoutParams(param2);
            // A null url becomes the string "null" here.
            place = Uri.parse("" + fileUrl);

            ImageLoader.loadImage(holder1.picture, place, ImageOptions.builder().cornerRadius(3).placeholder(cornerDrawable).error(R.color.color_c3c3c3)
                    .build());
            // Click and long press use the full image link, not the thumbnail.
            final String link = overviewUrl;

            holder1.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.applyTextVia(ChatActivityAdapter.this, link, entity);
                }
            });
            holder1.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.e("setOnLongClickListener", "iv_receive_Picture");
                    // Any link containing "bigface", as a case-sensitive substring anywhere in the
                    // url, gets the big-face menu. All others get the regular item menu.
                    if (link.contains("bigface")) {
                        ChatActivityAdapter.showBigFaceMenu(ChatActivityAdapter.this, holder1.picture, link, TYPE_RECEIVED_IMAGE, position);
                    } else {
                        ChatActivityAdapter.showItemMenu(ChatActivityAdapter.this, holder1.picture, link, TYPE_RECEIVED_IMAGE, position);
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the message with send status 1 before handing it to the IM client, so the update
     * posted afterwards binds the row with that status. Types 1 to 5 map to text, image, voice,
     * video and file. Any other type is not sent, but it still gets status 1 and an update.
     */
    public final void dispatchSend(QfMessage entity, int position) {
        entity.setSend_status(1);

        switch (entity.getType()) {
            case 1:
                QfImClient.Companion.getInstance().sendTextMessage(conversation.getType(), entity, imManager);
                break;
            case 5:
                QfImClient.Companion.getInstance().sendFileMessage(conversation.getType(), entity, imManager);
                break;
            case 2:
                QfImClient.Companion.getInstance().sendImageMessage(conversation.getType(), entity, imManager);
                break;
            case 4:
                QfImClient.Companion.getInstance().sendVideoMessage(conversation.getType(), entity, imManager);
                break;
            case 3:
                QfImClient.Companion.getInstance().sendVoiceMessage(conversation.getType(), entity, imManager);
                break;
        }
        sendDelayedUpdate(position);
    }
}
