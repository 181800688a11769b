package com.pelmevex.app153369.activity.Chat.adapter;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.FullyLinearLayoutManager;
import com.pelmevex.app153369.wedgit.MaxWidthRecyclerView;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";
    public static final int TYPE_COUNT = 3;

    /**
     * findViewById returns null for any id missing from the inflated layout. The received voice
     * layout must hold every id below, or the matching field stays null.
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public TextView receiveNameText;
        public ImageView userHeadImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView unreadVoiceImage;

        public ProgressBar progressBar;

        public ItemVoice_ReceivedViewHolder(@NonNull View voice) {
            super(voice);
            timestampText = voice.findViewById(R.id.timestamp);
            receiveNameText = voice.findViewById(R.id.tv_receive_name);
            userHeadImage = voice.findViewById(R.id.iv_userhead);
            //语音消息
            voiceLayout = voice.findViewById(R.id.ll_voice);
            voiceImage = voice.findViewById(R.id.iv_voice);
            lengthText = voice.findViewById(R.id.tv_length);
            // Only received voice rows look up the unread marker. The sent voice holder has no
            // such field.
            unreadVoiceImage = voice.findViewById(R.id.iv_unread_voice);
            progressBar = voice.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Sent holders carry the delivery-state views (msg_status, tv_ack, tv_delivered) and a sending
     * progress bar. The matching received holders don't look these up.
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public SentVoiceViewHolder(@NonNull View voice) {
            super(voice);
            timeText = voice.findViewById(R.id.tv_time);
            headImage = voice.findViewById(R.id.sdv_head);
            //语音消息
            voiceLayout = voice.findViewById(R.id.ll_voice);
            voiceImage = voice.findViewById(R.id.iv_voice);
            lengthText = voice.findViewById(R.id.tv_length);
            statusImage = voice.findViewById(R.id.msg_status);
            ackText = voice.findViewById(R.id.tv_ack);
            deliveredText = voice.findViewById(R.id.tv_delivered);

            progressBar = voice.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Besides the sending progress bar, sent video rows hold a percentage text. The received video
     * holder has neither.
     */
    public static class SentVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;

        public ProgressBar progressBar;
        public TextView percentageText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ImageView coverImage;

        public SentVideoViewHolder(@NonNull View video) {
            super(video);
            timeText = video.findViewById(R.id.tv_time);
            headImage = video.findViewById(R.id.sdv_head);
            //视频消息
            contentImage = video.findViewById(R.id.chatting_content_iv);
            sizeText = video.findViewById(R.id.chatting_size_iv);
            lengthText = video.findViewById(R.id.chatting_length_iv);
            // chatting_status_btn is looked up as an ImageView, so the layout view must be an
            // ImageView or a subclass of it.
            statusButton = video.findViewById(R.id.chatting_status_btn);
            progressBar = video.findViewById(R.id.progressBar);
            percentageText = video.findViewById(R.id.percentage);
            statusImage = video.findViewById(R.id.msg_status);
            ackText = video.findViewById(R.id.tv_ack);
            deliveredText = video.findViewById(R.id.tv_delivered);
            coverImage = video.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * Received video rows have no progress, percentage or delivery-state views. Only the status
     * button and cover are kept besides the content.
     */
    public static class ReceivedVideoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView timeText;
        public ImageView avatar;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView durationText;
        public ImageView statusButton;
        public ImageView coverImage;

        public ReceivedVideoViewHolder(@NonNull View video) {
            super(video);
            nameText = video.findViewById(R.id.tv_receive_name);
            timeText = video.findViewById(R.id.timestamp);
            avatar = video.findViewById(R.id.iv_userhead);
            //视频消息
            contentImage = video.findViewById(R.id.chatting_content_iv);
            sizeText = video.findViewById(R.id.chatting_size_iv);
            durationText = video.findViewById(R.id.chatting_length_iv);
            statusButton = video.findViewById(R.id.chatting_status_btn);
            coverImage = video.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * One sent row layout holds both the file card and the emoji image, so both groups are looked
     * up in this holder.
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadImage;

        public LinearLayout fileContainer;
        public TextView fileNameText;
        public TextView fileSizeText;
        public TextView fileStateText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public TextView percentageText;

        /**
         * The emoji group of the sent file row: fl_gif must be a LinearLayout and sdv_gif an
         * ImageView in that layout.
         */
        public LinearLayout gifLayout;
        public ImageView gifImage;

        public SentFileViewHolder(@NonNull View file) {
            super(file);
            this.timestampText = file.findViewById(R.id.timestamp);
            this.userHeadImage = file.findViewById(R.id.iv_userhead);

            this.fileContainer = file.findViewById(R.id.ll_file_container);
            this.fileNameText = file.findViewById(R.id.tv_file_name);
            this.fileSizeText = file.findViewById(R.id.tv_file_size);
            this.fileStateText = file.findViewById(R.id.tv_file_state);
            this.statusImage = file.findViewById(R.id.msg_status);
            this.ackText = file.findViewById(R.id.tv_ack);
            this.deliveredText = file.findViewById(R.id.tv_delivered);
            this.progressBar = file.findViewById(R.id.pb_sending);
            this.percentageText = file.findViewById(R.id.percentage);

            //表情
            this.gifLayout = file.findViewById(R.id.fl_gif);
            this.gifImage = file.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * The received file row looks up only the emoji image, not its container, and has no
     * percentage or delivery-state views.
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public TextView receiveNameText;
        public ImageView userHeadImage;

        public LinearLayout fileContainer;
        public TextView fileNameText;
        public TextView fileSizeText;
        public TextView fileStateText;
        public ProgressBar progressBar;
        public ImageView gifImage;

        public ReceivedFileViewHolder(@NonNull View file) {
            super(file);
            this.timestampText = file.findViewById(R.id.timestamp);
            this.receiveNameText = file.findViewById(R.id.tv_receive_name);
            this.userHeadImage = file.findViewById(R.id.iv_userhead);

            this.fileContainer = file.findViewById(R.id.ll_file_container);
            this.fileNameText = file.findViewById(R.id.tv_file_name);
            this.fileSizeText = file.findViewById(R.id.tv_file_size);
            this.fileStateText = file.findViewById(R.id.tv_file_state);
            this.progressBar = file.findViewById(R.id.pb_sending);

            //表情
            this.gifImage = file.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * Sent classify row. Its container id is row_sent_classify, while the received classify holder
     * uses row_recv_classify.
     */
    public static class SentClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadImage;

        public LinearLayout classifyLayout;
        public ImageView classifyImage;
        public TextView contentText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;

        public SentClassifyViewHolder(@NonNull View sentClassify) {
            super(sentClassify);
            this.timestampText = sentClassify.findViewById(R.id.timestamp);
            this.userHeadImage = sentClassify.findViewById(R.id.iv_userhead);

            this.classifyLayout = sentClassify.findViewById(R.id.row_sent_classify);
            this.classifyImage = sentClassify.findViewById(R.id.sdv_classify);
            this.contentText = sentClassify.findViewById(R.id.tv_content);
            this.statusImage = sentClassify.findViewById(R.id.msg_status);
            this.ackText = sentClassify.findViewById(R.id.tv_ack);
            this.deliveredText = sentClassify.findViewById(R.id.tv_delivered);
            this.progressBar = sentClassify.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Received classify row. It has no name, status or progress views.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatarView;
        public ImageView classifyIcon;
        public TextView content;
        public LinearLayout classifyLayout;

        public ClassifyViewHolder(View classifyView) {
            super(classifyView);
            this.timestamp = classifyView.findViewById(R.id.timestamp);
            this.avatarView = classifyView.findViewById(R.id.iv_userhead);
            this.classifyIcon = classifyView.findViewById(R.id.sdv_classify);
            this.content = classifyView.findViewById(R.id.tv_content);
            this.classifyLayout = classifyView.findViewById(R.id.row_recv_classify);
        }
    }

    /**
     * Sent content row with a send button. It looks up no avatar.
     */
    public static class ContentSendViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public ImageView contentImage;
        public TextView contentText;

        public Button sendButton;

        public ContentSendViewHolder(View classifySent) {
            super(classifySent);
            this.timestampText = classifySent.findViewById(R.id.timestamp);
            this.statusImage = classifySent.findViewById(R.id.msg_status);
            this.ackText = classifySent.findViewById(R.id.tv_ack);
            this.deliveredText = classifySent.findViewById(R.id.tv_delivered);
            this.progressBar = classifySent.findViewById(R.id.pb_sending);
            this.contentImage = classifySent.findViewById(R.id.imageView);
            this.contentText = classifySent.findViewById(R.id.tv_content);
            // btn_send must be a Button in the layout, or the assignment fails at runtime.
            this.sendButton = classifySent.findViewById(R.id.btn_send);
        }
    }

    /**
     * Declared as a non-static inner class, so it can only be created through an enclosing
     * ChatActivityAdapter instance. The static holders in this file can be created on their own.
     */
    public class KeyWordReplyViewHolder extends BaseView {
        public TextView timestampText;
        public ImageView userHeadImage;
        public TextView receiveNameText;
        public RelativeLayout receivedPicRow;
        public LinearLayout messageLayout;

        public MaxWidthRecyclerView keywordList;
        public LinearLayoutManager layoutManager; // 关键词列表
        public KeyWordReplyAdapter keywordAdapter;


        public KeyWordReplyViewHolder(@NonNull View msgTemp) {
            super(msgTemp);
            // Each cast must match the view type in the layout. A mismatch throws
            // ClassCastException when the holder is constructed, not later when it is bound.
            this.timestampText = (TextView) getView(R.id.timestamp);
            this.userHeadImage = (ImageView) getView(R.id.iv_userhead);
            this.receiveNameText = (TextView) getView(R.id.tv_receive_name);
            this.receivedPicRow = (RelativeLayout) getView(R.id.row_recv_pic);
            this.messageLayout = (LinearLayout) getView(R.id.ll_received_message);

            keywordList = (MaxWidthRecyclerView) getView(R.id.rlv_keyword_list);
            // The nested list takes its context from the adapter's static getAppContext(), not
            // from msgTemp.
            layoutManager = new LinearLayoutManager(ChatActivityAdapter.getAppContext());
            keywordList.setLayoutManager(layoutManager);
            // This KeyWordReplyAdapter is created once per holder. When the holder is recycled for
            // another message, replace the data on this adapter; don't attach a new one.
            keywordAdapter = new KeyWordReplyAdapter(ChatActivityAdapter.getAppContext());
            keywordList.setAdapter(keywordAdapter);
        }
    }

    /**
     * Static, unlike KeyWordReplyViewHolder and RecallViewHolder, which also extend BaseView, so
     * it needs no adapter instance to construct.
     */
    public static class MeetTipsViewHolder extends BaseView {
        public TextView tips;

        public MeetTipsViewHolder(@NonNull View meetTips) {
            super(meetTips);
            this.tips = meetTips.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * Non-static inner class. It holds its own nested list of mixed items.
     */
    public class MixedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView topImage;
        public TextView topInnerTitle, topOuterTitle;
        public RecyclerView recyclerView;
        public MixedItemAdapter mixedItemAdapter;

        public MixedItemViewHolder(@NonNull View msgTemp) {
            super(msgTemp);
            this.timestampText = msgTemp.findViewById(R.id.tv_timestamp);
            this.topImage = msgTemp.findViewById(R.id.sdv_top);
            this.topInnerTitle = msgTemp.findViewById(R.id.tv_top_inner_title);
            this.topOuterTitle = msgTemp.findViewById(R.id.tv_top_outer_title);
            recyclerView = msgTemp.findViewById(R.id.recyclerView);
            // Layout manager, divider and adapter are set up once, here in the constructor. They
            // stay with the holder across every rebind.
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            mixedItemAdapter = new MixedItemAdapter(ChatActivityAdapter.getAppContext());
            // Add the divider only here. Adding it at bind time would stack decorations on a
            // recycled holder: after three binds there would be three dividers between each pair
            // of rows.
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(ChatActivityAdapter.getAppContext()));
            // Nested scrolling is off so this inner list does not join nested scrolling, and drags
            // scroll the outer chat list.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedItemAdapter);

        }

        /**
         * Returns the adapter built in the constructor. Callers should fill this instance rather
         * than replace it.
         */
        public MixedItemAdapter getMixedItemAdapter() {
            return mixedItemAdapter;
        }
    }

    /**
     * Sent say-hi row. It combines a picture, text and a VariableStateButton with upload progress
     * and delivery-state views.
     */
    public class SayHiSentViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadImage;
        public ImageView pictureImage;
        public TextView contentText;
        public VariableStateButton viewButton;

        public ProgressBar progressBar;
        public TextView percentageText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public RelativeLayout picRowLayout;

        public SayHiSentViewHolder(@NonNull View sendHi) {
            super(sendHi);
            this.timestampText = sendHi.findViewById(R.id.timestamp);
            this.userHeadImage = sendHi.findViewById(R.id.iv_userhead);
            this.pictureImage = sendHi.findViewById(R.id.iv_send_Picture);
            this.contentText = sendHi.findViewById(R.id.tv_content);
            this.viewButton = sendHi.findViewById(R.id.bt_view);

            this.progressBar = sendHi.findViewById(R.id.progressBar);
            this.percentageText = sendHi.findViewById(R.id.percentage);
            this.statusImage = sendHi.findViewById(R.id.msg_status);
            this.ackText = sendHi.findViewById(R.id.tv_ack);
            this.deliveredText = sendHi.findViewById(R.id.tv_delivered);
            this.picRowLayout = sendHi.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Sent pair row. It shows two headers plus age, height and description, together with
     * delivery-state views.
     */
    public class SentPairViewHolder extends RecyclerView.ViewHolder {

        public TextView timestampText;
        public ImageView userHeadImage;
        public ImageView myHeaderImage;
        public ImageView heHeaderImage;
        public TextView ageText;
        public TextView heightText;
        public TextView pairDesText;

        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar progressBar;
        public View lineView;
        public RelativeLayout picRowLayout;

        public SentPairViewHolder(@NonNull View sentPair) {
            super(sentPair);
            this.timestampText = sentPair.findViewById(R.id.timestamp);
            this.userHeadImage = sentPair.findViewById(R.id.iv_userhead);
            this.myHeaderImage = sentPair.findViewById(R.id.smv_my_header);
            this.heHeaderImage = sentPair.findViewById(R.id.smv_he_header);
            this.ageText = sentPair.findViewById(R.id.tv_age);
            this.heightText = sentPair.findViewById(R.id.tv_height);
            this.pairDesText = sentPair.findViewById(R.id.tv_pair_des);

            this.statusImage = sentPair.findViewById(R.id.msg_status);
            this.ackText = sentPair.findViewById(R.id.tv_ack);
            this.deliveredText = sentPair.findViewById(R.id.tv_delivered);
            this.progressBar = sentPair.findViewById(R.id.pb_sending);
            this.lineView = sentPair.findViewById(R.id.line1);
            this.picRowLayout = sentPair.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Received pair row. It has the same pair views as the sent one but no delivery-state or
     * progress views.
     */
    public class ReceivedPairViewHolder extends RecyclerView.ViewHolder {

        public TextView timestampText;
        public ImageView userHeadImage;
        public ImageView myHeaderImage;
        public ImageView heHeaderImage;
        public TextView ageText;
        public View lineView;
        public TextView heightText;
        public TextView pairDesText;
        public RelativeLayout picRowLayout;

        public ReceivedPairViewHolder(@NonNull View receivePair) {
            super(receivePair);
            this.timestampText = receivePair.findViewById(R.id.timestamp);
            this.userHeadImage = receivePair.findViewById(R.id.iv_userhead);
            this.myHeaderImage = receivePair.findViewById(R.id.smv_my_header);
            this.heHeaderImage = receivePair.findViewById(R.id.smv_he_header);
            this.ageText = receivePair.findViewById(R.id.tv_age);
            this.lineView = receivePair.findViewById(R.id.line1);
            this.heightText = receivePair.findViewById(R.id.tv_height);
            this.pairDesText = receivePair.findViewById(R.id.tv_pair_des);
            this.picRowLayout = receivePair.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Received picture row. It has progress and percentage views for the picture but no
     * delivery-state views.
     */
    public class ReceivedPictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestampText;
        public ImageView userHeadImage;
        public ImageView pictureImage;
        public TextView nameText;
        public TextView contentText;
        public VariableStateButton viewButton;

        public ProgressBar progressBar;
        public TextView percentageText;
        public RelativeLayout picRowLayout;

        public ReceivedPictureViewHolder(@NonNull View recvPic) {
            super(recvPic);
            this.timestampText = recvPic.findViewById(R.id.timestamp);
            this.userHeadImage = recvPic.findViewById(R.id.iv_userhead);
            this.pictureImage = recvPic.findViewById(R.id.iv_receive_Picture);
            this.nameText = recvPic.findViewById(R.id.tv_name);
            this.contentText = recvPic.findViewById(R.id.tv_content);
            this.viewButton = recvPic.findViewById(R.id.bt_view);

            this.progressBar = recvPic.findViewById(R.id.progressBar);
            this.percentageText = recvPic.findViewById(R.id.percentage);
            this.picRowLayout = recvPic.findViewById(R.id.row_recv_pic);
        }
    }


    /**
     * Service push card. The title, date, content and detail area are looked up directly, and the
     * template rows go into a nested list.
     */
    public class ServicePushViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView titleText, dateText;
        public RecyclerView recyclerView;
        public TextView contentText;
        public RelativeLayout detailLayout;
        public View divider;
        /**
         * Final, so the template adapter set in the constructor stays the same for the whole life
         * of the holder.
         */
        public final TemplateItemAdapter templateAdapter;

        public ServicePushViewHolder(@NonNull View servicePush) {
            super(servicePush);
            this.timeText = servicePush.findViewById(R.id.tv_timestamp);
            this.titleText = servicePush.findViewById(R.id.tv_title);
            this.dateText = servicePush.findViewById(R.id.tv_date);
            this.recyclerView = servicePush.findViewById(R.id.recyclerView);
            this.contentText = servicePush.findViewById(R.id.tv_content);
            this.detailLayout = servicePush.findViewById(R.id.rl_detail);
            this.divider = servicePush.findViewById(R.id.divider);

            recyclerView.setLayoutManager(new FullyLinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // Nested scrolling is off so this inner list does not join nested scrolling, and drags
            // scroll the outer chat list.
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.setAdapter(templateAdapter);
        }

        /**
         * Returns the same template adapter attached to recyclerView in the constructor.
         */
        public TemplateItemAdapter getSettingList() {
            return templateAdapter;
        }
    }

    /**
     * Draws clickable text in the paint's link color with the underline turned off.
     */
    public class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // linkColor is taken from the TextView the span is drawn in, so the span follows that
            // view's link color.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    /**
     * Recall notice row. It only needs the time and the recall text.
     */
    public class RecallViewHolder extends BaseView {
        public TextView time;
        public TextView recall;

        public RecallViewHolder(@NonNull View recallMsg) {
            super(recallMsg);
            this.time = recallMsg.findViewById(R.id.tv_time);
            this.recall = recallMsg.findViewById(R.id.tv_recall);
        }
    }


}
