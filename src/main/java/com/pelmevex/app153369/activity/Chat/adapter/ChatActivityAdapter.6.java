package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import storage.MessageStore;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app153369.util.ChatTimeUtils;
import com.pelmevex.app153369.util.SmileUtils;
import com.qianfan.qfim.core.QfImManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.qianfanyun.base.util.FileSaveUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.pelmevex.app153369.util.LogUtil;

import api.ExpressionService;
import com.pelmevex.app153369.base.retrofit.QfCallback;
import listener.NoDoubleClickListener;
import network.ApiClient;
import retrofit2.Call;
import timeutil.TimeCompareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for a chat conversation screen. It binds recall notices, system notices and red packet
 * rows, and drives the long-press menu, the resend dialog and saving of expressions, videos and
 * files.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    public static Context appContext;
    public List<QfMessage> messages2 = new ArrayList<>();
    public final float bubbleMaxWidth;
    public final float bubbleMinWidth;
    public final float imageSize;
    public final String groupId;
    public final LayoutInflater inflater;
    public static final int TYPE_RECALL = 3;
    public static final int TYPE_SEND_STATUS = 16;
    public static final int TYPE_RED_PACKET_RECEIVED = 22;
    public static final int TYPE_RECEIVED_GIFT = 23;
    public static final int TYPE_SENT_GIFT = 24;
    public static final int TYPE_RECEIVED_PACKET = 25;
    public static final int TYPE_RED_PACKET_VOICE = 26;
    public static final int TYPE_HEADER = 27;
    public static final int TYPE_TIME = 35;
    public static final int TYPE_AVATAR = 36;
    public final Activity activity;
    public final String userId;
    public final String chatId, avatarUrl;
    public final String chatTitle;
    /**
     * Hashtable keeps each single get or put synchronized when timers are touched from more than
     * one thread.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    public final List<String> messageIds = new ArrayList<String>();
    public MessageActionListener listener;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public Map<String , ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
    public Map<String ,ItemVoice_ReceivedViewHolder> receivedVoiceHolders = new HashMap<>();
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;
    public String currentKey;
    /**
     * Loaded when the adapter is constructed, so the context holder must already hold a context by
     * then.
     */
    public final Drawable cornerDrawable =   com.wangjing.utilslibrary.ContextHolder.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    public String copyText = "";
    public boolean isGroup;

    public class RecallViewHolder extends BaseView {
        public TextView time;
        public TextView recall;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_time);
            recall = itemView.findViewById(R.id.tv_recall);
        }
    }


    public static class GroupNoticeHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView groupNoticeView;


        public GroupNoticeHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timestamp);
            groupNoticeView = (TextView) itemView.findViewById(R.id.tv_group_notice);
        }
    }


    public final void showMessageMenu(View v, String pressedText, final int flag, final int position) {
        releaseFreeCopyViews();
        final QfMessage message = messages2.get(position);
        View view = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);
        final TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        final TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        final TextView tvAddSmile = (TextView) view.findViewById(R.id.tv_add_smile);
        view.findViewById(R.id.add_smile_divier);
        tvAddSmile.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

        final View divier = view.findViewById(R.id.divier);
        View divierRecall = (View) view.findViewById(R.id.divier_recall);
        TextView tvRecall = (TextView) view.findViewById(R.id.tv_recall);
        final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        // A background drawable is set so the outside-touch setting takes effect and a tap outside
        // dismisses the menu; color 0 keeps it fully transparent.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The flag picks what the first menu button does. 1 copies the text. 2 and the default
        // only cancel. 3 adds a "bigface" item to expressions, or else saves it. 4 saves a video.
        // 5 and 6 hide the button and its divider.
        switch (flag) {
            case 1:
                tvCopy.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getClipboardManager(ChatActivityAdapter.this) != null) {
                            try {
                                if (message != null) {
                                    // The string concatenation always hands the clipboard a
                                    // String; a null content would be copied as the text "null".
                                    getClipboardManager(ChatActivityAdapter.this).setPrimaryClip(ClipData.newPlainText(null, "" + message.getContent()));
                                    Toast.makeText(tvCopy.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        pw.dismiss();
                    }
                });
                break;
            case 2:
                tvCopy.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                    }
                });
                break;
            case 3:
                if (pressedText.contains("bigface")) {
                    tvCopy.setVisibility(View.VISIBLE);
                    divier.setVisibility(View.VISIBLE);
                    tvCopy.setText("添加到表情");
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setTextVia(ChatActivityAdapter.this,pressedText);
                            pw.dismiss();
                        }
                    });
                } else {
                    tvCopy.setVisibility(View.VISIBLE);
                    divier.setVisibility(View.VISIBLE);
                    tvCopy.setText("保存");
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setIdVia(ChatActivityAdapter.this,pressedText);
                            pw.dismiss();
                        }
                    });
                }
                break;

            case 4:
                tvCopy.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                tvCopy.setText("保存");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                        // This cast assumes flag 4 is used only for messages whose content object
                        // is a video.
                        QfVideoMessageContent messageContent = (QfVideoMessageContent) message.getContentObject();
                        String path = messageContent.getUrl();
                        // The current time in milliseconds keeps names apart between saves, for
                        // example "qf_im_video_1700000000000".
                        String fileName = "qf_im_video_"+System.currentTimeMillis();
                        sendTextVia(ChatActivityAdapter.this,path, fileName, position);
                    }
                });
                break;
            case 5:
                tvCopy.setVisibility(View.GONE);
                divier.setVisibility(View.GONE);
                break;
            case 6:
                tvCopy.setVisibility(View.GONE);
                divier.setVisibility(View.GONE);
                break;
            default:
                tvCopy.setVisibility(View.VISIBLE);
                divier.setVisibility(View.VISIBLE);
                tvCopy.setText("取消");
                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pw.dismiss();
                    }
                });
                break;
        }
        // Recall is offered only when direct is 1, the same value bindRecallMessage treats as the
        // user's own message.
        if (message.getDirect() == 1) {
            divierRecall.setVisibility(View.VISIBLE);
            tvRecall.setVisibility(View.VISIBLE);
            tvRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Conversation type 1 goes through the private recall call; every other type
                    // is recalled as a group message.
                    if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                        QfImManager.INSTANCE.recallPrivateMessage(message);
                    } else {
                        QfImManager.INSTANCE.recallGroupMessage(message);
                    }

                    pw.dismiss();
                }
            });
        } else {
            divierRecall.setVisibility(View.GONE);
            tvRecall.setVisibility(View.GONE);
        }
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (message != null) {
                        // The conversation list is indexed by the adapter position captured when
                        // the menu opened, so the two lists must stay in the same order.
                        getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        MessageStore.INSTANCE.deleteMessage(message);
                    }
                    // Message 0 is posted before message 2, so the handler sees them in that
                    // order.
                    uiHandler.sendEmptyMessage(0);
                    Message uiMsg = uiHandler.obtainMessage(2);
                    // The value is the last adapter index, so 10 items give 9.
                    uiMsg.arg1 = getItemCount() - 1;
                    uiHandler.sendMessage(uiMsg);
                    pw.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The y coordinate is the pressed view's top minus the popup height reported by the
        // window, so the menu sits relative to where the view is on screen.
        pw.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - pw.getHeight());
    }
    
    /**
     * Shows the time label for this row. The first row always shows it. Any later row hides it
     * when its send time is close to the previous message's, as judged by TimeCompareUtils. A null
     * previous message always shows it.
     */
    public final void bindTimeLabel(TextView tvTime, int position) {
        long date = messages2.get(position).getSend_time();
        if (position == 0) {
            tvTime.setText(ChatTimeUtils.formatTime(new Date(date)));
            tvTime.setVisibility(View.VISIBLE);
        } else {
            QfMessage lastMessage = messages2.get(position - 1);
            if (lastMessage != null && TimeCompareUtils.isCloseInTime(date, lastMessage.getSend_time())) {
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText(ChatTimeUtils.formatTime(new Date(date)));
                tvTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the server whether the expression is already collected, then opens the item menu.
     * Status 0 passes true and any other status passes false. A response with no data, or any
     * failure, opens no menu at all.
     */
    public final void collectExpression(View v, String pressedText, int flag, int position) {
        ApiClient.getInstance().create(ExpressionService.class).getCollectionState(pressedText).enqueue(new QfCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                new ArrayList<>();
                if (data.getData() != null) {
                    if (data.getData().getStatus() == 0) {
                        showItemMenuVia(ChatActivityAdapter.this,position, v, flag, pressedText, true);
                    } else {
                        showItemMenuVia(ChatActivityAdapter.this,position, v, flag, pressedText, false);
                    }
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ExpressionCollectionState>> call, Throwable t, int stateCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<ExpressionCollectionState> t, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Only direct 1 shows the fixed "send_recall" string. For other messages the message content
     * itself is shown as the recall notice.
     */
    public final void bindRecallMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        RecallViewHolder viewHolder = (RecallViewHolder) holder;
        bindTimestamp(viewHolder.time, position);
        if (message.getDirect() == 1) {
            viewHolder.recall.setText(appContext.getString(R.string.send_recall));
        } else {
            String recallText = message.getContent();
            viewHolder.recall.setText(recallText);
        }
    }

    /**
     * The dialog is built once and reused. The OK and cancel listeners are replaced on every call,
     * so they always act on the latest message and position.
     */
    public final void showResendDialog(final QfMessage message, final int position) {
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        confirmDialog.showInfo("重发该消息？", "重发", "取消");
        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();
                updateMessageVia(ChatActivityAdapter.this,message,position);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getConfirmDialog(ChatActivityAdapter.this).dismiss();
            }
        });
    }


    /**
     * A "sys_msg" ext overrides both the notice type and the text. Without it, the raw content is
     * shown with type 0.
     */
    public final void bindSystemMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            GroupNoticeHolder groupNoticeHolder = (GroupNoticeHolder) holder;
            bindTimestamp(groupNoticeHolder.timeText, position);
            String text = message.getContent();
            int type = 0;
            try {
                if (message.containsKey("sys_msg")) {
                    JSONObject jsonObject = message.getJsonObjectExt("sys_msg");
                    type = jsonObject.getInt("type");
                    text = jsonObject.getString("text");
                } else {
                    type = 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (type == 0) {
                groupNoticeHolder.groupNoticeView.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so its
                // intrinsic minimum size is applied first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                groupNoticeHolder.groupNoticeView.setCompoundDrawables(drawable, null, null, null);
                groupNoticeHolder.groupNoticeView.setCompoundDrawablePadding(14);
            }
            // Smileys are expanded before the links are added, so each link is applied to the
            // already styled span.
            SpannableStringBuilder span = SmileUtils.getSmiledText(appContext, text, groupNoticeHolder.groupNoticeView, R.color.color_15bfff);
            JSONArray json_array = null;
            // The ext key is spelled "redirct" and must match the sender's spelling exactly.
            if (message.containsKey("redirct")) {
                try {
                    json_array = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (json_array != null) {
                // One link is added per admin redirect entry, each using that entry's name and
                // URL.
                List<ChatAdminDirectEntity> admin_direct = JSON.parseArray(json_array.toString(), ChatAdminDirectEntity.class);
                for (ChatAdminDirectEntity entity : admin_direct
                ) {
                    ChatLinkUtils.addLink(appContext, groupNoticeHolder.groupNoticeView, span, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);
                }
            }
            groupNoticeHolder.groupNoticeView.setText(span);
        } catch (Exception e) {

        }

    }

    /**
     * Sorts the list in place by send time, oldest first. Collections.sort is stable, so messages
     * with equal send times keep their existing order.
     */
    public void sortMessages(List<QfMessage> messages) {
        Collections.sort(messages, new Comparator<QfMessage>() {
            @Override
            public int compare(QfMessage o1, QfMessage o2) {
                //按照时间排序
                if (o1.getSend_time() > o2.getSend_time()) {
                    return 1;
                } else if (o1.getSend_time() == o2.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * This binding reads the "red_packet" ext through fastjson. A missing "red_packet_status"
     * counts as 0 and shows the default "查看红包" state.
     */
    public final void bindRedPacketSent(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPacketHolder packetHolder = (ReceivedPacketHolder) holder;
            bindTimestamp(packetHolder.timeText, position);
            bindAvatar(message, packetHolder.headImage);
            bindSenderName(message, packetHolder.nameText);
            com.alibaba.fastjson.JSONObject redPacketObject = message.getFastJsonObjectExt("red_packet");
            String curMsgContent = redPacketObject.getString("red_packet_msg");
            int status = 0;
            if (redPacketObject.containsKey("red_packet_status")) {
                status = redPacketObject.getIntValue("red_packet_status");
            }
            packetHolder.messageText.setText(curMsgContent);
            // Statuses 2, 3 and 4 are finished states and get the faded tint color. Any other
            // value gets the full red tint.
            switch (status) {
                case 2:
                    packetHolder.statusText.setText("已领取");
                    packetHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    packetHolder.statusText.setText("红包已领完");
                    packetHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    packetHolder.statusText.setText("红包已失效");
                    packetHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    packetHolder.statusText.setText("查看红包");
                    packetHolder.packetLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            packetHolder.packetLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVoiceVia(ChatActivityAdapter.this,message);
                }
            });
            packetHolder.packetLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Flag 5 passes no text, and the menu shows no first button for it.
                    showItemMenu(ChatActivityAdapter.this,packetHolder.packetLayout, null, 5, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds the expression URL to the user's collection. A toast appears only on success; failures
     * and other return codes are ignored.
     */
    public final void addToFavorites(final String url) {
        ApiClient.getInstance().create(ExpressionService.class).addExpression(url).enqueue(new QfCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                Toast.makeText(getContext2(),"收藏成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable t, int stateCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<EveryBigSmileExpression> t, int ret) {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * 红包消息
     */
    public final void bindRedPacketReceived(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            String redPacketText = "";
            RedPacketReceiverViewHolder packetHolder = (RedPacketReceiverViewHolder) holder;
            bindTimestamp(packetHolder.timeText, position);
            bindOwnAvatar(packetHolder.headImage);
            bindSendProgress(position, packetHolder.progressBar, packetHolder.statusImage);
            JSONObject redPacketObject = null;
            int status = 0;
            try {
                // The status stays 0 and the text stays empty unless the matching keys are
                // present.
                if (message.containsKey("red_packet")) {
                    redPacketObject = message.getJsonObjectExt("red_packet");
                }
                if (redPacketObject.has("red_packet_msg")) {
                    redPacketText = redPacketObject.getString("red_packet_msg");
                }
                if (redPacketObject.has("red_packet_status")) {
                    status = redPacketObject.getInt("red_packet_status");
                }
                LogUtil.d("绑定红包状态 -->" + redPacketObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            packetHolder.messageText.setText(redPacketText);
            // This uses the same status mapping as bindRedPacketSent, but applies the tint to
            // pictureLayout.
            switch (status) {
                case 2:
                    packetHolder.statusText.setText("已领取");
                    packetHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    packetHolder.statusText.setText("红包已领完");
                    packetHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    packetHolder.statusText.setText("红包已失效");
                    packetHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    packetHolder.statusText.setText("查看红包");
                    packetHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
            }
            packetHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVoiceVia(ChatActivityAdapter.this,message);
                }
            });
            packetHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showItemMenu(ChatActivityAdapter.this,packetHolder.pictureLayout, null, 5, position);
                    return true;
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Saves the file at the given path and reports the result in a toast.
     */
    public final void saveFile(String picPath) {
        // Both outcomes are reported with a long toast. On error the message text comes from
        // FileSaveUtils.
        FileSaveUtils.save(picPath, new FileSaveUtils.SaveCallback() {

            @Override
            public void onError(String message) {
                Toast.makeText(getContext2(), message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String message) {
                Toast.makeText(getContext2(), "保存成功", Toast.LENGTH_LONG).show();
            }
        });
    }



}
