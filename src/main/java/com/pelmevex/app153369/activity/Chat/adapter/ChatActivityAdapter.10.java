package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.DataCallback;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.LatLng;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.wangjing.utilslibrary.ClickUtil;

import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

import map.MapHelper;

/**
 * 带聊天气泡的适配器
 */

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag for this adapter.
     */
    public static final String TAG = "ChatActivityAdapter";
    /**
     * Hashtable is synchronized, so timers can be read and written from more than one thread
     * without outside locking. It rejects null keys and null values with a NullPointerException,
     * so every timer must be stored under a non-null string.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final Activity activity;

    /**
     * Every holder resolves its views once, in the constructor, so binding can reuse the fields
     * without searching the tree again. Each field is null if the inflated layout lacks that id.
     */
    public static class GroupNoticeHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView groupNoticeView;

        public GroupNoticeHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            groupNoticeView = (TextView) view.findViewById(R.id.tv_group_notice);

        }
    }

    /**
     * Looks up the same ids as GroupNoticeHolder. Only the class differs, so code that tells
     * holders apart by their type can treat the two separately.
     */
    public static class GroupNoticeAltHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView groupNoticeView;

        public GroupNoticeAltHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            groupNoticeView = (TextView) view.findViewById(R.id.tv_group_notice);

        }
    }

    public static class SentTextHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;
        public ImageView statusImage;
        public TextView ackText;

        public SentTextHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Same ids and fields as SentTextHolder. It is a distinct type so it can be matched separately
     * when binding.
     */
    public static class SentTextAltHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;
        public ImageView statusImage;
        public TextView ackText;

        public SentTextAltHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Share, gift, packet and card holders on the sent side all take the sending progress, ack,
     * delivered and status views, so one layout family can show the send state the same way for
     * each kind of message.
     */
    public static class SentShareHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public LinearLayout pictureLayout;
        public TextView shareTitleText;
        public TextView shareContentText;
        public ImageView shareImage;

        public SentShareHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            shareTitleText = (TextView) view.findViewById(R.id.tv_share_title);
            shareContentText = (TextView) view.findViewById(R.id.tv_share_content);
            shareImage = (ImageView) view.findViewById(R.id.smv_image);
        }
    }

    public static class SentCardViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView sendFailIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public LinearLayout cardLayout;
        public ImageView avatarImage;
        public TextView cardTitleText;
        public TextView cardTypeText;

        /**
         * msg_status is stored as sendFailIcon here, while other sent holders call the same id
         * statusImage. row_sent_pic must be a LinearLayout in the card layout.
         */
        public SentCardViewHolder(View view) {
            super(view);
            cardTypeText = (TextView) view.findViewById(R.id.tv_msg);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            sendFailIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            cardLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            avatarImage = (ImageView) view.findViewById(R.id.smv_avatar);
            cardTitleText = (TextView) view.findViewById(R.id.tv_user_name);
        }
    }

    /**
     * Same lookups as ReceivedTextHolder. It differs only in class.
     */
    public static class ReceivedTextAltHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;

        public ReceivedTextAltHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }

    public static class ReceivedTextHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;

        public ReceivedTextHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * detailLine is kept as a plain View because only its visibility or placement is used, not any
     * widget-specific method.
     */
    public static class SentGiftHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public ImageView giftImage;
        public TextView giftNameText;
        public TextView giftHotText;
        public TextView giftValueText;
        public TextView sendMoreText;
        public View detailLine;
        public LinearLayout pictureLayout;

        public SentGiftHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            giftImage = (ImageView) view.findViewById(R.id.iv_send_Picture);
            giftNameText = (TextView) view.findViewById(R.id.tv_gift_name);
            giftHotText = (TextView) view.findViewById(R.id.tv_gift_hot);
            giftValueText = (TextView) view.findViewById(R.id.tv_gift_value);
            sendMoreText = (TextView) view.findViewById(R.id.tv_send_more);
            detailLine = view.findViewById(R.id.detail_line);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

    public static class SentPacketHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public TextView messageText;
        public LinearLayout pictureLayout;
        public TextView statusText;
        public ConstraintLayout packetLayout;

        public SentPacketHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            // cl_bg_packet is cast to ConstraintLayout, so the packet layout must declare that
            // view as a ConstraintLayout, or the cast throws when the holder is created.
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);
        }
    }

    public static class ReceivedPictureTextHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView avatar;
        public TextView nameText;
        public TextView contentText;
        public RelativeLayout picLayout;
        public LinearLayout contentLayout;

        public ReceivedPictureTextHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            picLayout = (RelativeLayout) view.findViewById(R.id.row_recv_pic);
            contentLayout = (LinearLayout) view.findViewById(R.id.ll_received_message);
        }
    }

    public static class ReceivedCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView userHead;
        public TextView timeText;
        public TextView nameText;
        public ImageView avatar;
        public TextView userNameText;
        public LinearLayout cardLayout;
        public TextView cardTypeText;

        public ReceivedCardViewHolder(View view) {
            super(view);
            // userHead is the sender's avatar (iv_userhead), while avatar is the picture inside
            // the card (smv_avatar). In the same way, nameText is the sender's name and
            // userNameText is the name shown on the card.
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.smv_avatar);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            userNameText = (TextView) view.findViewById(R.id.tv_user_name);
            cardLayout = (LinearLayout) view.findViewById(R.id.row_recv_pic);
            cardTypeText = (TextView) view.findViewById(R.id.tv_msg);
        }
    }

    public static class ReceivedPacketHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView nameText;
        public ImageView headImage;
        public TextView messageText;
        public TextView statusText;
        public LinearLayout pictureLayout;
        public ConstraintLayout packetLayout;

        /**
         * The picture container id is row_rec_pic, not the row_recv_pic that ReceivedGiftHolder
         * and the received picture-text and card holders use. Each layout must define the id its
         * holder asks for.
         */
        public ReceivedPacketHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_rec_pic);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);

        }
    }

    /**
     * The gift views and the buy-gift frame sit in one row. fl_buy_gift must be a FrameLayout in
     * this layout.
     */
    public static class ReceivedGiftHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView nameText;
        public ImageView headImage;
        public TextView contentText;
        public LinearLayout contentLayout;
        public ImageView pictureImage;
        public LinearLayout pictureLayout;
        public TextView giftNameText;
        public TextView giftHotText;
        public TextView giftValueText;
        public TextView detailText;
        public TextView buyGiftText;
        public View detailLine;
        public FrameLayout buyGiftLayout;

        public ReceivedGiftHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            contentLayout = (LinearLayout) view.findViewById(R.id.ll_received_message);
            pictureImage = (ImageView) view.findViewById(R.id.iv_receive_Picture);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_recv_pic);
            giftNameText = (TextView) view.findViewById(R.id.tv_gift_name);
            giftHotText = (TextView) view.findViewById(R.id.tv_gift_hot);
            giftValueText = (TextView) view.findViewById(R.id.tv_gift_value);
            detailText = (TextView) view.findViewById(R.id.tv_detail);
            buyGiftText = (TextView) view.findViewById(R.id.tv_buy_gift);
            detailLine = view.findViewById(R.id.detail_line);
            buyGiftLayout = (FrameLayout) view.findViewById(R.id.fl_buy_gift);
        }
    }


    /**
     * The time and avatar ids here are tv_time and sdv_head, not the timestamp and iv_userhead the
     * other holders use. The inflated layout must contain these exact ids. findViewById returns
     * null when an id is missing, and casting null succeeds, so a wrong layout only fails later,
     * when the field is used.
     */
    public static class SendFailHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView contentText;
        public ImageView sendFailIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public SendFailHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            sendFailIcon = (ImageView) view.findViewById(R.id.imv_send_fail);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
        }
    }

    public static class ReceivedShareHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView nameText;
        public ImageView headImage;
        public LinearLayout pictureLayout;
        public TextView shareTitleText;
        public TextView shareContentText;
        public ImageView shareImage;

        public ReceivedShareHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.timestamp);
            headImage = (ImageView) view.findViewById(R.id.iv_userhead);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_rec_pic);
            shareTitleText = (TextView) view.findViewById(R.id.tv_share_title);
            shareContentText = (TextView) view.findViewById(R.id.tv_share_content);
            shareImage = (ImageView) view.findViewById(R.id.smv_image);

        }
    }

    /**
     * progressBar and percentage show the download state of a received picture. Both ids must
     * exist in the received-image layout.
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
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            percentage = (TextView) view.findViewById(R.id.percentage);
        }
    }

    public static class LocationSentViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public RelativeLayout locationLayout;

        /**
         * Uses tv_time and sdv_head like SendFailHolder and ImageSentViewHolder, so it must be
         * built from a layout that has those ids rather than the timestamp and iv_userhead pair.
         */
        public LocationSentViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            locationLayout = (RelativeLayout) view.findViewById(R.id.rel_location);
        }
    }

    public static class ImageSentViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public LinearLayout pictureLayout;
        public LinearLayout contentLayout;
        public ImageView pictureImage;
        public ProgressBar progressBar;
        public TextView percentageText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;

        /**
         * Another holder that reads tv_time and sdv_head. rl_picture is cast to LinearLayout
         * despite its prefix, so the view with that id must really be a LinearLayout or the cast
         * throws ClassCastException.
         */
        public ImageSentViewHolder(View view) {
            super(view);
            contentLayout = (LinearLayout) view.findViewById(R.id.ll_sent_message);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            pictureLayout = (LinearLayout) view.findViewById(R.id.rl_picture);
            pictureImage = (ImageView) view.findViewById(R.id.iv_sendPicture);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            percentageText = (TextView) view.findViewById(R.id.percentage);
            statusImage = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
        }
    }

    /**
     * The timestamp field has the same name as its view id, unlike timeText in the other holders.
     */
    public static class LocationReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatar;
        public TextView locationText;
        public TextView receiveName;
        public RelativeLayout locationLayout;

        public LocationReceivedViewHolder(View view) {
            super(view);
            receiveName = (TextView) view.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) view.findViewById(R.id.rel_location);
        }
    }

    /**
     * Non-static, unlike the holders, because it belongs to a particular adapter instance. It
     * captures the position and address at construction, so a recycled view needs a new listener
     * rather than this one edited in place.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // ignore repeated taps
            if (ClickUtil.isFastClick()) {
                return;
            }

            // The coordinates are turned into strings by concatenating with an empty string, so
            // latLng must not be null or this throws before the map opens. The callback body is
            // empty, so whatever address data comes back is dropped. Because this is an inner
            // class, each listener holds a reference to the adapter that created it.
            MapHelper.Companion.showLocation(ChatActivityAdapter.getContext2(), "" + latLng.latitude, "" + latLng.longitude, address, true, new DataCallback<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData data) {

                }
            });
        }
    }

    /**
     * Receives a single string result. The content may be whatever the caller produced, and
     * nothing here checks it for null.
     */
    public interface ActionCallback {
        void onResult(String content);
    }
}
