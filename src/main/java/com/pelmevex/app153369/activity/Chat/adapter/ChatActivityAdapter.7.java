package com.pelmevex.app153369.activity.Chat.adapter;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.qianfanyun.base.util.AvatarLoader;
import imageload.ImageHelper;
import imageloader.ImageOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息列表适配器
 *
 */

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    //各类型View
    public static final int TYPE_RECEIVED_PICTURE = 3;
    public static final int TYPE_SENT_LOCATION = 4;
    public static final int TYPE_RECEIVED_LOCATION = 5;
    public static final int TYPE_SENT_VOICE = 6;
    public static final int TYPE_RECEIVED_VOICE = 7;
    public static final int TYPE_SENT_VIDEO = 8;
    public static final int TYPE_RECEIVED_VIDEO = 9;
    public static final int TYPE_SENT_FILE = 10;
    public static final int TYPE_RECEIVED_FILE = 11;
    public static final int TYPE_SENT_VOICE_CALL = 12;
    public static final int TYPE_RECEIVED_VOICE_CALL = 13;
    public static final int TYPE_SENT_VIDEO_CALL = 14;
    public static final int TYPE_RECEIVED_VIDEO_CALL = 15;
    public static final int TYPE_RECEIVED_CODE_MICRO = 17;
    public static final int TYPE_RECEIVED_PAIR = 18;
    public static final int TYPE_SENT_PAIR = 19;
    public static final int TYPE_RECEIVED_GIFT = 23;
    public static final int TYPE_SENT_GIFT = 24;
    public static final int TYPE_RECEIVED_PACKET = 25;
    public static final int TYPE_SENT_PACKET = 26;
    public static final int TYPE_RECEIVED_SHARE = 28;
    public static final int TYPE_SENT_SHARE = 29;
    public static final int TYPE_RECEIVED_SHARE_USER = 30;
    public static final int TYPE_SENT_SHARE_USER = 31;

    /**
     * Classify rows: 32 sent, 33 received, 34 local, each with its own layout.
     */
    public static final int TYPE_SEND_CLASSIFY = 32;
    public static final int TYPE_RECV_CLASSIFY = 33;
    public static final int TYPE_LOCAL_CLASSIFY = 34;

    /**
     * Unlike most types, these are matched by name in onCreateViewHolder.
     */
    public static final int TYPE_NOTICE =37;
    public static final int TYPE_MIXED_PUSH = 38;
    public static final int TYPE_KEYWORD_REPLY = 39;
    public static final int TYPE_RECALL = 40;


    /**
     * Backing list for all rows; positions in it are the adapter positions.
     */
    public List<QfMessage> messages2 = new ArrayList<>();

    public final LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Most cases use bare numbers that equal TYPE_ constants (4 is TYPE_SENT_LOCATION, 25 is
        // TYPE_RECEIVED_PACKET, 32 is TYPE_SEND_CLASSIFY). Changing a constant's value does not
        // move its literal case, so both must be edited together. Types 0, 1, 2, 20, 21, 22, 27,
        // 35, 36 and 41 have no named constant.
        switch (viewType) {
           //接收文字聊天
            case 0:
            // Type 35 reuses the received-text holder and layout of type 0.
            case 35:
                // Inflating against parent without attaching keeps the row's layout params, while
                // RecyclerView adds the view itself.
                return new ReceivedPictureTextHolder(
                        inflater.inflate(R.layout.row_received_message, parent, false));

            //接收图片信息
            case 3:
            // Type 36 reuses the received-picture holder and layout of type 3.
            case 36:
                return new ReceivedImageViewHolder(
                    inflater.inflate(R.layout.row_received_picture, parent, false));

            //发送图片信息
            case 2:
                return new ImageSentViewHolder(inflater.inflate(R.layout.row_sent_picture, parent, false));

            //定位信息
            case 4:
                return new LocationSentViewHolder(
                    inflater.inflate(R.layout.row_sent_location, parent, false));
            case 5:
                return new LocationReceivedViewHolder(
                    inflater.inflate(R.layout.row_received_location, parent, false));

            //语音信息
            case 6:
                return new SentVoiceViewHolder(inflater.inflate(R.layout.row_sent_voice, parent, false));
            case 7:
                return new ItemVoice_ReceivedViewHolder(
                    inflater.inflate(R.layout.row_received_voice, parent, false));

            //视频消息
            case 8:
                return new SentVideoViewHolder(inflater.inflate(R.layout.row_sent_video, parent, false));
            case 9:
                return new ReceivedVideoViewHolder(
                    inflater.inflate(R.layout.row_received_video, parent, false));

            //文件
            case 10:
                return new SentFileViewHolder(inflater.inflate(R.layout.row_sent_file, parent, false));

            case 11:
                return new ReceivedFileViewHolder(inflater.inflate(R.layout.row_received_file, parent, false));
            //语音通话
            case 12:
                return new SentTextAltHolder(
                    inflater.inflate(R.layout.row_sent_voice_call, parent, false));
            case 13:

                return new ReceivedTextAltHolder(

                    inflater.inflate(R.layout.row_received_voice_call, parent, false));
            //视频通话
            case 14:
                return new SentTextHolder(
                    inflater.inflate(R.layout.row_sent_video_call, parent, false));
            case 15:
                return new ReceivedTextHolder(
                    inflater.inflate(R.layout.row_received_video_call, parent, false));

            //发送文字
            case 1:
                return new SendFailHolder(inflater.inflate(R.layout.row_sent_message, parent, false));
            //匹配
            case 18:
                return new ReceivedPairViewHolder(
                    inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
            case 19:
                return new SentPairViewHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
            //打招呼
            case 20:
                return new ReceivedPictureViewHolder(inflater.inflate(R.layout.row_received_cmd_greet, parent, false));
            case 21:
                return new SayHiSentViewHolder(inflater.inflate(R.layout.row_sent_cmd_greet, parent, false));
            //群公告
            case 22:
                return new GroupNoticeAltHolder(inflater.inflate(R.layout.row_group_hint, parent, false));
            case TYPE_NOTICE:
                return new ServicePushViewHolder(
                        inflater.inflate(R.layout.row_push_template, parent, false));
            //红包
            case 25:
                return new ReceivedPacketHolder(inflater.inflate(R.layout.row_received_packet, parent, false));
            //礼物
            case 23:
                return new ReceivedGiftHolder(inflater.inflate(R.layout.row_received_gift, parent, false));
            case 24:
                return new CardViewHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
            case 26:
                return new RedPacketReceiverViewHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));
            case 27:
                return new GroupNoticeHolder(inflater.inflate(R.layout.row_hint_red_packet, parent, false));
            //分享
            case 28:
                return new ReceivedShareHolder(inflater.inflate(R.layout.row_received_chat_share, parent, false));
            case 29:
                return new SentShareHolder(inflater.inflate(R.layout.row_sent_chat_share, parent, false));
            case 30:
                return new ReceivedCardViewHolder(
                    inflater.inflate(R.layout.row_received_chat_share_user, parent, false));
            case 31:
                return new SentCardViewHolder(inflater.inflate(R.layout.row_sent_chat_share_user, parent, false));
            //分类
            case TYPE_SEND_CLASSIFY:
                return new SentClassifyViewHolder(inflater.inflate(R.layout.row_send_classify_item, parent, false));
            case TYPE_RECV_CLASSIFY:
                return new ClassifyViewHolder(inflater.inflate(R.layout.row_recv_classify_item, parent, false));
            case TYPE_LOCAL_CLASSIFY:
                return new ClassifyViewHolder2(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
            case TYPE_MIXED_PUSH:
                return new MixedItemViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
            case TYPE_KEYWORD_REPLY:
                return new KeyWordReplyViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
            case TYPE_RECALL:
                return new RecallViewHolder(inflater.inflate(R.layout.row_recall, parent, false));
            case 41:
                return new MeetTipsViewHolder(inflater.inflate(R.layout.row_meet_tips,parent,false));


        }
        // Any view type without a case above ends up here as null, so every type the adapter
        // reports must have a matching case.
        return null;
    }

    /**
     * Loads the avatar into the given view and makes a tap open the current user's home page.
     */
    public final void bindAvatar(ImageView avatarImageView) {
        // Appending "" turns a null avatar into the string "null", so Uri.parse is never handed
        // null.
        AvatarLoader.instance.load(avatarImageView, Uri.parse(avatar + ""));
        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid always comes from the logged-in user, never from the avatar being shown.
                Intent intent = new Intent(getContext2(), PersonHomeActivity.class);
                intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                getContext2().startActivity(intent);

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows read messages2 by adapter position, so the list must hold at least as many entries
        // as the adapter reports, or this get throws.
        final QfMessage message = messages2.get(position);

        // This check stands apart from the else-if chain below. The tips row sets its text here
        // and then matches none of the later branches.
        if (holder instanceof MeetTipsViewHolder){
            MeetTipsViewHolder meetTipsViewHolder = (MeetTipsViewHolder)holder;
            // Fixed warning text: the middle segment is red (#FF3939) between two grey (#666666)
            // segments. It is rebuilt on every bind.
            Spanned span = Html.fromHtml("<font color=\'#666666\'>在交友过程中，需注意</font><font color=\'#FF3939\'>资金财产安全</font><font color=\'#666666\'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            meetTipsViewHolder.tips.setText(span);
        }
        if (holder instanceof SendFailHolder) {
            //发送文本消息
            bindSentText(holder, position, message);
        } else if (holder instanceof ReceivedPictureTextHolder) {
            //收到文字聊天信息
            bindReceivedText(holder, position, message);
            // Received rows call markAsRead after binding. Sent, notice, recall and push rows
            // never do, and the received voice and video branches do not either.
            markAsRead(message);
        } else if (holder instanceof ImageSentViewHolder) {
            bindImageMessage(holder, position, message);
        } else if (holder instanceof ReceivedImageViewHolder) {
            bindImage(holder, position, message);
            markAsRead(message);

        } else if (holder instanceof SentVoiceViewHolder) {
            bindVoiceSentHolder(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {
            bindVoiceReceivedHolder(holder, position, message);

        } else if (holder instanceof SentVideoViewHolder) {
            bindVideoHolder(holder, position, message);

        } else if (holder instanceof ReceivedVideoViewHolder) {
            bindSentVideo(holder, position, message);

        } else if (holder instanceof LocationSentViewHolder) {
            bindLocationSent(holder, position, message);

        } else if (holder instanceof LocationReceivedViewHolder) {
            bindLocationReceived(holder, position, message);
            markAsRead(message);

        } else if (holder instanceof RecallViewHolder) {
            bindRecallMessage(holder, position, message);

        } else if (holder instanceof ReceivedPacketHolder) {
            bindRedPacketSent(holder, position, message);
            markAsRead(message);

        } else if (holder instanceof RedPacketReceiverViewHolder) {
            bindRedPacketReceived(holder, position, message);

        } else if (holder instanceof ReceivedPictureViewHolder) {
            bindSayHiReceived(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SayHiSentViewHolder) {
            bindSayHiSent(holder, position, message);
        } else if (holder instanceof ReceivedPairViewHolder) {
            bindReceivedEncounter(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentPairViewHolder) {
            bindSentEncounter(holder, position, message);
        } else if (holder instanceof GroupNoticeAltHolder) {
            bindGroupNotice(holder, position, message);
        } else if (holder instanceof GroupNoticeHolder) {
            bindSystemMessage(holder, position, message);
        } else if (holder instanceof ReceivedGiftHolder) {
            bindCardViewHolder(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof CardViewHolder) {
            bindCard(holder, position, message);

        } else if (holder instanceof ReceivedShareHolder) {
            bindReceivedShare(holder, position, message);
            markAsRead(message);
        } else if (holder instanceof SentShareHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ReceivedCardViewHolder) {
            bindReceivedCard(holder, position, message);
            markAsRead(message);

        } else if (holder instanceof SentCardViewHolder) {
            bindSentCard(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder2) {
            bindClassify(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder) {
            bindRecvClassify(holder, position, message);
            markAsRead(message);

        } else if (holder instanceof SentClassifyViewHolder) {
            bindReceivedClassify(holder, position, message);
        } else if (holder instanceof ServicePushViewHolder) {
            bindServicePush2(holder, position, message);
        } else if (holder instanceof MixedItemViewHolder) {
            bindServicePush(holder, position, message);
        } else if (holder instanceof KeyWordReplyViewHolder) {
            bindKeyWordReply(holder, position, message);
        }
    }

    public final void bindReceivedShare(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        // The outer catch covers the holder cast and the helper calls. Any failure there leaves
        // the row partly bound and is only logged.
        try {
            final ReceivedShareHolder shareHolder = (ReceivedShareHolder) holder;
            bindTimestamp(shareHolder.timeText, position);
            bindMessageAvatar(message, shareHolder.headImage);
            bindSenderName(message, shareHolder.nameText);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject shareInfo = message.getJsonObjectExt("shareInfo");
                    if (shareInfo != null) {
                        // Each field is checked with has() first, so a missing key becomes "" and
                        // does not throw. A failure from getString still lands in the
                        // JSONException catch.
                        String title = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
                        String content = shareInfo.has("shareContent") ? shareInfo.getString("shareContent") : "";
                        String imageUrl = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
                        final String directLink = shareInfo.has("shareDirect") ? shareInfo.getString("shareDirect") : "";
                        final String shareUrl = shareInfo.has("shareURL") ? shareInfo.getString("shareURL") : "";
                        // Empty or missing content shows a fixed "点击查看详情" prompt, so the content
                        // line is never left blank.
                        String contentText = TextUtils.isEmpty(content) ? "点击查看详情" : content;
                        shareHolder.shareTitleText.setText(title);
                        shareHolder.shareContentText.setText(contentText);
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ImageHelper.instance.loadUrl(shareHolder.shareImage, imageUrl,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                    .error(R.color.color_c3c3c3).build());
                        } else {
                            // Shares without an image URL show the launcher icon. The grey colour
                            // is both placeholder and error image in either case.
                            ImageHelper.instance.loadResource(shareHolder.shareImage, R.mipmap.ic_launcher,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                    .error(R.color.color_c3c3c3).build());
                        }
                        // A tap opens shareDirect when it is non-empty and falls back to shareURL
                        // otherwise. If both are missing, an empty string is passed to openLink.
                        // The listener is only attached when shareInfo exists.
                        shareHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //优先打开直达链接
                                DirectLinkOpener.openLink(getContext2(), !TextUtils.isEmpty(directLink) ? directLink : shareUrl, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The long-click menu is set outside the inner JSON try, so a row whose share data
            // fails to parse can still open the item menu.
            shareHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so it does not also fire the row's
                    // click.
                    showItemMenu(ChatActivityAdapter.this, shareHolder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindSentShare(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        try {
            final SentShareHolder shareHolder = (SentShareHolder) holder;
            bindTimestamp(shareHolder.timeText, position);
            bindMessageAvatar(message, shareHolder.headImage);
            bindAckStatus(shareHolder.ackText, shareHolder.deliveredText, message);
            // Only sent rows show ack, delivered and send-progress state. The received variant
            // binds the sender name instead.
            bindSendStatus(position, shareHolder.progressBar, shareHolder.statusImage);
            try {
                // A missing "shareInfo" key is treated the same as a null object, and both skip
                // the whole share block.
                JSONObject shareInfo;
                if (message.containsKey("shareInfo")) {
                    shareInfo = message.getJsonObjectExt("shareInfo");
                } else {
                    shareInfo = null;
                }
                if (shareInfo != null) {
                    String title = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
                    String content = shareInfo.has("shareContent") ? shareInfo.getString("shareContent") : "";
                    String imageUrl = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
                    final String directLink = shareInfo.has("shareDirect") ? shareInfo.getString("shareDirect") : "";
                    final String shareUrl = shareInfo.has("shareURL") ? shareInfo.getString("shareURL") : "";
                    String contentText = TextUtils.isEmpty(content) ? "点击查看详情" : content;
                    shareHolder.shareTitleText.setText(title);
                    shareHolder.shareContentText.setText(contentText);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageHelper.instance.loadUrl(shareHolder.shareImage, imageUrl,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageHelper.instance.loadResource(shareHolder.shareImage, R.mipmap.ic_launcher,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                .placeholder(R.color.color_c3c3c3).build());
                    }
                    shareHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //优先打开直达链接
                            DirectLinkOpener.openLink(getContext2(), !TextUtils.isEmpty(directLink) ? directLink : shareUrl, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On a sent row the avatar belongs to the current user, so a tap opens that user's own
            // home page with their uid as a string.
            shareHolder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext2(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    getContext2().startActivity(intent);
                }
            });
            shareHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showItemMenu(ChatActivityAdapter.this, shareHolder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for TYPE_RECV_CLASSIFY rows. The ids must exist in row_recv_classify_item, or the
     * fields stay null.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public ImageView classifyIcon;
        public TextView  content;
        public TextView timestamp;
        public LinearLayout classifyLayout;
        public ClassifyViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatarView = (ImageView) view.findViewById(R.id.iv_userhead);
            classifyIcon = (ImageView) view.findViewById(R.id.sdv_classify);
            content = (TextView) view.findViewById(R.id.tv_content);
            classifyLayout = (LinearLayout) view.findViewById(R.id.row_recv_classify);
        }
    }

    /**
     * Not static, so each instance keeps a reference to the enclosing adapter.
     */
    public class RecallViewHolder extends BaseView {

        public TextView time;
        public TextView recall;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            time =itemView.findViewById(R.id.tv_time);
            recall =itemView.findViewById(R.id.tv_recall);
        }
    }

    /**
     * Holder for type 41. Its single text view is filled in onBindViewHolder.
     */
    public static class MeetTipsViewHolder extends BaseView {

        public TextView tips;

        public MeetTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * Shared by types 3 and 36. The progress bar and percentage belong to the same
     * received-picture layout.
     */
    public static class ReceivedImageViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView nameText;

        public ImageView avatarView;

        public ImageView picture;
        public ProgressBar progressBar;
        public TextView percentage;

        public ReceivedImageViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            avatarView = (ImageView) view.findViewById(R.id.iv_userhead);
            picture = (ImageView) view.findViewById(R.id.iv_receive_Picture);
            progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
            percentage = (TextView)view.findViewById(R.id.percentage);
        }
    }

    /**
     * Holder for type 30 (received user share). iv_userhead and smv_avatar are separate image
     * views in the same row.
     */
    public static class  ReceivedCardViewHolder extends RecyclerView.ViewHolder {

        public ImageView userHead;
        public TextView timeText;
        public ImageView avatar;
        public TextView nameText;
        public TextView userNameText;
        public LinearLayout cardLayout;
        public TextView cardTypeText;


        public ReceivedCardViewHolder(View view) {
           super(view);
            userHead = (ImageView)view.findViewById(R.id.iv_userhead);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView)view.findViewById(R.id.smv_avatar);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            userNameText = (TextView) view.findViewById(R.id.tv_user_name);
            cardLayout = (LinearLayout)view.findViewById(R.id.row_recv_pic);
            cardTypeText = (TextView) view.findViewById(R.id.tv_msg);


        }
    }

    /**
     * Holder for type 5. The fields are looked up once here and reused on every rebind of a
     * recycled row.
     */
    public static class LocationReceivedViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout locationLayout;
        public TextView receiveName;
        public TextView locationText;
        public TextView timestamp;
        public ImageView avatar;

        public LocationReceivedViewHolder(View view) {
            super(view);
            receiveName = (TextView) view.findViewById(R.id.tv_receive_name);
            locationLayout = (RelativeLayout) view.findViewById(R.id.rel_location);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView)view.findViewById(R.id.iv_userhead);
        }
    }
}
