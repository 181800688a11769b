package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.activity.Chat.ChatActivity;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.RedPacketHelper;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.ClickUtil;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.common.AppConfig;
import listener.NoDoubleClickListener;
import messagedb.MessageDao;
import messagetype.MessageTypeChecker;
import com.pelmevex.app153369.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  chat 详情 adapter
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static Context appContext;
    public static final String TAG = "ChatActivityAdapter";
    public static final int TYPE_IMAGE = 2;//本人类型 image
    public static final int TYPE_OTHER = 3;//对方 image
    public static final int TYPE_SEND_STATUS = 16;
    public static final int TYPE_RECEIVED_CMD_PAIR = 18;//接受，此处是他（她）向我展示配对页面
    public static final int TYPE_SENT_CMD_PAIR = 19;//发送，展示我和他配对的页面
    public static final int TYPE_RECEIVED_SAY_HI = 20;//接受，打招呼
    public static final int TYPE_SENT_SAY_HI = 21;//发送，打招呼
    public static final int TYPE_TIME = 35;
    public MessageActionListener listener;
    public Custom2btnDialog confirmDialog;
    public String currentKey;
    /**
     * Hashtable gives synchronized access to the timers keyed by string.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> messageIds = new ArrayList<String>();
    public final List<String> failedIds = new ArrayList<String>();
    public int selectedPosition = -1;
    public Map<String, ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> receivedVoiceHolders = new HashMap<>();
    public List<QfMessage> messages2 = new ArrayList<QfMessage>();
    /**
     * The drawable is loaded once from the application context when the adapter is created.
     */
    public final Drawable cornerDrawable = AppContextHolder.getContext()
            .getDrawable(com.pelmevex.app153369.R.drawable.corner_3_c3c3c3);
    /**
     * Starts as "" rather than null.
     */
    public String copyText = "";
    public final LayoutInflater inflater;
    //容器
    public final Activity activity;
    public final String userId;
    public final String chatId;
    //对方头像
    public final String toUserAvatar;
    //自己的头像
    public final String avatarUrl;
    public final Handler handler;
    //对方昵称
    public final String chatTitle;
    public final String chatKey;
    public final ClipboardManager clipboardManager;

    //接受状态UI
    public final void bindReceivedEncounter(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPairViewHolder receivedPairHolder = (ReceivedPairViewHolder) holder;
            String chatTitle = ChatActivityAdapter.this.chatTitle;
            bindTimestamp(receivedPairHolder.timestampText, position);
            JSONObject jsonObject = message.getJsonObjectExt("encounter");
            String avatar = message.getStringExt("from_avatar");
            String age;
            String height;
            String redirectUrl;
            if (jsonObject != null) {
                age = jsonObject.getString("age");
                jsonObject.getString("distance");
                height = jsonObject.getString("height");
                if (jsonObject.has("from_nickname")) {
                    chatTitle = jsonObject.getString("from_nickname");
                }
                if (jsonObject.has("from_avatar")) {
                    avatar = jsonObject.getString("from_avatar");
                }
                // A missing redirect_url becomes "", which selects the profile fallback on click.
                redirectUrl = jsonObject.has("redirect_url") ? jsonObject.getString("redirect_url") : "";
                if (age == null) {
                    age = "";
                }
                if (height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                age = "";
                height = "";
            }
            AvatarLoader avatarLoader = AvatarLoader.INSTANCE;
            // The "" prefix makes a null URL parse as the text "null" instead of passing null to
            // Uri.parse.
            avatarLoader.loadAvatar(receivedPairHolder.myHeaderImage, Uri.parse("" + avatarUrl));
            avatarLoader.loadAvatar(receivedPairHolder.heHeaderImage, Uri.parse("" + avatar));
            avatarLoader.loadAvatar(receivedPairHolder.userHeadImage, Uri.parse("" + toUserAvatar));
            receivedPairHolder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + ChatActivityAdapter.getCurrentKey(ChatActivityAdapter.this));
                    ChatActivityAdapter.getContext2().startActivity(intent);
                }
            });
            // The URL is copied to a final local so the listener keeps the value from this bind.
            final String upRedirectUrl = redirectUrl;
            receivedPairHolder.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect URL the partner's profile opens with enter_type
                        // enter_jiayou. Otherwise the link is opened.
                        if (StringUtil.isEmpty(upRedirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                            intent.putExtra("uid", ChatActivityAdapter.getCurrentKey(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getContext2().startActivity(intent);
                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getContext2(), upRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Age is hidden when empty or exactly "0岁", and its divider line hides with it.
            if (!"0岁".equals(age) && !StringUtil.isEmpty(age)) {
                receivedPairHolder.ageText.setVisibility(View.VISIBLE);
                receivedPairHolder.lineView.setVisibility(View.VISIBLE);
                receivedPairHolder.ageText.setText(age);
            } else {
                receivedPairHolder.ageText.setVisibility(View.GONE);
                receivedPairHolder.lineView.setVisibility(View.GONE);
            }

            Spanned spanned = Html.fromHtml("你和 <b><font>" + chatTitle + "</font></b> 互相喜欢了对方");
            receivedPairHolder.pairDesText.setText(spanned);
            receivedPairHolder.heightText.setText(height);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The itemType values used here are 1 copy text, 2 cancel, 3 save, 4 save video, 5 file and 6
     * red packet. Types 5 and 6 get no copy button, and any other value shows cancel. Delete is
     * always wired. Recall is offered only for the user's own messages.
     */
    public final void showMessagePopup(int position, View view, int itemType, String copyText,
                                       boolean isMergeForward) {
        releaseFreeCopyViews();
        QfMessage message = messages2.get(position);
        View popupView = LayoutInflater.from(appContext).inflate(com.pelmevex.app153369.R.layout.chat_popwindow_choose, null);
        TextView tvCopy = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_copy);//复制
        View tvDelete = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_delete);//删除
        View tvAddSmile = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_add_smile);//添加收藏
        View addSmileDivider = popupView.findViewById(com.pelmevex.app153369.R.id.add_smile_divier);
        View copyDivider = popupView.findViewById(com.pelmevex.app153369.R.id.divier);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The popup is focusable.
        PopupWindow pop = new PopupWindow(popupView, -1, -2, true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so a tap outside the popup
        // dismisses it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        switch (itemType) {
            // 文本消息
            case 1:
                tvCopy.setVisibility(View.VISIBLE);
                copyDivider.setVisibility(View.VISIBLE);
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copying happens only when a clipboard service exists. The "" prefix
                        // turns a null content into the text "null" instead of passing null.
                        if (ChatActivityAdapter.getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if (message != null) {
                                    ChatActivityAdapter.getClipboardManager(ChatActivityAdapter.this)
                                            .setPrimaryClip(ClipData.newPlainText(null, "" + message.getContent()));
                                    Toast.makeText(tvCopy.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        pop.dismiss();
                    }
                });
                break;
            //取消
            case 2:
                tvCopy.setVisibility(View.VISIBLE);
                copyDivider.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                break;
            case 3:
                // For merge-forward, both add-to-collection and save are shown and the break
                // leaves the switch. Otherwise add-to-collection is hidden explicitly.
                if (isMergeForward) {
                    tvAddSmile.setVisibility(View.VISIBLE);
                    addSmileDivider.setVisibility(View.VISIBLE);
                    tvAddSmile.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ChatActivityAdapter.addToEmojiCollection(ChatActivityAdapter.this, copyText);
                            pop.dismiss();
                        }
                    });
                    tvCopy.setVisibility(View.VISIBLE);
                    copyDivider.setVisibility(View.VISIBLE);
                    tvCopy.setText("保存");
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatActivityAdapter.saveImage(ChatActivityAdapter.this, copyText);
                            pop.dismiss();
                        }
                    });
                    break;
                }
                tvAddSmile.setVisibility(View.GONE);
                addSmileDivider.setVisibility(View.GONE);
                tvCopy.setVisibility(View.VISIBLE);
                copyDivider.setVisibility(View.VISIBLE);
                tvCopy.setText("保存");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.saveImage(ChatActivityAdapter.this, copyText);
                        pop.dismiss();
                    }
                });
                break;
            //视频
            case 4:
                tvCopy.setVisibility(View.VISIBLE);
                copyDivider.setVisibility(View.VISIBLE);
                tvCopy.setText("保存");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        // itemType 4 expects the message's content object to be a
                        // QfVideoMessageContent.
                        String url = ((QfVideoMessageContent) message.getContentObject()).getUrl();
                        // The millisecond timestamp keeps successive saved file names distinct.
                        String fileName = "qf_im_video_" + System.currentTimeMillis();
                        ChatActivityAdapter.downloadVideo(ChatActivityAdapter.this, url, fileName, position);
                    }
                });
                break;
            //文件
            case 5:
                tvCopy.setVisibility(View.GONE);
                copyDivider.setVisibility(View.GONE);
                break;
            //红包
            case 6:
                tvCopy.setVisibility(View.GONE);
                copyDivider.setVisibility(View.GONE);
                break;
            default:
                tvCopy.setVisibility(View.VISIBLE);
                copyDivider.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                    }
                });
                break;
        }
        //撤回
        View dividerRecall = popupView.findViewById(com.pelmevex.app153369.R.id.divier_recall);
        View tvRecall = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_recall);
        // Direct 1 is the user's own message, the only kind offered recall. Conversation type 1
        // uses single-chat recall, and any other type uses group recall.
        if (message.getDirect() == 1) {
            dividerRecall.setVisibility(View.VISIBLE);
            tvRecall.setVisibility(View.VISIBLE);
            tvRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 单聊与群聊分别撤回
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        QfImManager.INSTANCE.recallSingleChatMessage(message);
                    } else {
                        QfImManager.INSTANCE.recallGroupChatMessage(message);
                    }
                    pop.dismiss();
                }
            });
        } else {
            dividerRecall.setVisibility(View.GONE);
            tvRecall.setVisibility(View.GONE);
        }
        //删除消息
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (message != null) {
                        // The item is removed by the position captured when the popup was built,
                        // then deleted from the database. Handler message 0 follows, then message
                        // 2 carrying the new last index. getItemCount is read after the removal,
                        // so with 10 items deleting one sends arg1 = 8.
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        MessageDao.INSTANCE.deleteMessage(message);
                    }
                    ChatActivityAdapter.this.uiHandler.sendEmptyMessage(0);
                    Message handlerMsg = ChatActivityAdapter.this.uiHandler.obtainMessage(2);
                    handlerMsg.arg1 = ChatActivityAdapter.this.getItemCount() - 1;
                    ChatActivityAdapter.this.uiHandler.sendMessage(handlerMsg);
                    pop.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Gravity 0 places the popup at raw screen coordinates, shifted up from the anchor's top
        // by the popup height.
        pop.showAtLocation(view, 0, location[0], location[1] - pop.getHeight());
    }

    public Context getContext() {
        return appContext;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == messages2 ? 0 : messages2.size();
    }

    /**
     * View type is decided by a fixed order of checks, and the first match wins. A non-empty
     * meet_tips ext beats everything, and any exception while reading it is swallowed so the
     * normal checks still run. Text-like messages come next. Then message types 2 to 5 map
     * straight to a sent/received pair, and unknown types fall back to text. Types 0 and 1 go on
     * to the ext-key checks below. For example, a type 1 message with a red_packet ext and direct
     * 0 yields 25.
     */
    @Override
    public int getItemViewType(int position) {
        QfMessage message = messages2.get(position);
        // A null entry returns -1 before any ext is read, so the checks below can dereference
        // message.
        if (message == null) {
            return -1;
        }
        try {
            if (!StringUtil.isEmpty(message.getStringExt("meet_tips"))) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (MessageTypeChecker.shouldShowAsText(message)) {
            return message.getDirect() == 0 ? 0 : 1;
        }
        switch (message.getType()) {
            case -1:
                return 40;
            case 0:
                // A type 0 message with sys_msg returns 27 at once. Without it, type 0 falls
                // through to the ext-key checks like type 1.
                if (message.containsKey("sys_msg")) {
                    return 27;
                }
                break;
            case 1:
                break;
            case 2:
                return message.getDirect() == 0 ? TYPE_OTHER : TYPE_IMAGE;
            case 3:
                return message.getDirect() == 0 ? 7 : 6;
            case 4:
                return message.getDirect() == 0 ? 9 : 8;
            case 5:
                return message.getDirect() == 0 ? 5 : 4;
            default:
                return message.getDirect() == 0 ? 0 : 1;
        }

        if (message.containsKey("red_packet")) {
            return message.getDirect() == 0 ? 25 : 26;
        }
        if (message.containsKey("card")) {
            return message.getDirect() == 0 ? 23 : 24;
        }
        // A sayHi key holding an empty string does not count as a greeting.
        if (message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
            return message.getDirect() == 0 ? TYPE_RECEIVED_SAY_HI : TYPE_SENT_SAY_HI;
        }
        // The encounter object must exist and be non-empty. An empty object falls through to the
        // later checks.
        if (message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null
                && message.getJsonObjectExt("encounter").length() > 0) {
            return message.getDirect() == 0 ? TYPE_RECEIVED_CMD_PAIR : TYPE_SENT_CMD_PAIR;
        }
        if (message.containsKey("sys_msg")) {
            return 27;
        }
        // 群系统消息
        if (message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {
            return 22;
        }
        // Only showType 100, 101, 200, 201 and 300 map to their own layouts. Any other value falls
        // through to the checks below.
        if (message.containsKey("showType")) {
            int type = message.getIntExt("showType");
            if (type == 100) {
                return 35;
            }
            if (type == 101) {
                return 37;
            }
            if (type == 200) {
                return 36;
            }
            if (type == 201) {
                return 38;
            }
            if (type == 300) {
                return 39;
            }
        }
        if (message.containsKey("classify_temp")) {
            return 34;
        }
        if (message.containsKey("classify_info")) {
            return message.getDirect() == 0 ? 33 : 32;
        }
        if (message.containsKey("shareInfo")) {
            // A shareType of 5 selects the 30/31 layouts, and any other shareType selects 28/29.
            boolean isGroupNotice = message.getFastJsonObjectExt("shareInfo").getInteger("shareType").intValue() == 5;
            if (isGroupNotice) {
                return message.getDirect() == 0 ? 30 : 31;
            }
            return message.getDirect() == 0 ? 28 : 29;
        }
        // 群通知
        if (message.getChat_type() == 2 && message.getIntExt("group_notice") == 1) {
            return 22;
        }
        //其余为文本类型
        return message.getDirect() == 0 ? 0 : 1;
    }

    //自己
    public final void bindSentEncounter(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentPairViewHolder sentPairHolder = (SentPairViewHolder) holder;
            bindTimestamp(sentPairHolder.timestampText, position);
            bindAckStatus(sentPairHolder.ackText, sentPairHolder.deliveredText, message);
            bindSendProgress(position, sentPairHolder.progressBar, sentPairHolder.statusImage);
            JSONObject jsonObject = message.getJsonObjectExt("encounter");
            String age;
            String height;
            String redirectUrl;
            if (jsonObject != null) {
                age = jsonObject.getString("age");
                jsonObject.getString("distance");
                height = jsonObject.getString("height");
                redirectUrl = jsonObject.has("redirect_url") ? jsonObject.getString("redirect_url") : "";
                if (age == null) {
                    age = "";
                }
                if (height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                age = "";
                height = "";
            }
            String avatar = message.getStringExt("to_avatar");
            AvatarLoader avatarLoader = AvatarLoader.INSTANCE;
            avatarLoader.loadAvatar(sentPairHolder.userHeadImage, Uri.parse("" + avatarUrl));
            avatarLoader.loadAvatar(sentPairHolder.myHeaderImage, Uri.parse("" + avatarUrl));
            // The partner avatar comes from to_avatar on the sent side, not from the encounter
            // object.
            avatarLoader.loadAvatar(sentPairHolder.heHeaderImage, Uri.parse("" + avatar));
            sentPairHolder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                    // The row avatar on a sent card opens the user's own profile.
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    ChatActivityAdapter.getContext2().startActivity(intent);
                }
            });
            final String uRedirectUrl = redirectUrl;
            sentPairHolder.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(uRedirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getContext2(), PersonHomeActivity.class);
                            intent.putExtra("uid", ChatActivityAdapter.getCurrentKey(ChatActivityAdapter.this));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getContext2().startActivity(intent);
                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getContext2(), uRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            if (!"0岁".equals(age) && !StringUtil.isEmpty(age)) {
                sentPairHolder.ageText.setVisibility(View.VISIBLE);
                sentPairHolder.lineView.setVisibility(View.VISIBLE);
                sentPairHolder.ageText.setText(age);
            } else {
                sentPairHolder.ageText.setVisibility(View.GONE);
                sentPairHolder.lineView.setVisibility(View.GONE);
            }

            Spanned spanned = Html.fromHtml("你和 <b><font>" + chatTitle + "</font></b> 互相喜欢了对方");
            sentPairHolder.pairDesText.setText(spanned);
            sentPairHolder.heightText.setText(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts what = 2 to the handler.
     */
    public final void sendUpdateMessage() {
        handler.sendEmptyMessage(2);
    }

    // 单聊中已发送成功的消息显示已读/未读
    public final void bindReadStatus(TextView unreadText, TextView readText, QfMessage message) {
        if (AppConfig.getInstance().getShowReadStatus() == 1 && message.getChat_type() == 1 && message.getSend_status() == 2) {
            if (message.getStatus() != 1) {
                if (readText != null) {
                    readText.setVisibility(View.INVISIBLE);
                }
                if (unreadText != null) {
                    unreadText.setVisibility(View.VISIBLE);
                }
            } else {
                if (unreadText != null) {
                    unreadText.setVisibility(View.INVISIBLE);
                }
                if (readText != null) {
                    readText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (unreadText != null) {
                unreadText.setVisibility(View.INVISIBLE);
            }
            if (readText != null) {
                readText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 展示红包详情
     */
    public final void handleRedPacketMessage(QfMessage message) {
        // This handler message goes out before the double-click guard, so it is sent even for taps
        // that are then ignored.
        handler.sendEmptyMessage(4);
        if (ClickUtil.isFastClick()) {
            return;
        }
        try {
            JSONObject extJson;
            if (message.containsKey("red_packet")) {
                extJson = message.getJsonObjectExt("red_packet");
            } else {
                extJson = null;
            }
            if (extJson == null) {
                return;
            }
            int redpacketStatus = 0;
            int redpacketId = extJson.has("red_packet_id") ? extJson.getInt("red_packet_id") : 0;
            String redPacketFailureMsg = "";
            String redpacketMsg = extJson.has("red_packet_msg") ? extJson.getString("red_packet_msg") : "";
            if (extJson.has("red_packet_status")) {
                redpacketStatus = extJson.getInt("red_packet_status");
            }
            if (extJson.has("red_packet_failure_msg")) {
                redPacketFailureMsg = extJson.getString("red_packet_failure_msg");
            }
            ChatRedPacketEntity chatRedPacketEntity = new ChatRedPacketEntity();
            chatRedPacketEntity.setEmMessageId(message.getId());
            chatRedPacketEntity.setEid(chatKey);
            if (message.getChat_type() == 1) {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
                if (message.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl);
                } else {
                    // In a single chat, an incoming packet's sender is the chat partner, so the
                    // uid comes from ChatActivity.toUserUid and not from the message ext.
                    chatRedPacketEntity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                    chatRedPacketEntity.setUserName(chatTitle);
                    chatRedPacketEntity.setUserAvatar(toUserAvatar);
                }
            } else {
                chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
                if (message.getDirect() == 1) {
                    chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                    chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                    chatRedPacketEntity.setUserAvatar(avatarUrl);
                } else {
                    // In a group, an incoming packet's sender comes from the message's own from_*
                    // ext values.
                    chatRedPacketEntity.setUid(Integer.parseInt(message.getStringExt("from_uid")));
                    chatRedPacketEntity.setUserName(message.getStringExt("from_nickname"));
                    chatRedPacketEntity.setUserAvatar(message.getStringExt("from_avatar"));
                }
            }
            chatRedPacketEntity.setPid(redpacketId);
            chatRedPacketEntity.setStatus(redpacketStatus);
            chatRedPacketEntity.setMsg(redpacketMsg);
            chatRedPacketEntity.setFailureMsg(redPacketFailureMsg);
            RedPacketHelper.showRedPacket(chatRedPacketEntity);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据消息的发送状态显示进度或失败重发按钮
     */
    public final void updateSendProgress(int position, ProgressBar statusProgress, ImageView statusImage) {
        QfMessage message = messages2.get(position);
        if (1 == message.getDirect()) {
            int sendStatus = message.getSend_status();
            if (sendStatus != 2) {
                if (sendStatus != 3) {
                    statusProgress.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                } else {
                    statusProgress.setVisibility(View.GONE);
                    statusImage.setVisibility(View.VISIBLE);
                    statusImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The resend listener captures the message and position from this
                            // bind.
                            ChatActivityAdapter.resendMessage(ChatActivityAdapter.this, message, position);
                        }
                    });
                }
            } else {
                statusProgress.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }
    }
}
