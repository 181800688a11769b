/*
 * Turns the messages of one IM conversation into RecyclerView rows. getItemViewType maps each
 * message's type, direction and extension keys to a view type number, onCreateViewHolder inflates
 * the matching row layout and holder, and onBindViewHolder picks a bind method by holder class;
 * that method fills the timestamp, avatar, send progress, read marks and type-specific content.
 * The rows live in messages2, which the refresh message on uiHandler rebuilds from the
 * conversation, sorted by send time, together with the image URL index for the photo viewer and
 * the list of unheard received voice messages. Long presses open popup menus that copy, delete,
 * recall, save media or add expressions, and delete and resend queue refresh and scroll messages
 * on uiHandler. The application context and the free-copy popups sit in static fields shared by
 * every instance.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import lib.utils.user.data.UserDataManager;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.core.MessageSender;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.wangjing.utilslibrary.video.VideoUtils;
import com.qianfanyun.skinlibrary.ConfigProvider;
import constants.AppConstants;
import dialog.ProgressDialogFactory;
import download.DownloadCallback;
import download.FileDownloader;
import download.DownloadListener;
import imagedownload.MessageImageDownloader;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.ProgressBar;
import com.pelmevex.app153369.util.UserManager;
import com.qianfanyun.base.util.AvatarLoader;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import callback.DataCallback;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.util.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qianfan.qfim.core.ImClient;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyListener;
import com.wangjing.utilslibrary.ClickUtil;
import fileuri.FileUriHelper;
import map.MapUtils;
import android.text.Html;
import android.text.Spanned;
import android.widget.PopupWindow;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.RedPacketHelper;
import com.pelmevex.app153369.common.AppConfig;
import listener.NoDoubleClickListener;
import messagetype.MessageTypeChecker;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.pelmevex.app153369.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app153369.util.ChatTimeUtils;
import com.pelmevex.app153369.util.SmileUtils;
import com.pelmevex.app153369.activity.infoflowmodule.viewholder.BaseView;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.util.ChatLinkUtils;
import com.qianfanyun.base.util.FileSaveUtils;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import api.ExpressionService;
import com.pelmevex.app153369.base.retrofit.QfCallback;
import network.ApiClient;
import retrofit2.Call;
import timeutil.TimeCompareUtils;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import org.json.JSONArray;
import com.pelmevex.app153369.activity.Chat.ServiceDetailActivity;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.wangjing.utilslibrary.ResourceUtils;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.Button;
import com.pelmevex.app153369.wedgit.Button.VariableStateButton;
import com.pelmevex.app153369.wedgit.FullyLinearLayoutManager;
import com.pelmevex.app153369.wedgit.MaxWidthRecyclerView;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * RecyclerView adapter for one chat. It binds each message type to its holder, keeps an index of
 * image URLs for the viewer and drives refresh and scroll through uiHandler.
 *
 * 对话的adapter
 *
 * RecyclerView adapter for chat rows. Each bind method casts the holder to its row type and
 * swallows any exception, so a failed bind leaves the recycled row showing whatever it showed
 * before.
 *
 *  chat 详情 adapter
 *
 * Adapter for a chat conversation screen. It binds recall notices, system notices and red packet
 * rows, and drives the long-press menu, the resend dialog and saving of expressions, videos and
 * files.
 *
 * 聊天消息列表适配器
 *
 *
 * Each bind method casts the holder to one holder class. The view type chosen for a position must
 * therefore create that class, or the bind fails.
 *
 * 带聊天气泡的适配器
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for a message whose showType extension is 201. onCreateViewHolder
     * inflates the mixed push row for it as a MixedItemViewHolder, and onBindViewHolder hands that
     * holder to bindServicePush.
     */
    public static final int TYPE_MIXED_PUSH = 38;
    /**
     * View type for showType 300. It becomes a KeyWordReplyViewHolder, which bindKeyWordReply
     * fills from the JSON array stored in the showData extension.
     */
    public static final int TYPE_KEYWORD_REPLY = 39;
    /**
     * View type for a message whose type is -1. The row is a RecallViewHolder, which
     * bindRecallMessage fills with a fixed resource text for own messages and with the message
     * content for others.
     */
    public static final int TYPE_RECALL = 40;
    /**
     * Holds 41. getItemViewType returns that value for the meet tips marker message, and
     * onCreateViewHolder turns it into a MeetTipsViewHolder.
     */
    public static final int TYPE_SENT_RED_PACKET_VOICE = 41;
    /**
     * The three codes here are the what values uiHandler understands: 0 rebuilds the message list
     * and refreshes, 1 scrolls to the last message, and 2 scrolls to the index carried in arg1.
     * The handler and its callers write the bare numbers rather than these names, so a change of
     * value here must be mirrored there.
     */
    public static final int MSG_REFRESH = 0;
    public static final int MSG_SCROLL_TO_BOTTOM = 1;
    public static final int MSG_SCROLL_TO_POSITION = 2;
   
    /**
     * Every constructor call sets this to the context it receives, so when several adapters exist
     * all of them read the one built last. Listeners and holder constructors reach it through
     * getAppContext. The same context is cast to Activity in the constructor.
     */
    public static Context appContext;
    
    public static final String TAG = "ChatActivityAdapter";
   
    /**
     * getItemViewType returns 0 for a received text row and 1 for a sent one. onCreateViewHolder
     * builds ReceivedPictureTextHolder for 0 and SendFailHolder for 1.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
    
    /**
     * getItemViewType returns this for image messages (type 2) whose direction is not 0.
     * onCreateViewHolder builds an ImageSentViewHolder for it, and bindImageMessage fills that
     * holder.
     */
    public static final int TYPE_IMAGE = 2; //本人类型 image
    /**
     * bindImage compares against this value to tell a received image message (view type 3) from a
     * pushed service image (view type 36), since both use ReceivedImageViewHolder. It is also the
     * flag those rows pass to the long-press menus.
     */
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
    /**
     * getItemViewType returns 18 for a received message with a non-empty encounter object. The row
     * is a ReceivedPairViewHolder, filled by bindReceivedEncounter.
     */
    public static final int TYPE_RECEIVED_CMD_PAIR = 18; //接受，此处是他（她）向我展示配对页面
    /**
     * Value 19 is the sent counterpart. It builds a SentPairViewHolder, which bindSentEncounter
     * fills.
     */
    public static final int TYPE_SENT_CMD_PAIR = 19; //发送，展示我和他配对的页面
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
    
    /**
     * getItemViewType returns 37 for showType 101. onCreateViewHolder builds a
     * ServicePushViewHolder from the template row, and bindServicePush2 fills it from the showData
     * JSON.
     */
    public static final int TYPE_NOTICE = 37;
    /**
     * Free-copy popups that bindTextMenu registers on long click. dismissFreeCopyViews dismisses
     * every entry, and onReset or clearFreeCopyList empties the list. It is static, so popups from
     * all adapters collect in the same list.
     */
    public static List<FreeCopyView> freeCopyItems = new ArrayList<>();
    /**
     * Created lazily by showResendDialog and reused afterwards. Each showing installs fresh button
     * listeners, so confirm acts on the message from the latest call.
     */
    public Custom2btnDialog confirmDialog;
    public String pendingText;
    /**
     * Created by saveVideo on its first use and reused for later downloads. Its text is reset to
     * the 0% message before each download starts.
     */
    public ProgressDialog progressDialog;
    /**
     * Read as the uid handed to PersonHomeActivity from received say-hi rows, received encounter
     * rows and the encounter picture click.
     */
    public String currentKey;
    /**
     * Rebuilt as a new list on every refresh. It holds the received voice messages whose content
     * reports listened false, in sorted message order.
     */
    public List<QfMessage> unreadVoiceMessages;
    /**
     * Set through setOnUrlClickListener. dispatchText passes keyword taps from keyword reply rows
     * to it and does nothing while it is null.
     */
    public ActionCallback textCallback;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> messageIds = new ArrayList<>();
    /**
     * Image sources in message order, rebuilt on every refresh. Each indexed message stores its
     * index in imagePosition, and openImagePreview hands the whole list to the viewer and starts
     * it at that index.
     */
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * Starts at -1. setSelectedPosition writes it, and the static getSelectedPosition reads it.
     */
    public int selectedPosition = -1;
    public boolean flag = false;
    /**
     * Not written by the methods here. The received voice map below is the one bindReceivedVoice
     * fills.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
    /**
     * Maps message id to the first holder bound for it. A later bind of the same id leaves the
     * stored holder unchanged because of the containsKey check.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> receivedVoiceHolders = new HashMap<>();
   
    /**
     * One drawable instance serves as placeholder and error image for sent images, received images
     * and video covers in every row.
     */
    public final Drawable cornerDrawable = AppContextHolder.getContext()
            .getDrawable(com.pelmevex.app153369.R.drawable.corner_3_c3c3c3);
    
    /**
     * Fully transparent color, used as the placeholder for say-hi pictures so nothing shows until
     * the image arrives.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that creates the adapter. List rebuilds and scrolls therefore run in post order on
     * that thread.
     */
    public Handler uiHandler = new Handler() {
        // Rebuilds the message list and image index from the conversation, then refreshes the list.
        public final void reloadMessages() {
            // Any exception during the rebuild, such as a content object of an unexpected class,
            // ends it before notifyDataSetChanged. The lists stay as far as they were filled.
            try {
                // Both indexes are cleared before the loop refills imageUrls, so every
                // imagePosition set below counts from 0.
                ChatActivityAdapter.this.messageIds.clear();
                ChatActivityAdapter.this.imageUrls.clear();
                // A new list, not a cleared one, so a list read through this field earlier keeps
                // its old contents.
                ChatActivityAdapter.this.unreadVoiceMessages = new ArrayList<>();
                if (ChatActivityAdapter.this.conversation != null) {
                    // messages2 is replaced by what getMessageList returns and then sorted in
                    // place, ascending by send time.
                    ChatActivityAdapter.this.messages2 = ChatActivityAdapter.this.conversation.getMessageList();
                    ChatActivityAdapter.this.sortMessages(ChatActivityAdapter.this.messages2);
                    // Read marks are sent only while the activity is alive.
                    if (!ChatActivityAdapter.this.activity.isDestroyed()) {
                        ChatActivityAdapter.this.conversation.markAllMessageRead(ChatHelper.INSTANCE.getUserId());
                    }
                }
                // Runs even when the conversation is null, and then works on whatever messages2
                // already held.
                ChatActivityAdapter.this.insertMeetTips(ChatActivityAdapter.this.messages2);
                for (QfMessage q : ChatActivityAdapter.this.messages2) {
                    // Image messages index the remote URL when received (direction 0) or when sent
                    // with send_status 2, and the local path otherwise. For example, a sent image
                    // still at send_status 1 adds its local path, and the same message adds its
                    // URL after a later refresh at status 2.
                    if (q.getType() == 2) {
                        QfImageMessageContent imageContent = (QfImageMessageContent) q.getContentObject();
                        if (q.getDirect() != 0 && (q.getDirect() != 1 || q.getSend_status() != 2)) {
                            imageUrls.add(imageContent.getLocal_path());
                        } else {
                            imageUrls.add(imageContent.getUrl());
                        }
                        // imagePosition is the index just added; the third image in the list gets
                        // 2.
                        q.setImagePosition(imageUrls.size() - 1);
                    }
                    // For type 1 messages a service image (showType 200) adds its icon.
                    // imagePosition is set even when nothing was added, so it points at the last
                    // image before it, or is -1 when no image came earlier.
                    if (q.getType() == 1) {
                        if (q.containsKey("showType") && q.getIntExt("showType") == 200) {
                            ServicePushImageEntity servicePushImageEntity = JSON.parseObject(q.getStringExt("showData"),
                                    ServicePushImageEntity.class);
                            imageUrls.add(servicePushImageEntity.getIcon());
                        }
                        q.setImagePosition(imageUrls.size() - 1);
                    }
                    // Only received voice messages not yet listened to are collected.
                    if (q.getType() == 3 && q.getDirect() == 0
                            && !((QfVoiceMessageContent) q.getContentObject()).getListened()) {
                        ChatActivityAdapter.this.unreadVoiceMessages.add(q);
                    }
                }
                // A full refresh, since the rebuild may reorder, add or drop rows.
                ChatActivityAdapter.this.notifyDataSetChanged();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatches on the what codes 0, 1 and 2. Any other value falls through without
            // action.
            int i = msg.what;
            if (i != 0) {
                if (i == 1) {
                    try {
                        // Scrolling needs ChatActivity's layout manager. In any other host
                        // activity the scroll request is ignored.
                        if (ChatActivityAdapter.this.activity instanceof ChatActivity) {
                            LinearLayoutManager layoutManager = ((ChatActivity) ChatActivityAdapter.this.activity).getListView();
                            if (ChatActivityAdapter.this.messages2.size() > 0) {
                                // The guard avoids index -1 on an empty list. An offset of 0
                                // aligns the last row with the start edge of the list.
                                layoutManager.scrollToPositionWithOffset(ChatActivityAdapter.this.messages2.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (i == 2) {
                    try {
                        // arg1 holds the adapter index to show. The callers fill it with
                        // getItemCount() - 1 or a resend position.
                        int scrollToIndex = msg.arg1;
                        if (ChatActivityAdapter.this.activity instanceof ChatActivity) {
                            ((ChatActivity) ChatActivityAdapter.this.activity).getListView().scrollToPosition(scrollToIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Code 0 rebuilds from the conversation and refreshes every row.
                reloadMessages();
            }
        }
    };
    
    /**
     * Text chosen in a free-copy selection, written by onTextSelected and copied by
     * copyTextToClipboard.
     */
    public String copyText = "";
    public final LayoutInflater inflater;
    //容器
    
    public final Activity activity;
    public final String userId;
    public final String chatId;
    public final String groupId;
    //自己的头像
    
    public final String avatarUrl;
    public final Handler handler;
    //对方昵称
    
    public final String chatTitle;
    /**
     * Becomes the eid of the red packet entity built in handleRedPacketMessage.
     */
    public final String chatKey;
    /**
     * Looked up once in the constructor and may be null. The refresh checks for null; the delete
     * and recall paths use it inside try blocks.
     */
    public final QfConversation conversation;
    public boolean isGroup;
    /**
     * Passed as the callback to every ImClient send call made by dispatchSend on resend.
     */
    public final MessageSender.SendCallback imManager;
    public final ClipboardManager clipboardManager;
    /**
     * baseSize and the four limits below are all derived from 145dp in the constructor, and
     * scaleImageSize reads them to fit images into bubbles.
     */
    public final float baseSize; //默认大小
    public final float maxWidth;//横图的最大宽度
    public final float maxHeight;//竖图的最大高度
    public final float minHeight; //最小高度
    public final float minWidth;//最小宽度
    /**
     * Number of messages the conversation held when the adapter was built, or 0 when there was
     * none.
     */
    public int initialCount;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_23 = 20;
    
    /**
     * The row list. getItemCount, getItemViewType and every bind method index it by adapter
     * position, so it must not change between a notify and the binds that follow. It starts empty
     * and is replaced by the refresh or by setMessageList.
     */
    public List<QfMessage> messages2 = new ArrayList<>();
    public String chatUserId;
    /**
     * When true, insertMeetTips places one marker message at meetTipsPosition; when false it
     * leaves lists untouched.
     */
    public boolean showMeetTips;
    public int meetTipsPosition;
    public final List<String> failedIds = new ArrayList<>();
   public static final int TYPE_EXTRA = 3;
   public static final int TYPE_KEYWORD_REPLY2 = 12;

   /**
    * Receives the buy_gift action from received gift rows. Set through setOnMessageActionListener.
    */
   public ChatActivityAdapter.MessageActionListener listener;
   public String extraText;
   public List<QfMessage> messages;

   /**
    * Stored by setOnPopupListener.
    */
   public OnPopupListener helper = null;

   public List<QfMessage> cachedMessages = new ArrayList<>();
    /**
     * Same value as the received image type. getItemViewType returns it for image messages with
     * direction 0, and onCreateViewHolder builds a ReceivedImageViewHolder for it.
     */
    public static final int TYPE_OTHER = 3;//对方 image
    /**
     * Value 20 is shared with the sent red packet constant; onCreateViewHolder treats 20 as a
     * received greeting and builds a ReceivedPictureViewHolder, which bindSayHiReceived fills.
     */
    public static final int TYPE_RECEIVED_SAY_HI = 20;//接受，打招呼
    /**
     * Value 21 is shared with the footer constant; onCreateViewHolder treats 21 as a sent greeting
     * and builds a SayHiSentViewHolder.
     */
    public static final int TYPE_SENT_SAY_HI = 21;//发送，打招呼
    //对方头像
    public String toUserAvatar;



    //各类型View
    public static final int TYPE_RECEIVED_PICTURE = 3;
    public static final int TYPE_RECEIVED_FILE = 11;
    public static final int TYPE_SENT_VOICE_CALL = 12;
    public static final int TYPE_RECEIVED_VOICE_CALL = 13;
    public static final int TYPE_SENT_VIDEO_CALL = 14;
    public static final int TYPE_RECEIVED_VIDEO_CALL = 15;
    public static final int TYPE_RECEIVED_CODE_MICRO = 17;
    public static final int TYPE_RECEIVED_PAIR = 18;
    public static final int TYPE_SENT_PAIR = 19;
    public static final int TYPE_SENT_PACKET = 26;
    public static final int TYPE_RECEIVED_SHARE = 28;
    public static final int TYPE_SENT_SHARE = 29;
    public static final int TYPE_RECEIVED_SHARE_USER = 30;
    public static final int TYPE_SENT_SHARE_USER = 31;
    public String chatId2;
    public Map<String, ItemVoice_ReceivedViewHolder> voiceHolderMap = new HashMap<>();
    public static final int TYPE_COUNT = 3;

    /**
     * Receives named actions from rows. The received gift row sends "buy_gift" with the card's
     * url.
     */
    public interface MessageActionListener {
        void onAction(String type, String content);
    }

    // 服务号聊天的服务号 id，普通聊天为 -1；群聊里长按头像交给聊天页
    public int serviceId = -1;
    /**
     * Notified by bindAvatar when an avatar is long-pressed in a chat whose type is not 1.
     */
    public OnAvatarLongClickListener avatarLongClickListener;

    /**
     * Caches the chat identity, looks up the conversation, marks it read and precomputes the
     * bubble sizes. The context must be an Activity, or the cast throws ClassCastException. The
     * message list read here only goes through insertMeetTips; messages2 stays empty until a
     * refresh message or setMessageList fills it.
     */
    public ChatActivityAdapter(Context context, String userId, String chatId, String chatTitle, String groupId,
            String avatarUrl, int conversationType, String chatKey, Handler handler, MessageSender.SendCallback imManager,
            boolean isGroup) {
        this.inflater = LayoutInflater.from(context);
        // Overwrites the static context shared by all instances.
        appContext = context;
        this.activity = (Activity) context;
        this.userId = userId;
        this.chatId = chatId;
        this.groupId = groupId;
        this.avatarUrl = avatarUrl;
        this.handler = handler;
        this.chatTitle = chatTitle;
        this.chatKey = chatKey;
        // The conversation is keyed by userId together with conversationType; a missing one leaves
        // the field null.
        this.conversation = ConversationStore.INSTANCE.getConversation(userId, conversationType);
        this.isGroup = isGroup;
        if (this.conversation != null) {
            this.conversation.markAllMessageRead(ChatHelper.INSTANCE.getUserId());
        }
        this.imManager = imManager;
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this is the system clipboard
        // manager.
        this.clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        // Bubble sizes all derive from 145dp. At density 2.0 the base is 290px, the maximum height
        // 1.094 * 290 = 317.26, and the maximum width 1.25 * 290 = 362.5.
        this.baseSize = DensityUtil.dp2px(context, 145.0f);
        this.maxHeight = 1.094f * this.baseSize;
        this.maxWidth = this.baseSize * 1.25f;
        // With the numbers above, minHeight = 317.26 / 2.5 ≈ 126.9 and minWidth = 362.5 / 2.5 =
        // 145.
        this.minHeight = this.maxHeight / 2.5f;
        this.minWidth = this.maxWidth / 2.5f;
        // A missing conversation or list yields an empty list and initialCount 0. Otherwise
        // initialCount records how many messages existed at construction.
        List<QfMessage> list = this.conversation != null ? this.conversation.getMessageList() : null;
        if (list == null) {
            list = new ArrayList<>();
            this.initialCount = 0;
        } else {
            this.initialCount = list.size();
        }
        // The marker goes into the list just obtained, not into messages2.
        insertMeetTips(list);
    }

    /**
     * Static forwarders such as this one let the nested listeners reach instance members through
     * an explicit adapter argument; they add no checks of their own.
     */
    public static void callRemoveMessage(ChatActivityAdapter adapter, QfMessage message, int position) {
        adapter.removeMessage(message, position);
    }





    /**
     * Called from collectExpression once the server has reported whether the expression is already
     * collected.
     */
    public static void callShowActionPopup(ChatActivityAdapter adapter, int position, View view, int type, String text,
            boolean show) {
        adapter.showMessagePopup(position, view, type, text, show);
    }



    public static void callShowMessageMenu(ChatActivityAdapter adapter, View view, String text, int type, int position) {
        adapter.showMessageMenu(view, text, type, position);
    }





    /**
     * Returns the context from the most recent constructor call of any instance.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the shared popup list itself, so callers that add to or clear it change what
     * dismissFreeCopyViews sees.
     */
    public static List getFreeCopyList() {
        return freeCopyItems;
    }

    /**
     * Passes a keyword from a keyword reply row to textCallback; nothing happens when no callback
     * is set.
     */
    private void dispatchText(String text) {
        ActionCallback callback = this.textCallback;
        if (callback != null) {
            callback.onResult(text);
        }
    }

    /**
     * Static accessors like this one and the ones below give nested listeners read access to
     * adapter state through an explicit adapter argument.
     */
    public static Activity getActivity(ChatActivityAdapter adapter) {
        return adapter.activity;
    }

    public static MessageActionListener getMessageActionListener(ChatActivityAdapter adapter) {
        return adapter.listener;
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
        return adapter.messages2;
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
     * Replaces the row list without notifying the RecyclerView, so the new rows show only after a
     * notify or a refresh message.
     */
    public static void setMessageList(ChatActivityAdapter adapter, List list) {
        adapter.messages2 = list;
    }

    public static void setCopyText(ChatActivityAdapter adapter, String text) {
        adapter.copyText = text;
    }

    public static void callInsertTips(ChatActivityAdapter adapter, List list) {
        adapter.insertMeetTips(list);
    }

    /**
     * Used from the Glide listener in bindImageMessage to refresh the read marks once the remote
     * image is on screen.
     */
    public static void callBindAckStatus(ChatActivityAdapter adapter, TextView ackView, TextView deliveredView,
            QfMessage message) {
        adapter.bindAckViews(ackView, deliveredView, message);
    }

    public static void callCopyTextToClipboard(ChatActivityAdapter adapter) {
        adapter.copyTextToClipboard();
    }

    /**
     * Fills a sent video row: cover, duration, size, send status and read marks. While the message
     * is still sending it also attaches a listener that moves the percentage text until success or
     * error.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentVideoViewHolder videoHolder = (SentVideoViewHolder) holder;
        // Every row starts with the shared header steps: time label, avatar, then read marks for
        // sent rows.
        bindTimestamp(videoHolder.timeText, position);
        bindAvatar(videoHolder.headImage);
        bindAckViews(videoHolder.ackText, videoHolder.deliveredText, message);
        QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
        String localPath = content.getLocal_path();
        String localCover = content.getLocal_cover();
        String url = content.getUrl();
        String cover = content.getCover();
        float length = content.getLength();
        long size = content.getSize();
        // The cover image replaces the content image view; the layout shows only one of the two.
        videoHolder.contentImage.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        // A non-empty local cover is preferred and turned into a file URI through
        // ImageUrlHelper.toLocalPath; otherwise the remote cover string is parsed as it is.
        Uri uri = !TextUtils.isEmpty(localCover)
                ? Uri.parse("file://" + ImageUrlHelper.toLocalPath(localCover))
                : Uri.parse(cover);
        ImageLoader.loadImage(videoHolder.coverImage, uri,
                ImageOptions.builder().placeholder(cornerDrawable).error(cornerDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback prefers the local video file and falls back to the URL, and the cover
                // follows the same rule, so a video still uploading plays from disk.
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
        // A length of 0 or less leaves the text view as it was; a positive float is cut to whole
        // seconds, 12.7 becoming 12.
        if (length > 0.0f) {
            String duration = DateUtils.formatDuration((int) length);
            videoHolder.lengthText.setText(duration);
        }
        // The size text is only set when the byte count is positive.
        if (size > 0L) {
            String sizeText = FileSizeFormatter.format(size);
            videoHolder.sizeText.setText(sizeText);
        }
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Flag 2 gives the menu a cancel entry plus delete, and recall for own messages.
                // The anchor is the hidden content image, not the cover that was pressed.
                showMessageMenu(videoHolder.contentImage, null, 2, position);
                return true;
            }
        });
        // Shows the spinner or the retry icon according to send_status.
        bindSendProgress(position, videoHolder.progressBar, videoHolder.statusImage);
        // dispatchSend sets send_status 1 before sending, so this branch covers a message in
        // flight and starts the percentage at 0%.
        if (message.getSend_status() == 1) {
            videoHolder.percentageText.setVisibility(View.VISIBLE);
            videoHolder.percentageText.setText("0%");
            // Callbacks are wrapped in runOnUiThread so the view changes run on the main thread
            // whichever thread reports them.
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onError(int code, String error) {
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On error the spinner and percentage go and the status image appears;
                            // updateSendProgress attaches the resend dialog to it for send_status
                            // 3.
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.percentageText.setVisibility(View.GONE);
                            videoHolder.statusImage.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.percentageText.setText(progress + "%");
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    ChatActivityAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoHolder.progressBar.setVisibility(View.GONE);
                            videoHolder.percentageText.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            videoHolder.percentageText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a received voice row: header, length, play handler, playing animation, unread dot and
     * download state. A download is started when the audio has not been fetched yet.
     */
    public final void bindReceivedVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ItemVoice_ReceivedViewHolder voiceHolder = (ItemVoice_ReceivedViewHolder) holder;
        // Keeps the first holder seen for each message id; a later bind of the same id does not
        // replace it.
        if (!receivedVoiceHolders.containsKey(message.getId())) {
            receivedVoiceHolders.put(message.getId(), voiceHolder);
        }
        bindTimestamp(voiceHolder.timestampText, position);
        bindAvatar(message, voiceHolder.userHeadImage);
        bindNickname(message, voiceHolder.receiveNameText);
        // With the nickname showing, the avatar moves down 7dp to line up with the bubble; without
        // it the margin is 0.
        if (voiceHolder.receiveNameText.getVisibility() == View.VISIBLE) {
            ((RelativeLayout.LayoutParams) voiceHolder.userHeadImage.getLayoutParams()).topMargin = DensityUtil.dp2px(appContext, 7.0f);
        } else {
            ((RelativeLayout.LayoutParams) voiceHolder.userHeadImage.getLayoutParams()).topMargin = DensityUtil.dp2px(appContext, 0.0f);
        }
        QfVoiceMessageContent contentObject = (QfVoiceMessageContent) message.getContentObject();
        int length = contentObject.getLength();
        if (length > 0) {
            // Length is in whole seconds followed by a double-quote mark, e.g. 5 shows 5";
            // INVISIBLE keeps the space when the length is 0.
            voiceHolder.lengthText.setText(length + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        boolean listened = contentObject.getListened();
        // The last argument marks the message as unheard when listened is false, for
        // VoicePlayClickListener to use.
        voiceHolder.voiceLayout.setOnClickListener(
                new VoicePlayClickListener(message, voiceHolder.voiceImage, voiceHolder.unreadVoiceImage, this, !listened));
        voiceHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showMessageMenu(voiceHolder.voiceLayout, null, 2, position);
                return true;
            }
        });
        // VoicePlayClickListener.playMsgId holds the id of the message being played, so a rebound
        // row resumes the animated drawable instead of the still icon.
        if (VoicePlayClickListener.playMsgId != null && VoicePlayClickListener.playMsgId.equals(message.getId())) {
            voiceHolder.voiceImage.setImageDrawable(
                    ContextCompat.getDrawable(appContext, com.pelmevex.app153369.R.drawable.voice_from_icon));
            ((AnimationDrawable) voiceHolder.voiceImage.getDrawable()).start();
        } else {
            voiceHolder.voiceImage.setImageResource(com.pelmevex.app153369.R.mipmap.icon_voice_chatfrom_playing_03);
        }
        // The unread dot follows the listened flag, and INVISIBLE keeps its space.
        if (contentObject.getListened()) {
            voiceHolder.unreadVoiceImage.setVisibility(View.INVISIBLE);
        } else {
            voiceHolder.unreadVoiceImage.setVisibility(View.VISIBLE);
        }
        // Download status 1 shows the spinner and 2 hides it. 0 and 3 hide it and start a
        // download, whose success rebinds this row through notifyItemChanged. Other values leave
        // the spinner as it was.
        int downloadStatus = contentObject.getDownload_status();
        switch (downloadStatus) {
            case 1:
                voiceHolder.progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                voiceHolder.progressBar.setVisibility(View.GONE);
                break;
            case 0:
            case 3:
                voiceHolder.progressBar.setVisibility(View.GONE);
                downloadMessageImage(message, position);
                break;
            default:
                break;
        }
    }

    /**
     * Fills a sent voice row. The bubble width grows with the clip length, and while sending the
     * status listener only schedules refreshes.
     */
    public final void bindSentVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentVoiceViewHolder voiceHolder = (SentVoiceViewHolder) holder;
        bindTimestamp(voiceHolder.timeText, position);
        bindAvatar(voiceHolder.headImage);
        bindAckViews(voiceHolder.ackText, voiceHolder.deliveredText, message);
        int length = ((QfVoiceMessageContent) message.getContentObject()).getLength();
        if (length > 0) {
            voiceHolder.lengthText.setText(length + "\"");
            voiceHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            voiceHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        // 60dp wide for clips up to 2 seconds, growing 2dp per second up to 60 seconds, then
        // 180dp.
        setBubbleWidth(length, voiceHolder.voiceLayout);
        voiceHolder.voiceLayout.setOnClickListener(
                new VoicePlayClickListener(message, voiceHolder.voiceImage, voiceHolder.statusImage, this, false));
        voiceHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showMessageMenu(voiceHolder.voiceLayout, null, 2, position);
                return true;
            }
        });
        if (VoicePlayClickListener.playMsgId != null && VoicePlayClickListener.playMsgId.equals(message.getId())) {
            voiceHolder.voiceImage.setImageDrawable(
                    ContextCompat.getDrawable(appContext, com.pelmevex.app153369.R.drawable.voice_to_icon));
            ((AnimationDrawable) voiceHolder.voiceImage.getDrawable()).start();
        } else {
            voiceHolder.voiceImage.setImageResource(com.pelmevex.app153369.R.mipmap.icon_voice_chatto_playing_03);
        }
        bindSendProgress(position, voiceHolder.progressBar, voiceHolder.statusImage);
        // Every send event asks for a refresh; requestUpdate merges the ones that arrive before
        // the handler runs.
        if (message.getSend_status() == 1) {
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

    /**
     * Empties the shared list without dismissing the popups in it.
     */
    public void clearFreeCopyList() {
        if (!freeCopyItems.isEmpty()) {
            freeCopyItems.clear();
        }
    }

    /**
     * Copies the last selected free-copy text; prefixing "" turns a null into the text "null"
     * instead of failing. The open popups are then dismissed whether or not a clipboard was
     * available.
     */
    public final void copyTextToClipboard() {
        ClipboardManager manager = this.clipboardManager;
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, "" + this.copyText));
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        dismissFreeCopyViews();
    }

    /**
     * Removes index i from the conversation's list, which assumes adapter positions line up with
     * that list, and deletes the message through ChatHelper. A null message skips both steps but
     * still queues a refresh.
     */
    public final void removeMessage(QfMessage qfMessage, int i) {
        try {
            if (qfMessage != null) {
                this.conversation.getMessageList().remove(i);
                ChatHelper.INSTANCE.deleteMessage(qfMessage);
            }
            // The refresh is queued before the scroll, and the handler runs them in that order.
            this.uiHandler.sendEmptyMessage(0);
            Message obtainMessage = this.uiHandler.obtainMessage(2);
            // The target index uses the count at this moment, before the queued rebuild runs.
            obtainMessage.arg1 = getItemCount() - 1;
            this.uiHandler.sendMessage(obtainMessage);
            dismissFreeCopyViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutable width and height pair. scaleImageSize writes its result back into the object it
     * receives.
     */
    public class ImageSize {
        public float width;
        public float height;
    }

    /**
     * Downloads the video at url and saves it to the gallery, showing progress in a spinner
     * dialog. If a file with the generated name already exists under VIDEO_DIR, success is
     * reported at once and nothing is downloaded; the callers put the current time in the name.
     */
    public final void saveVideo(String url, String fileName, int position) {
        String savePath = AppConstants.VIDEO_DIR + fileName + ".mp4";
        if (new File(savePath).exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return;
        }
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(appContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage("正在下载中0%");
        // Every callback switches to the UI thread before touching the dialog or showing a toast.
        FileDownloader.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDownloadFailure(String error) {
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this) != null
                                && ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).isShowing()) {
                            ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).dismiss();
                        }
                        Toast.makeText(ChatActivityAdapter.getAppContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDownloadProgress(long current, long total, boolean done) {
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Percent is current over total as float, scaled and cut to an int; 3,000
                        // of 12,000 bytes gives 25. A total of 0 divides in float arithmetic and
                        // does not throw.
                        ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this)
                                .setMessage("正在下载中" + (int) (current * 1.0F / total * 100.0F) + "%");
                    }
                });
            }

            @Override
            public void onDownloadSuccess(String path) {
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The finished download goes to VideoUtils.saveVideoToGallery, and the
                        // dialog closes on both outcomes.
                        VideoUtils.saveVideoToGallery(ChatActivityAdapter.getAppContext(), path, new VideoUtils.SaveCallback() {
                            @Override
                            public void onFail() {
                                if (ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this) != null
                                        && ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).isShowing()) {
                                    ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).dismiss();
                                }
                                Toast.makeText(ChatActivityAdapter.getAppContext(), "保存失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess() {
                                if (ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this) != null
                                        && ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).isShowing()) {
                                    ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).dismiss();
                                }
                                Toast.makeText(ChatActivityAdapter.getAppContext(), "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onStartDownload(okhttp3.Call call) {
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog appears only once the download call has started.
                        ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).show();
                    }
                });
            }
        });
    }

    /**
     * Starts MessageImageDownloader for the message. Only success has an effect: it rebinds the
     * position captured at bind time.
     */
    public final void downloadMessageImage(QfMessage message, final int position) {
        MessageImageDownloader.INSTANCE.download(message, new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(@NonNull String savePath) {
                ChatActivityAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull String msg) {
            }
        });
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public QfMessage getFirstMessage() {
        return messages2.get(0);
    }

    public String getChatId() {
        return chatId;
    }

    public QfConversation getConversation() {
         return conversation;
    }

    /**
     * 按图片宽高比计算气泡中显示的宽高
     */
    public ImageSize scaleImageSize(ImageSize size) {
        float width = size.width;
        float height = size.height;
        if (width == 0.0F) {
            width = baseSize;
        }
        if (height == 0.0F) {
            height = baseSize;
        }
        float newWidth;
        float newHeight;
        // A square image has width equal to height and takes the portrait branch with ratio 1,
        // giving baseSize on both sides.
        if (width > height) {
            float ratio = width / height;
            // The landscape limit includes a ratio of exactly 2 in the base branch, while the
            // portrait branch below sends 2 to the maximum-height branch.
            if (ratio <= 2.0F) {
                newWidth = baseSize;
                newHeight = newWidth / ratio;
            } else {
                newWidth = maxWidth;
                newHeight = newWidth / ratio;
                if (newHeight < minHeight) {
                    newHeight = minHeight;
                }
            }
        } else {
            float ratio = height / width;
            if (ratio < 2.0F) {
                newHeight = baseSize;
                newWidth = newHeight / ratio;
            } else {
                newHeight = maxHeight;
                newWidth = newHeight / ratio;
                if (newWidth < minWidth) {
                    newWidth = minWidth;
                }
            }
        }
        size.height = newHeight;
        size.width = newWidth;
        return size;
    }

    /**
     * Dismisses every registered free-copy popup; any exception is printed and the rest of the
     * loop is skipped.
     */
    public void dismissFreeCopyViews() {
        try {
            if (!freeCopyItems.isEmpty() && freeCopyItems.size() > 0) {
                for (FreeCopyView item : freeCopyItems) {
                    item.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single chats (type 1) hide the sender name; other chats show the from_nickname extension. A
     * null message leaves the view unchanged.
     */
    public final void bindNickname(QfMessage message, TextView view) {
        if (message != null && message.getChat_type() == 1) {
            view.setVisibility(View.GONE);
        } else if (message != null) {
            view.setVisibility(View.VISIBLE);
            view.setText(message.getStringExt("from_nickname"));
        }
    }

    /**
     * 在指定位置插入(或移动)相遇提示消息
     */
    public final synchronized void insertMeetTips(List<QfMessage> list) {
        synchronized (list) {
            try {
                if (showMeetTips) {
                    QfMessage message = new QfMessage();
                    message.putExt("meet_tips", "tips");
                    // An earlier marker (any message with the meet_tips extra) is removed first, so
                    // each call leaves one marker.
                    list.removeIf(m -> m.containsKey("meet_tips"));
                    list.add(meetTipsPosition, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True only when the configured chat switch equals 1.
     */
    public final boolean isChatSwitchOn() {
        return ConfigProvider.getInstance(appContext).getChatSwitch() == 1;
    }

    /**
     * Forwards to bindReadStatus; both views may be null.
     */
    public final void bindAckViews(@Nullable TextView ackView, @Nullable TextView deliveredView, QfMessage message) {
        bindReadStatus(ackView, deliveredView, message);
    }

    public boolean hasChatId() {
        return !(this.chatId == null);
    }

    /**
     * Fills a received category card from the classify_info extension: text, image (a fixed
     * placeholder image when empty) and a click that opens the direct link. Missing keys become
     * empty strings, and without the extension the text and click are left as they were.
     */
    public final void bindReceivedClassify(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            final ClassifyViewHolder holder = (ClassifyViewHolder) viewHolder;
            bindTimestamp(holder.timestamp, position);
            bindAvatar(message, holder.avatarView);
            try {
                JSONObject classifyInfo;
                if (message.containsKey("classify_info")) {
                    classifyInfo = message.getJsonObjectExt("classify_info");
                } else {
                    classifyInfo = null;
                }
                if (classifyInfo != null) {
                    String content = classifyInfo.has("classify_info_content") ? classifyInfo.getString("classify_info_content") : "";
                    String image = classifyInfo.has("classify_info_image") ? classifyInfo.getString("classify_info_image") : "";
                    String direct = classifyInfo.has("classify_info_direct") ? classifyInfo.getString("classify_info_direct") : "";
                    holder.content.setText(content);
                    // An empty image string loads the no-image drawable rather than an empty URL.
                    if (!TextUtils.isEmpty(image)) {
                        ImageLoader.loadImage(holder.classifyIcon, image,
                                ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                        .error(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.loadImage(holder.classifyIcon, R.mipmap.bg_classify_noimage,
                                ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                        .error(R.color.color_c3c3c3).build());
                    }
                    final String directUrl = direct;
                    holder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DirectLinkOpener.openUrl(ChatActivityAdapter.getAppContext(), directUrl, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The long-press menu is set even when classify_info is missing.
            holder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, holder.classifyLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo viewer on every indexed image, starting at the message's imagePosition; with
     * three indexed images and imagePosition 1 it opens on the second. Nothing happens when the
     * index is empty or imagePosition is negative, which is the case for a type 1 message indexed
     * before any image.
     */
    public final void openImagePreview(String url, QfMessage message) {
        if (imageUrls.size() > 0 && message.getImagePosition() >= 0) {
            List<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }
            if (list.size() > 0) {
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, message.getImagePosition(), true);
            }
        }
    }

    /**
     * Sent counterpart of bindReceivedClassify, with the current user's avatar, read marks and
     * send progress added.
     */
    public final void bindSentClassify(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            final SentClassifyViewHolder holder = (SentClassifyViewHolder) viewHolder;
            bindTimestamp(holder.timestampText, position);
            bindAvatar(holder.userHeadImage);
            bindAckViews(holder.ackText, holder.deliveredText, message);
            updateSendProgress(position, holder.progressBar, holder.statusImage);
            try {
                JSONObject classifyInfo;
                if (message.containsKey("classify_info")) {
                    classifyInfo = message.getJsonObjectExt("classify_info");
                } else {
                    classifyInfo = null;
                }
                if (classifyInfo != null) {
                    String content = classifyInfo.has("classify_info_content") ? classifyInfo.getString("classify_info_content") : "";
                    String image = classifyInfo.has("classify_info_image") ? classifyInfo.getString("classify_info_image") : "";
                    String direct = classifyInfo.has("classify_info_direct") ? classifyInfo.getString("classify_info_direct") : "";
                    holder.contentText.setText(content);
                    if (!TextUtils.isEmpty(image)) {
                        ImageLoader.loadImage(holder.classifyImage, image,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.loadImage(holder.classifyImage, R.mipmap.bg_classify_noimage,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                        .placeholder(R.color.color_c3c3c3).build());
                    }
                    final String directUrl = direct;
                    holder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DirectLinkOpener.openUrl(ChatActivityAdapter.getAppContext(), directUrl, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Tapping the own avatar opens the current user's home page, replacing the listener
            // bindAvatar installed.
            holder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserDataManager.getInstance().getUid());
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
            holder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, holder.classifyLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a received gift card from the card extension and links the picture to its url. A card
     * type of 1 also shows a buy button that reports the url to the listener.
     */
    public final void bindReceivedGift(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            final ReceivedGiftHolder holder = (ReceivedGiftHolder) viewHolder;
            bindTimestamp(holder.timeText, position);
            bindAvatar(message, holder.headImage);
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            int type = 0;
            // 解析出错时保留已读取的字段，其余字段为默认值
            try {
                JSONObject card = message.getJsonObjectExt("card");
                if (card.has("icon")) {
                    icon = card.getString("icon");
                }
                if (card.has("title")) {
                    title = card.getString("title");
                }
                if (card.has("desc")) {
                    desc = card.getString("desc");
                }
                if (card.has("right")) {
                    right = card.getString("right");
                }
                if (card.has("bottom")) {
                    bottom = card.getString("bottom");
                }
                if (card.has("url")) {
                    url = card.getString("url");
                }
                if (card.has("type")) {
                    type = card.getInt("type");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ImageLoader.loadImage(holder.pictureImage, icon,
                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                            .error(R.color.color_c3c3c3).build());
            holder.giftNameText.setText(title);
            holder.giftHotText.setText(desc);
            holder.giftValueText.setText(right);
            // The detail text and its divider line show only when bottom is non-empty.
            if (!TextUtils.isEmpty(bottom)) {
                holder.detailText.setVisibility(View.VISIBLE);
                holder.detailText.setText(bottom);
                holder.detailLine.setVisibility(View.VISIBLE);
            } else {
                holder.detailText.setVisibility(View.GONE);
                holder.detailLine.setVisibility(View.GONE);
            }
            final String link = url;
            holder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DirectLinkOpener.openUrl(ChatActivityAdapter.getAppContext(), link, false);
                }
            });
            // Only card type 1 shows the buy area; any other value hides it.
            if (type == 1) {
                holder.buyGiftLayout.setVisibility(View.VISIBLE);
                holder.buyGiftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The buy tap is dropped when no action listener is set.
                        if (listener != null) {
                            listener.onAction("buy_gift", link);
                        }
                    }
                });
            } else {
                holder.buyGiftLayout.setVisibility(View.GONE);
            }
            holder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, holder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a read acknowledgement for a single-chat message whose status is not 2; group messages
     * and messages already at status 2 are skipped. onBindViewHolder calls it after binding most
     * received rows.
     */
    public final void sendReadAckIfNeeded(QfMessage message) {
        if (message != null && message.getStatus() != 2 && message.getChat_type() == 1) {
            ImClient.getInstance().sendReadAck(message);
        }
    }

    /**
     * Used for view types 3 (received image message) and 36 (service push image); bindImage tells
     * them apart by view type.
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

    /**
     * Group hint row (view type 22): time label plus the message content as plain text.
     */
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
     * Removes the meet tips marker from messages2, but only in group chats; in other chats it
     * returns at once.
     */
    public void removeMeetTips() {
        if (!isGroup) {
            return;
        }
        // A message carrying only the "meet_tips" extra stands for the meet tips entry in the list
        QfMessage message = new QfMessage();
        message.putExt("meet_tips", "tips");
        List<QfMessage> messages = messages2;
        // contains and remove compare with QfMessage.equals, so matching the stored marker against
        // this new instance depends on how that class defines equality.
        if (messages != null && messages.contains(message)) {
            messages2.remove(message);
        }
    }

    /**
     * Fills a sent gift card from the card extension, with own avatar and send progress. The
     * picture opens the url, and a long press gives the cancel menu.
     */
    public final void bindCard(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        try {
            SentGiftHolder holder1 = (SentGiftHolder) holder;
            bindTimestamp(holder1.timeText, position);

            bindAvatar(holder1.headImage);

            bindSendProgress(position, holder1.progressBar, holder1.statusImage);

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


            ImageLoader.loadImage(holder1.giftImage, icon, ImageOptions.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).build());
            holder1.giftNameText.setText(tileStr);
            holder1.giftHotText.setText(desc);
            holder1.giftValueText.setText(right);
            if (!TextUtils.isEmpty(bottom)) {
                holder1.sendMoreText.setVisibility(View.VISIBLE);
                holder1.detailLine.setVisibility(View.VISIBLE);
                holder1.sendMoreText.setText(bottom);
            } else {
                holder1.sendMoreText.setVisibility(View.GONE);
                holder1.detailLine.setVisibility(View.GONE);
            }

            final String link = url;
            holder1.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), link, false);
                }
            });
            holder1.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, holder1.pictureLayout, null, TYPE_IMAGE, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queues one refresh unless one is already waiting. Ten progress events before the handler
     * runs produce a single rebuild.
     */
    public void requestUpdate() {
        if (uiHandler.hasMessages(0)) {
            return;
        }
        Message msg = uiHandler.obtainMessage(0);
        uiHandler.sendMessage(msg);
    }

    /**
     * Fills a received greeting card from the sayHi extension. getString throws for a missing key,
     * so age, distance, height, image and msg must all be present or the rest of the bind is
     * skipped by the outer catch.
     */
    public final void bindSayHiReceived(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        ReceivedPictureViewHolder holder1 = (ReceivedPictureViewHolder) holder;
        try {

            bindTimestamp(holder1.timestampText, position);

            bindAvatar(entity, holder1.userHeadImage);

            String intro = "";
            String avatar = "", redirectUrl = "";

            JSONObject jsonObject = entity.getJsonObjectExt("sayHi");
            entity.getStringExt("from_nickname");
            if (jsonObject != null) {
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
            // The image path is expanded with ImageUrlHelper.toFullUrl; a failed load shows a
            // fixed failure icon.
            ImageLoader.loadImage(holder1.pictureImage, ImageUrlHelper.toFullUrl(avatar), ImageOptions.builder().placeholder(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

            final String link = redirectUrl;
            // Without a redirect_url the card opens the partner's home page with enter_type set;
            // otherwise the link is opened.
            holder1.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(link)) {

                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", currentKey);
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);

                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), link, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder1.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + currentKey);
                    ChatActivityAdapter.getAppContext().startActivity(intent);

                }
            });

            // Stores the adapter position on the button as a tag.
            holder1.viewButton.setTag(position);

            holder1.contentText.setText(intro);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Queues a refresh and then a scroll to position; the handler runs them in order, so the
     * scroll works on the rebuilt list.
     */
    public void sendDelayedUpdate(final int position) {
        uiHandler.sendMessage(uiHandler.obtainMessage(0));
        Message msg = uiHandler.obtainMessage(2);
        msg.arg1 = position;
        uiHandler.sendMessage(msg);
    }

    /**
     * Sent greeting card: same sayHi keys as the received row, with the current user's avatar and
     * both the avatar and the card opening the own home page when there is no redirect.
     */
    public final void bindSayHiSent(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        SayHiSentViewHolder holder1 = (SayHiSentViewHolder) holder;
        try {
            bindTimestamp(holder1.timestampText, position);

            bindSendProgress(position, holder1.progressBar, holder1.statusImage);
            bindAckViews(holder1.ackText, holder1.deliveredText, entity);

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

            AvatarLoader.INSTANCE.loadAvatar(holder1.userHeadImage, Uri.parse("" + avatarUrl));

            ImageLoader.loadImage(holder1.pictureImage, ImageUrlHelper.toFullUrl(avatar), ImageOptions.builder().placeholder(transparentDrawable).error(R.mipmap.icon_pai_friend_failure).build());

            final String link = redirectUrl;
            holder1.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(link)) {

                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);

                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), link, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder1.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                    ChatActivityAdapter.getAppContext().startActivity(intent);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops any queued refresh and scroll-to-bottom and queues both again 50ms later. Repeated
     * calls within that window end in a single rebuild and scroll.
     */
    public void restartTimers() {
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessageDelayed(0, 50L);
        uiHandler.sendEmptyMessageDelayed(1, 50L);
    }

    /**
     * Fills a received image row. View type 3 reads an image message (cover first, URL as
     * fallback), while view type 36 reads the showData JSON of a service push. The size comes from
     * scaleImageSize, and a long press on a bigface image first asks the server about its
     * collection state.
     */
    public final void bindImage(RecyclerView.ViewHolder holder, int position, QfMessage entity) {
        ReceivedImageViewHolder holder1 = (ReceivedImageViewHolder) holder;
        try {
            bindTimestamp(holder1.timeText, position);
            bindAvatar(entity, holder1.avatarView);
            bindNickname(entity, holder1.nameText);

            Uri place;
            holder1.progressBar.setTag(position);
            int w;
            int h;
            String fileUrl;
            String overviewUrl;
            // Recomputes the view type for this position; anything other than 3 that reaches this
            // method is the service push image type 36.
            if (getItemViewType(position) == TYPE_RECEIVED_IMAGE) {
                QfImageMessageContent body = (QfImageMessageContent) entity.getContentObject();
                w = body.getWidth();
                h = body.getHeight();
                fileUrl = body.getCover();
                overviewUrl = body.getUrl();
                // The cover is the thumbnail shown, and the full URL stays the link for preview
                // and long press.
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
            // The scaled sizes are cut to whole pixels, so 217.5 becomes 217.
            ImageSize finalSize = scaleImageSize(imageSize);

            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams((int) finalSize.width, (int) finalSize.height);
            holder1.picture.setLayoutParams(param2);
            place = Uri.parse("" + fileUrl);

            ImageLoader.loadImage(holder1.picture, place, ImageOptions.builder().cornerRadius(3).placeholder(cornerDrawable).error(R.color.color_c3c3c3)
                    .build());
            final String link = overviewUrl;

            holder1.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openImagePreview(link, entity);
                }
            });
            holder1.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtil.e("setOnLongClickListener", "iv_receive_Picture");
                    // Image links containing "bigface" go through collectExpression, which opens a
                    // menu with the favorite option; others get the save menu directly.
                    if (link.contains("bigface")) {
                        collectExpression(holder1.picture, link, TYPE_RECEIVED_IMAGE, position);
                    } else {
                        ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, holder1.picture, link, TYPE_RECEIVED_IMAGE, position);
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resends a message: marks it as sending (1) and hands it to the ImClient method for its type:
     * 1 text, 2 image, 3 voice, 4 video, 5 file. Other types only get the status change and the
     * refresh.
     */
    public final void dispatchSend(QfMessage entity, int position) {
        entity.setSend_status(1);

        switch (entity.getType()) {
            case 1:
                ImClient.getInstance().sendTextMessage(conversation.getType(), entity, imManager);
                break;
            case 5:
                ImClient.getInstance().sendFileMessage(conversation.getType(), entity, imManager);
                break;
            case 2:
                ImClient.getInstance().sendImageMessage(conversation.getType(), entity, imManager);
                break;
            case 4:
                ImClient.getInstance().sendVideoMessage(conversation.getType(), entity, imManager);
                break;
            case 3:
                ImClient.getInstance().sendVoiceMessage(conversation.getType(), entity, imManager);
                break;
        }
        // Queues a refresh and a scroll to the resent message's position.
        sendDelayedUpdate(position);
    }

   /**
    * Opens map navigation to a stored point and address; the lat and lng are passed as decimal
    * strings.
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
         // Taps arriving too close together are dropped.
         if (ClickUtil.isFastClick()) return;
         MapUtils.Navigation.open(getAppContext(), "" + latLng.latitude, "" + latLng.longitude, address, true, new DataCallback<MapAddressResultData>() {
            @Override
            public void getData(MapAddressResultData mapAddressResultData) {

            }
         });
      }
   }

   /**
    * Fills a sent image row. A local file that exists is measured and shown from disk; otherwise
    * the cover or URL is loaded through Glide with the size from the message. A send in progress
    * gets a percentage listener.
    */
   public final void bindImageMessage(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      try {
         ImageSentViewHolder viewHolder = (ImageSentViewHolder) holder;
         bindTimestamp(viewHolder.timeText, messagePosition);
         bindAvatar(viewHolder.headImage);
         bindAckViews(viewHolder.ackText, viewHolder.deliveredText, message);
         QfImageMessageContent imageContent = (QfImageMessageContent) message.getContentObject();
         String localPath = imageContent.getLocal_path();
         // The local branch needs both a non-null path and an existing file.
         if (localPath != null && new File(localPath).exists()) {
            LogUtil.e("图片", "文件存在");
            // read only the bounds of the local image
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads the width and height without allocating pixels; on a
            // decode failure the library reports -1, which the check below catches.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localPath, options);
            ChatActivityAdapter.ImageSize size = new ChatActivityAdapter.ImageSize();
            size.width = Float.valueOf(options.outWidth);
            size.height = Float.valueOf(options.outHeight);
            LogUtil.e("bitmap", "bitmapWidth==>" + size.width);
            LogUtil.e("bitmap", "bitmapHeight==>" + size.height);
            // Only positive bounds go through scaleImageSize; otherwise the bubble is a fixed
            // 200x200 pixels (raw pixels, not dp).
            if (options.outWidth > 0 && options.outHeight > 0) {
               size = scaleImageSize(size);
            } else {
               size.width = 200.0f;
               size.height = 200.0f;
            }
            viewHolder.pictureLayout.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) size.width, (int) size.height);
            viewHolder.pictureImage.setLayoutParams(layoutParams);
            // The local path is shared as a content URI built by FileUriHelper.
            Uri contentUri = FileUriHelper.getUriForPath(appContext, localPath);

            ImageLoader.loadImage(viewHolder.pictureImage,
                  contentUri,
                  ImageOptions.builder().error(R.color.color_c3c3c3).cornerRadius(3).placeholder(cornerDrawable).build());
            viewHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openImagePreview(localPath, message);
               }
            });
            bindAckViews(viewHolder.ackText, viewHolder.deliveredText, message);
         } else {
            final String url = imageContent.getUrl();
            String cover = imageContent.getCover();
            // An empty cover falls back to the full URL for display, while taps still open the
            // URL.
            String imageUrl = StringUtil.isEmpty(cover) ? url : cover;
            ImageSize size = new ImageSize();
            size.width = imageContent.getWidth();
            size.height = imageContent.getHeight();
            // scaleImageSize changes size itself, so its return value is not needed here.
            scaleImageSize(size);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) size.width, (int) size.height);
            viewHolder.pictureImage.setLayoutParams(layoutParams);
            // Center-crop and then 3dp rounded corners. The listener rebinds the read marks once
            // the image is ready, and returning false lets Glide set the drawable as usual.
            Glide.with(viewHolder.pictureImage)
                  .load(Uri.parse(imageUrl))
                  .placeholder(cornerDrawable)
                  .error(R.color.color_c3c3c3)
                  .listener(new RequestListener<Drawable>() {
                     @Override
                     public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callBindAckStatus(ChatActivityAdapter.this, viewHolder.ackText, viewHolder.deliveredText, message);
                        return false;
                     }

                     @Override
                     public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                     }
                  })
                  .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(appContext, 3.0f))))
                  .into(viewHolder.pictureImage);
            viewHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openImagePreview(url, message);
               }
            });
         }
         // Flag 2 gives the cancel entry plus delete and recall.
         viewHolder.pictureImage.setOnLongClickListener(
               new View.OnLongClickListener() {
                  @Override
                  public boolean onLongClick(View v) {
                     callShowMessageMenu(ChatActivityAdapter.this, viewHolder.pictureImage, null, 2, messagePosition);
                     return true;
                  }
               });

         bindSendProgress(messagePosition, viewHolder.progressBar, viewHolder.statusImage);
         // Same progress handling as the sent video row: percentage while sending, status image on
         // error, all hidden on success.
         if (message.getSend_status() == 1) {
            viewHolder.percentageText.setVisibility(View.VISIBLE);
            viewHolder.percentageText.setText("0%");
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {

               @Override
               public void onError(int i, String s) {
                  // 在 UI 线程中执行更新
                  getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        // 发生错误时隐藏 progressBar 和 percentageText，显示 statusImage
                        viewHolder.progressBar.setVisibility(View.GONE);
                        viewHolder.percentageText.setVisibility(View.GONE);
                        viewHolder.statusImage.setVisibility(View.VISIBLE);
                     }
                  });
               }

               @Override
               public void onProgress(int progress) {
                  // 在 UI 线程中执行更新
                  getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        // 更新百分比
                        viewHolder.percentageText.setText(progress + "%");
                     }
                  });
               }

               @Override
               public void onSuccess() {
                  // 在 UI 线程中执行更新
                  getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                        // 如果成功了直接取消 progressBar，不显示 percentageText
                        viewHolder.progressBar.setVisibility(View.GONE);
                        viewHolder.percentageText.setVisibility(View.GONE);
                     }
                  });
               }
            });
         } else {
            viewHolder.percentageText.setVisibility(View.GONE);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Attaches a free-copy text selector to a message text with copy and delete items, and recall
    * for sent messages. Selection updates copyText, a long click registers the helper in the
    * shared list, and a reset clears that list.
    */
   public void bindTextMenu(final QfMessage message, TextView contentText, final int position, boolean isSender) {
      try {
         FreeCopyHelper.Builder builder = new FreeCopyHelper.Builder(contentText)
               .setBackgroundColor(ContextCompat.getColor(appContext, R.color.color_ff5964))
               .setTextSize(12.0f)
               .setUnselectedColor(ContextCompat.getColor(appContext, R.color.label_unselected))
               .setShowCustomPop(true)
               .setSelectAll(false)
               .setForcePosition(false)
               .setInterceptKeyboard(false)
               .setPopPosition(2)
               .setPopOffset(100)
               .addItem(R.string.copy, new FreeCopyHelper.Builder.OnItemClickListener() {
                  @Override
                  public void onClick() {
                     // Copy takes copyText, which onTextSelected filled, not the full message
                     // content.
                     callCopyTextToClipboard(ChatActivityAdapter.this);
                  }
               }).addTextItem("删除", new FreeCopyHelper.Builder.OnItemClickListener() {
                  @Override
                  public void onClick() {
                     // Delete removes by the position captured at bind time.
                     callRemoveMessage(ChatActivityAdapter.this, message, position);
                  }
               }).setPopStyle(R.drawable.black_corners, 0);

         // Recall calls the single-chat API when the conversation type is 1 and the group API
         // otherwise.
         if (isSender) {
            builder.addTextItem("撤回", new FreeCopyHelper.Builder.OnItemClickListener() {
               @Override
               public void onClick() {
                  QfConversation qfConversation = getConversation(ChatActivityAdapter.this);
                  if (qfConversation.getType() == 1) {
                     ImClient.getInstance().recallSingleMessage(message);
                  } else {
                     ImClient.getInstance().recallGroupMessage(message);
                  }
                  dismissFreeCopyViews();
               }
            });
         }

         builder.build().setListener(new FreeCopyListener() {
            @Override
            public void onDismissCustomPop() {
               LogUtil.d("====", "onDismissCustomPop" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onClickUrl(@Nullable String s) {
               LogUtil.d("====", "onClickUrl" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onTextSelected(@Nullable String s) {
               // Prefixing "" stores "null" for a null selection.
               setCopyText(ChatActivityAdapter.this, "" + s);
            }

            @Override
            public void onSelectAllShowCustomPop() {
               LogUtil.d("====", "onSelectAllShowCustomPop" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onLongClick(@Nullable View view, FreeCopyHelper copyHelper) {
               LogUtil.d("====", "onLongClick" + "--" + getFreeCopyList().size());
               // Registering here is what lets dismissFreeCopyViews close this popup later.
               getFreeCopyList().add(copyHelper);
            }

            @Override
            public void onScrolling() {
               LogUtil.d("====", "onScrolling" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onReset() {
               LogUtil.d("====", "onReset" + "--" + getFreeCopyList().size());
               // Clears the shared list, including helpers registered by other rows.
               getFreeCopyList().clear();
            }

            @Override
            public void onClick(@Nullable View v, @Nullable String s) {
               LogUtil.d("====", "onClick" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onDismiss() {
               LogUtil.d("====", "onDismiss" + "--" + getFreeCopyList().size());
            }
         });
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Fills a keyword reply row from the JSON array in showData and forwards keyword taps to
    * textCallback. An empty or missing array leaves the nested adapter with what it showed before.
    */
   public final void bindKeyWordReply(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      final ChatActivityAdapter.KeyWordReplyViewHolder viewHolder = (ChatActivityAdapter.KeyWordReplyViewHolder) holder;
      List<KeyWordReplyEntity> mixedItemList = JSON.parseArray(message.getStringExt("showData"), KeyWordReplyEntity.class);
      bindTimestamp(viewHolder.timestampText, position);

      bindAvatar(message, viewHolder.userHeadImage);
      bindNickname(message, viewHolder.receiveNameText);
      if (mixedItemList != null && mixedItemList.size() > 0) {
         viewHolder.keywordAdapter.setKeywordList(mixedItemList);
         viewHolder.keywordAdapter.setOnKeywordClickListener(keyword -> {
            dispatchText(keyword);
         });
      }
   }

   /**
    * Width is 60dp, plus 2dp per second for clips of 3 to 60 seconds, or 180dp beyond that. At
    * density 2, a 10-second clip gives 120 + 10 × 4 = 160px, and 60 seconds gives 360px, which
    * equals the 180dp cap.
    */
   public final void setBubbleWidth(int length, RelativeLayout contentText) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
      int width = DensityUtil.dp2px(appContext, 60.0f);
      int spWidth = DensityUtil.dp2px(appContext, 2.0f);
      if (length > 2) {
         if (length <= 60) {
            width += length * spWidth;
         } else {
            width = DensityUtil.dp2px(appContext, 180.0f);
         }
      }

      layoutParams.width = width;
      contentText.setLayoutParams(layoutParams);
   }

   /**
    * Fills the local category preview (view type 34) from the classify_temp extension. The send
    * button posts a SendClassifyEvent on the app bus and ignores fast repeated taps.
    */
   public final void bindClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      ContentSendViewHolder viewHolder = (ContentSendViewHolder) holder;
      bindTimestamp(viewHolder.timestampText, position);
      try {
         JSONObject classifyJson;
         if (message.containsKey("classify_temp")) {
            classifyJson = message.getJsonObjectExt("classify_temp");
         } else {
            classifyJson = null;
         }
         if (classifyJson != null) {
            String content = classifyJson.has("classify_info_content")
                  ? classifyJson.getString("classify_info_content") : "";
            String image = classifyJson.has("classify_info_image")
                  ? classifyJson.getString("classify_info_image") : "";
            // the direct link is read but not used here
            if (classifyJson.has("classify_info_direct")) {
               classifyJson.getString("classify_info_direct");
            }
            viewHolder.contentText.setText("" + content);
            ImageLoader.loadImage(viewHolder.contentImage, image,
                  ImageOptions.builder().placeholder(R.mipmap.bg_classify_noimage)
                        .error(R.mipmap.bg_classify_noimage).centerCrop().build());
            viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  if (!ClickUtil.isFastClick()) {
                     MyApplication.getBus().post(new SendClassifyEvent());
                  }
               }
            });
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Sets the callback that receives keyword taps through dispatchText.
    */
   public void setOnUrlClickListener(ChatActivityAdapter.ActionCallback textCallback) {
      this.textCallback = textCallback;
   }

   /**
    * Received location row: address text, navigation on tap, and the cancel menu on long press
    * anchored at the address text.
    */
   public final void bindLocationReceived(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      LocationReceivedViewHolder viewHolder = (LocationReceivedViewHolder) holder;
      bindTimestamp(viewHolder.timestamp, messagePosition);
      bindAvatar(message, viewHolder.avatar);
      bindNickname(message, viewHolder.receiveName);
      QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) message.getContentObject();
      String address = locationMessageContent.getAddress();
      double lng = locationMessageContent.getLng();
      double lat = locationMessageContent.getLat();
      viewHolder.locationText.setText(address);
      final LatLng latLng = new LatLng(lat, lng);
      viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
      viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            callShowMessageMenu(ChatActivityAdapter.this, viewHolder.locationText, null, 2, messagePosition);
            return true;
         }
      });
   }

   public void setOnMessageActionListener(ChatActivityAdapter.MessageActionListener listener) {
      this.listener = listener;
   }

   /**
    * Sent location row: same content as the received one, plus read marks and send progress.
    */
   public final void bindLocationSent(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      LocationSentViewHolder viewHolder = (LocationSentViewHolder) holder;
      bindTimestamp(viewHolder.timeText, messagePosition);
      bindAvatar(viewHolder.headImage);
      bindAckViews(viewHolder.ackText, viewHolder.deliveredText, message);
      QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) message.getContentObject();
      String address = locationMessageContent.getAddress();
      double lng = locationMessageContent.getLng();
      double lat = locationMessageContent.getLat();
      viewHolder.locationText.setText(address);
      final LatLng latLng = new LatLng(lat, lng);
      viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
      viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            callShowMessageMenu(ChatActivityAdapter.this, viewHolder.locationText, null, 2, messagePosition);
            return true;
         }
      });
      bindSendProgress(messagePosition, viewHolder.sendingProgress, viewHolder.statusImage);
   }

   public void setExtraText(String extraText) {
      this.extraText = extraText;
   }

   /**
    * Forwards to updateSendProgress.
    */
   public final void bindSendProgress(int position, ProgressBar progressBar, ImageView statusImage) {
      updateSendProgress(position, progressBar, statusImage);
   }

   public void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   /**
    * Fills a mixed push row from the JSON array in showData. Every item gets the message's
    * service_message_id, and the first item is the header image and title. With a single item the
    * title sits outside and the list is hidden; with more, items 1 to n-1 go to the nested list.
    */
   public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      final ChatActivityAdapter.MixedItemViewHolder viewHolder = (ChatActivityAdapter.MixedItemViewHolder) holder;
      List<ServicePushMixedEntity> mixedItemList = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
      bindTimestamp(viewHolder.timestampText, position);

      String service_message_id = message.getStringExt("service_message_id");
      for (ServicePushMixedEntity mix : mixedItemList) {
         mix.setService_message_id(service_message_id);
      }
      if (mixedItemList.size() > 0) {
         final ServicePushMixedEntity item = mixedItemList.get(0);
         ImageLoader.loadImage(viewHolder.topImage, item.getIcon(),
               ImageOptions.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).circle(true).build());
         viewHolder.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Each header click records a tracking event with the item id and service message
               // id before opening the link.
               BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getService_message_id() + "");
               DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), item.getDirect(), false);
            }
         });
         if (mixedItemList.size() == 1) {
            viewHolder.topInnerTitle.setVisibility(View.GONE);
            viewHolder.topOuterTitle.setVisibility(View.VISIBLE);
            viewHolder.topOuterTitle.setText(item.getTitle());
            viewHolder.topOuterTitle.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getService_message_id() + "");
                  DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), item.getDirect(), false);
               }
            });
            viewHolder.recyclerView.setVisibility(View.GONE);
         } else {
            viewHolder.topOuterTitle.setVisibility(View.GONE);
            viewHolder.topInnerTitle.setVisibility(View.VISIBLE);
            viewHolder.topInnerTitle.setText(item.getTitle());
            viewHolder.recyclerView.setVisibility(View.VISIBLE);

            // subList is a view of the list just parsed; four items give the header from item 0
            // and three rows below it.
            viewHolder.getMixedItemAdapter().setData(mixedItemList.subList(1, mixedItemList.size()));
         }
      }
   }

   public void setOnPopupListener(OnPopupListener helper) {
      this.helper = helper;
   }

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
            // Three avatars: the current user's, the partner's from the card, and toUserAvatar for
            // the row head.
            avatarLoader.loadAvatar(receivedPairHolder.myHeaderImage, Uri.parse("" + avatarUrl));
            avatarLoader.loadAvatar(receivedPairHolder.heHeaderImage, Uri.parse("" + avatar));
            avatarLoader.loadAvatar(receivedPairHolder.userHeadImage, Uri.parse("" + toUserAvatar));
            receivedPairHolder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + currentKey);
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
            final String upRedirectUrl = redirectUrl;
            receivedPairHolder.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(upRedirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", currentKey);
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);
                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), upRedirectUrl, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The age and its divider are hidden when the age is empty or reads "0岁".
            if (!"0岁".equals(age) && !StringUtil.isEmpty(age)) {
                receivedPairHolder.ageText.setVisibility(View.VISIBLE);
                receivedPairHolder.lineView.setVisibility(View.VISIBLE);
                receivedPairHolder.ageText.setText(age);
            } else {
                receivedPairHolder.ageText.setVisibility(View.GONE);
                receivedPairHolder.lineView.setVisibility(View.GONE);
            }

            // The title is placed bold inside the sentence through Html.fromHtml.
            Spanned spanned = Html.fromHtml("你和 <b><font>" + chatTitle + "</font></b> 互相喜欢了对方");
            receivedPairHolder.pairDesText.setText(spanned);
            receivedPairHolder.heightText.setText(height);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant of showMessageMenu for image rows whose collection state is known. With flag 3,
     * isMergeForward true adds an add-to-favorites item next to save, and false shows save only.
     * Delete, and recall for own messages, are added as in the other menu.
     */
    public final void showMessagePopup(int position, View view, int itemType, String copyText,
                                       boolean isMergeForward) {
        // Open text selectors are closed first so two popups do not overlap.
        dismissFreeCopyViews();
        QfMessage message = messages2.get(position);
        View popupView = LayoutInflater.from(appContext).inflate(com.pelmevex.app153369.R.layout.chat_popwindow_choose, null);
        TextView tvCopy = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_copy);//复制
        View tvDelete = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_delete);//删除
        View tvAddSmile = (TextView) popupView.findViewById(com.pelmevex.app153369.R.id.tv_add_smile);//添加收藏
        View addSmileDivider = popupView.findViewById(com.pelmevex.app153369.R.id.add_smile_divier);
        View copyDivider = popupView.findViewById(com.pelmevex.app153369.R.id.divier);
        // Full width, wrapped height, and focusable so it takes input until dismissed.
        PopupWindow pop = new PopupWindow(popupView, -1, -2, true);
        pop.setTouchable(true);
        pop.setOutsideTouchable(true);
        // A transparent background together with outside-touchable lets a touch outside close the
        // window.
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
                if (isMergeForward) {
                    tvAddSmile.setVisibility(View.VISIBLE);
                    addSmileDivider.setVisibility(View.VISIBLE);
                    tvAddSmile.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            addToFavorites(copyText);
                            pop.dismiss();
                        }
                    });
                    tvCopy.setVisibility(View.VISIBLE);
                    copyDivider.setVisibility(View.VISIBLE);
                    tvCopy.setText("保存");
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveFile(copyText);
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
                        saveFile(copyText);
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
                        String url = ((QfVideoMessageContent) message.getContentObject()).getUrl();
                        // The file name carries the current time in milliseconds, so each save
                        // gets a new name.
                        String fileName = "qf_im_video_" + System.currentTimeMillis();
                        saveVideo(url, fileName, position);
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
        // Recall is offered only for own messages (direction 1).
        if (message.getDirect() == 1) {
            dividerRecall.setVisibility(View.VISIBLE);
            tvRecall.setVisibility(View.VISIBLE);
            tvRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 单聊与群聊分别撤回
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getType() == 1) {
                        ImClient.getInstance().recallSingleMessage(message);
                    } else {
                        ImClient.getInstance().recallGroupMessage(message);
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
                        // Removes by position from the conversation's list and from storage, then
                        // queues a refresh and a scroll to the last index.
                        ChatActivityAdapter.getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        ChatHelper.INSTANCE.deleteMessage(message);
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
        // Before showing, getHeight returns the value given to the constructor, WRAP_CONTENT (-2),
        // so the popup's top lands 2px below the anchor's top.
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

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to -1, which onCreateViewHolder does not handle.
        QfMessage message = messages2.get(position);
        if (message == null) {
            return -1;
        }
        try {
            // The meet tips marker is checked before anything else, so it wins over any other
            // rule.
            if (!StringUtil.isEmpty(message.getStringExt("meet_tips"))) {
                return 41;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Messages MessageTypeChecker wants as plain text become text rows regardless of their
        // type.
        if (MessageTypeChecker.shouldShowAsText(message)) {
            return message.getDirect() == 0 ? 0 : 1;
        }
        // Types 2 to 5 map straight to media rows by direction, type -1 to the recall row and
        // unknown types to text. Type 0 without sys_msg and type 1 fall through to the extension
        // checks below.
        switch (message.getType()) {
            case -1:
                return 40;
            case 0:
                if (message.containsKey("sys_msg")) {
                    return 27;
                }
                break;
            case 1:
                break;
            case 2:
                // Direction 0 is received (3), anything else sent (2).
                return message.getDirect() == 0 ? TYPE_OTHER : TYPE_IMAGE;
            case 3:
                return message.getDirect() == 0 ? 7 : 6;
            case 4:
                return message.getDirect() == 0 ? 9 : 8;
            case 5:
                // Type 5 maps to view types 5 (received) and 4 (sent), which onCreateViewHolder
                // builds as location rows.
                return message.getDirect() == 0 ? 5 : 4;
            default:
                return message.getDirect() == 0 ? 0 : 1;
        }

        // The extension checks run in this order, so a message with both red_packet and card
        // becomes a red packet row.
        if (message.containsKey("red_packet")) {
            return message.getDirect() == 0 ? 25 : 26;
        }
        if (message.containsKey("card")) {
            return message.getDirect() == 0 ? 23 : 24;
        }
        if (message.containsKey("sayHi") && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {
            return message.getDirect() == 0 ? TYPE_RECEIVED_SAY_HI : TYPE_SENT_SAY_HI;
        }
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
        // showType 100 → 35 (received text row), 101 → 37 (template), 200 → 36 (image), 201 → 38
        // (mixed), 300 → 39 (keyword reply). Other values continue to the checks below.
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
            // shareType 5 selects the user card rows (30 received, 31 sent); other share types use
            // the plain share rows (28, 29).
            boolean isGroupNotice = message.getFastJsonObjectExt("shareInfo").getIntValue("shareType") == 5;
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
            bindAckViews(sentPairHolder.ackText, sentPairHolder.deliveredText, message);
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
            avatarLoader.loadAvatar(sentPairHolder.heHeaderImage, Uri.parse("" + avatar));
            sentPairHolder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
            final String uRedirectUrl = redirectUrl;
            sentPairHolder.picRowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtil.isEmpty(uRedirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", currentKey);
                            intent.putExtra("enter_type", "enter_jiayou");
                            ChatActivityAdapter.getAppContext().startActivity(intent);
                        } else {
                            DirectLinkOpener.open(ChatActivityAdapter.getAppContext(), uRedirectUrl, false);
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
     * Posts code 2 to the activity's handler, not to uiHandler.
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
            // Missing keys keep their defaults: id 0, status 0, empty texts.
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
                    // Parsing the partner uid can throw NumberFormatException, including for null;
                    // it is caught below and no packet is shown.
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
                    // Group packets take sender uid, name and avatar from the message extensions.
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
                            showResendDialog(message, position);
                        }
                    });
                }
            } else {
                statusProgress.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Long-press menu. flag 1 copies the message content, 2 offers cancel, 3 either adds a bigface
     * expression or saves the file, 4 saves the video, and 5 and 6 hide the first item; other
     * values offer cancel. Own messages also get recall, and every menu gets delete.
     */
    public final void showMessageMenu(View v, String pressedText, final int flag, final int position) {
        dismissFreeCopyViews();
        // The message is read at open time, so the actions use the list as it stood then.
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
        View divierRecall = view.findViewById(R.id.divier_recall);
        TextView tvRecall = (TextView) view.findViewById(R.id.tv_recall);
        final PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new ColorDrawable(0));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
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
                // With flag 3 the pressed text must be non-null; the image rows pass their link.
                if (pressedText.contains("bigface")) {
                    tvCopy.setVisibility(View.VISIBLE);
                    divier.setVisibility(View.VISIBLE);
                    tvCopy.setText("添加到表情");
                    tvCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addToFavorites(pressedText);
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
                            saveFile(pressedText);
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
                        QfVideoMessageContent messageContent = (QfVideoMessageContent) message.getContentObject();
                        String path = messageContent.getUrl();
                        String fileName = "qf_im_video_"+System.currentTimeMillis();
                        saveVideo(path, fileName, position);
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
        // Recall follows the same single-versus-group rule as the other menu.
        if (message.getDirect() == 1) {
            divierRecall.setVisibility(View.VISIBLE);
            tvRecall.setVisibility(View.VISIBLE);
            tvRecall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                        ImClient.getInstance().recallSingleMessage(message);
                    } else {
                        ImClient.getInstance().recallGroupMessage(message);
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
                        // Delete removes by position from the conversation's list and from
                        // storage, then queues a refresh and a scroll to the last index.
                        getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                        ChatHelper.INSTANCE.deleteMessage(message);
                    }
                    uiHandler.sendEmptyMessage(0);
                    Message uiMsg = uiHandler.obtainMessage(2);
                    uiMsg.arg1 = getItemCount() - 1;
                    uiHandler.sendMessage(uiMsg);
                    pw.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The popup is placed at the anchor's screen position, shifted by the height getHeight
        // returns before showing.
        pw.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1] - pw.getHeight());
    }
    
    /**
     * The first row always shows its time. A later row hides it when TimeCompareUtils reports that
     * its send time is close to the previous row's, and otherwise shows the formatted time.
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
     * Asks the server whether an expression is collected, then opens showMessagePopup: status 0
     * offers add-to-favorites and save, any other status save only. Failures and other return
     * codes open nothing.
     */
    public final void collectExpression(View v, String pressedText, int flag, int position) {
        ApiClient.getInstance().create(ExpressionService.class).getCollectionState(pressedText).enqueue(new QfCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                new ArrayList<>();
                if (data.getData() != null) {
                    if (data.getData().getStatus() == 0) {
                        callShowActionPopup(ChatActivityAdapter.this,position, v, flag, pressedText, true);
                    } else {
                        callShowActionPopup(ChatActivityAdapter.this,position, v, flag, pressedText, false);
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
     * Own recalls show a fixed resource text; others show the message content.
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
     * Asks before resending. The dialog is reused, and its buttons get new listeners each call, so
     * confirm sends the message chosen last.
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
                // The dialog closes before the send is queued.
                dispatchSend(message,position);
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
     * Fills a system hint row (view type 27). The sys_msg extension supplies type and text,
     * overriding the content. Type 1 adds a red packet icon at the left with 14px padding, and a
     * redirct array turns named parts of the text into links.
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
            // Type 0 clears any icon from a recycled row; other types besides 1 leave it as it
            // was.
            if (type == 0) {
                groupNoticeHolder.groupNoticeView.setCompoundDrawables(null, null, null, null);
            } else if (type == 1) {
                Drawable drawable = appContext.getResources().getDrawable(R.mipmap.icon_chat_red_packet);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                groupNoticeHolder.groupNoticeView.setCompoundDrawables(drawable, null, null, null);
                groupNoticeHolder.groupNoticeView.setCompoundDrawablePadding(14);
            }
            SpannableStringBuilder span = SmileUtils.getSmiledText(appContext, text, groupNoticeHolder.groupNoticeView, R.color.color_15bfff);
            JSONArray json_array = null;
            // redirct is optional, and a parse failure leaves it null so the text stays without
            // links.
            if (message.containsKey("redirct")) {
                try {
                    json_array = message.getJsonArrayExt("redirct");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (json_array != null) {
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
     * Sorts ascending by send_time. Collections.sort is stable, so messages with equal times keep
     * their earlier order.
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
     * Fills ReceivedPacketHolder rows (view type 25) from the red_packet extension read with
     * fastjson. Status 2, 3 and 4 show their own label with a faded tint, and other values show
     * the view label at full tint. Tap opens the packet, and a long press gives the menu without a
     * first item (flag 5).
     */
    public final void bindRedPacketSent(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            ReceivedPacketHolder packetHolder = (ReceivedPacketHolder) holder;
            bindTimestamp(packetHolder.timeText, position);
            bindAvatar(message, packetHolder.headImage);
            bindNickname(message, packetHolder.nameText);
            com.alibaba.fastjson.JSONObject redPacketObject = message.getFastJsonObjectExt("red_packet");
            String curMsgContent = redPacketObject.getString("red_packet_msg");
            int status = 0;
            if (redPacketObject.containsKey("red_packet_status")) {
                status = redPacketObject.getIntValue("red_packet_status");
            }
            packetHolder.messageText.setText(curMsgContent);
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
                    handleRedPacketMessage(message);
                }
            });
            packetHolder.packetLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callShowMessageMenu(ChatActivityAdapter.this,packetHolder.packetLayout, null, 5, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds the image URL to the user's expressions on the server; success shows a toast and
     * failures stay silent.
     */
    public final void addToFavorites(final String url) {
        ApiClient.getInstance().create(ExpressionService.class).addExpression(url).enqueue(new QfCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                Toast.makeText(getAppContext(),"收藏成功",Toast.LENGTH_SHORT).show();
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
            SentPacketHolder packetHolder = (SentPacketHolder) holder;
            bindTimestamp(packetHolder.timeText, position);
            bindAvatar(packetHolder.headImage);
            bindSendProgress(position, packetHolder.progressBar, packetHolder.statusImage);
            JSONObject redPacketObject = null;
            int status = 0;
            try {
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
                    handleRedPacketMessage(message);
                }
            });
            packetHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    callShowMessageMenu(ChatActivityAdapter.this,packetHolder.pictureLayout, null, 5, position);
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
        // An error toast shows the message FileSaveUtils returns.
        FileSaveUtils.save(picPath, new FileSaveUtils.SaveCallback() {

            @Override
            public void onError(String message) {
                Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String message) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Inflates one row layout per view type. Pairs such as 0 and 35, or 3 and 36, share a holder
     * and the bind method tells them apart. Any type not listed, such as the -1 for a null
     * message, yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
           //接收文字聊天
            case 0:
            // Received text and service push text share the layout; bindReceivedText reads
            // showData for 35.
            case 35:
                return new ReceivedPictureTextHolder(
                        inflater.inflate(R.layout.row_received_message, parent, false));

            //接收图片信息
            case 3:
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
                // Sent text uses SendFailHolder, which bindSentText fills.
                return new SendFailHolder(inflater.inflate(R.layout.row_sent_message, parent, false));
            //匹配
            case 18:
                return new ReceivedPairViewHolder(
                    inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
            case 19:
                return new SentPairViewHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
            //打招呼
            case 20:
                // Greeting rows: 20 received, 21 sent.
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
                return new SentGiftHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
            case 26:
                return new SentPacketHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));
            case 27:
                // 27 is the system hint row with the red packet icon option, while 22 uses the
                // plain group hint layout.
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
                return new ContentSendViewHolder(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
            case TYPE_MIXED_PUSH:
                return new MixedItemViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
            case TYPE_KEYWORD_REPLY:
                return new KeyWordReplyViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
            case TYPE_RECALL:
                return new RecallViewHolder(inflater.inflate(R.layout.row_recall, parent, false));
            // The meet tips marker's row; onBindViewHolder gives it fixed text.
            case 41:
                return new MeetTipsViewHolder(inflater.inflate(R.layout.row_meet_tips,parent,false));


        }
        return null;
    }

    /**
     * Own avatar for sent rows; tapping opens the current user's home page. Appending "" turns a
     * null URL into the text "null" before parsing.
     */
    public final void bindAvatar(ImageView avatarImageView) {
        AvatarLoader.INSTANCE.loadAvatar(avatarImageView, Uri.parse(avatarUrl + ""));
        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                getAppContext().startActivity(intent);

            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final QfMessage message = messages2.get(position);

        // A separate if, not part of the chain; the meet tips holder matches nothing below it.
        if (holder instanceof MeetTipsViewHolder){
            MeetTipsViewHolder meetTipsViewHolder = (MeetTipsViewHolder)holder;
            // Fixed warning text with the middle part in red.
            Spanned span = Html.fromHtml("<font color=\'#666666\'>在交友过程中，需注意</font><font color=\'#FF3939\'>资金财产安全</font><font color=\'#666666\'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
            meetTipsViewHolder.tips.setText(span);
        }
        if (holder instanceof SendFailHolder) {
            //发送文本消息
            bindSentText(holder, position, message);
        } else if (holder instanceof ReceivedPictureTextHolder) {
            //收到文字聊天信息
            bindReceivedText(holder, position, message);
            // Received rows call sendReadAckIfNeeded after binding. Sent, notice, recall and push rows
            // never do, and the received voice and video branches do not either.
            sendReadAckIfNeeded(message);
        } else if (holder instanceof ImageSentViewHolder) {
            bindImageMessage(holder, position, message);
        } else if (holder instanceof ReceivedImageViewHolder) {
            bindImage(holder, position, message);
            sendReadAckIfNeeded(message);

        } else if (holder instanceof SentVoiceViewHolder) {
            bindSentVoice(holder, position, message);
        } else if (holder instanceof ItemVoice_ReceivedViewHolder) {
            bindReceivedVoice(holder, position, message);

        } else if (holder instanceof SentVideoViewHolder) {
            bindSentVideo(holder, position, message);

        } else if (holder instanceof ReceivedVideoViewHolder) {
            bindReceivedVideo(holder, position, message);

        } else if (holder instanceof LocationSentViewHolder) {
            bindLocationSent(holder, position, message);

        } else if (holder instanceof LocationReceivedViewHolder) {
            bindLocationReceived(holder, position, message);
            sendReadAckIfNeeded(message);

        } else if (holder instanceof RecallViewHolder) {
            bindRecallMessage(holder, position, message);

        } else if (holder instanceof ReceivedPacketHolder) {
            // Received red packet rows (ReceivedPacketHolder) are bound by bindRedPacketSent and
            // sent ones by bindRedPacketReceived; the holder class decides which fields get
            // filled.
            bindRedPacketSent(holder, position, message);
            sendReadAckIfNeeded(message);

        } else if (holder instanceof SentPacketHolder) {
            bindRedPacketReceived(holder, position, message);

        } else if (holder instanceof ReceivedPictureViewHolder) {
            bindSayHiReceived(holder, position, message);
            sendReadAckIfNeeded(message);
        } else if (holder instanceof SayHiSentViewHolder) {
            bindSayHiSent(holder, position, message);
        } else if (holder instanceof ReceivedPairViewHolder) {
            bindReceivedEncounter(holder, position, message);
            sendReadAckIfNeeded(message);
        } else if (holder instanceof SentPairViewHolder) {
            bindSentEncounter(holder, position, message);
        } else if (holder instanceof GroupNoticeAltHolder) {
            bindGroupNotice(holder, position, message);
        } else if (holder instanceof GroupNoticeHolder) {
            bindSystemMessage(holder, position, message);
        } else if (holder instanceof ReceivedGiftHolder) {
            bindReceivedGift(holder, position, message);
            sendReadAckIfNeeded(message);
        } else if (holder instanceof SentGiftHolder) {
            bindCard(holder, position, message);

        } else if (holder instanceof ReceivedShareHolder) {
            bindReceivedShare(holder, position, message);
            sendReadAckIfNeeded(message);
        } else if (holder instanceof SentShareHolder) {
            bindSentShare(holder, position, message);
        } else if (holder instanceof ReceivedCardViewHolder) {
            bindReceivedCard(holder, position, message);
            sendReadAckIfNeeded(message);

        } else if (holder instanceof SentCardViewHolder) {
            bindSentCard(holder, position, message);
        } else if (holder instanceof ContentSendViewHolder) {
            bindClassify(holder, position, message);
        } else if (holder instanceof ClassifyViewHolder) {
            bindReceivedClassify(holder, position, message);
            sendReadAckIfNeeded(message);

        } else if (holder instanceof SentClassifyViewHolder) {
            bindSentClassify(holder, position, message);
        } else if (holder instanceof ServicePushViewHolder) {
            // ServicePushViewHolder is the template row (37) and MixedItemViewHolder the mixed row
            // (38).
            bindServicePush2(holder, position, message);
        } else if (holder instanceof MixedItemViewHolder) {
            bindServicePush(holder, position, message);
        } else if (holder instanceof KeyWordReplyViewHolder) {
            bindKeyWordReply(holder, position, message);
        }
    }

    /**
     * Fills a received share card from shareInfo: title, content (fixed text when empty), image
     * (launcher icon when empty), and a tap that opens shareDirect, or shareURL when shareDirect
     * is empty.
     */
    public final void bindReceivedShare(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        try {
            final ReceivedShareHolder shareHolder = (ReceivedShareHolder) holder;
            bindTimestamp(shareHolder.timeText, position);
            bindAvatar(message, shareHolder.headImage);
            bindNickname(message, shareHolder.nameText);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject shareInfo = message.getJsonObjectExt("shareInfo");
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
                            ImageLoader.loadImage(shareHolder.shareImage, imageUrl,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                    .error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.loadImage(shareHolder.shareImage, R.mipmap.ic_launcher,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                    .error(R.color.color_c3c3c3).build());
                        }
                        shareHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //优先打开直达链接
                                DirectLinkOpener.openLink(getAppContext(), !TextUtils.isEmpty(directLink) ? directLink : shareUrl, false);
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            shareHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callShowMessageMenu(ChatActivityAdapter.this, shareHolder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent share card. It calls the message-based bindAvatar, so the avatar follows that method's
     * rules, and it adds read marks and send progress.
     */
    public final void bindSentShare(RecyclerView.ViewHolder holder, final int position, QfMessage message) {
        try {
            final SentShareHolder shareHolder = (SentShareHolder) holder;
            bindTimestamp(shareHolder.timeText, position);
            bindAvatar(message, shareHolder.headImage);
            bindAckViews(shareHolder.ackText, shareHolder.deliveredText, message);
            updateSendProgress(position, shareHolder.progressBar, shareHolder.statusImage);
            try {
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
                        ImageLoader.loadImage(shareHolder.shareImage, imageUrl,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                .placeholder(R.color.color_c3c3c3).build());
                    } else {
                        ImageLoader.loadImage(shareHolder.shareImage, R.mipmap.ic_launcher,
                                ImageOptions.builder().error(R.color.color_c3c3c3)
                                .placeholder(R.color.color_c3c3c3).build());
                    }
                    shareHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //优先打开直达链接
                            DirectLinkOpener.openLink(getAppContext(), !TextUtils.isEmpty(directLink) ? directLink : shareUrl, false);
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Replaces the click listener bindAvatar set, so tapping opens the current user's home
            // page; the long-press listener from bindAvatar stays.
            shareHolder.headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    getAppContext().startActivity(intent);
                }
            });
            shareHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    callShowMessageMenu(ChatActivityAdapter.this, shareHolder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Received category holder for view type 33; bindReceivedClassify fills it.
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
     * Inner class, so each instance holds a reference to the adapter. Built for view type 40.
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
     * Holds the single text view that receives the fixed meet tips warning.
     */
    public static class MeetTipsViewHolder extends BaseView {

        public TextView tips;

        public MeetTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tv_tips1);
        }
    }

    /**
     * Holder for received user cards (view type 30); bindReceivedCard fills it.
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
     * Holder for view type 5.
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
        try {
            ReceivedCardViewHolder cardHolder = (ReceivedCardViewHolder) holder;
            bindTimestamp(cardHolder.timeText, position);
            bindAvatar(message, cardHolder.userHead);
            bindNickname(message, cardHolder.nameText);
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject shareInfo = message.getJsonObjectExt("shareInfo");
                    if (shareInfo != null) {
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
                        cardHolder.userNameText.setText(shareTitle);
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            ImageLoader.loadImage(cardHolder.avatar, shareImageUrl,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        } else {
                            ImageLoader.loadImage(cardHolder.avatar, R.mipmap.ic_launcher,
                                    ImageOptions.builder().placeholder(R.color.color_c3c3c3)
                                            .error(R.color.color_c3c3c3).build());
                        }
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
            cardHolder.cardLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, cardHolder.cardLayout, null, 2, position);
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
            bindAvatar(cardHolder.headImage);
            updateSendProgress(position, cardHolder.progressBar, cardHolder.sendFailIcon);
            try {
                if (message.containsKey("shareInfo")) {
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
                    ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, cardHolder.cardLayout, null, 2, position);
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
    public final void bindServicePush2(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ServicePushViewHolder pushHolder = (ServicePushViewHolder) holder;
        bindTimestamp(pushHolder.timeText, position);
        ServicePushTemplateEntity template = JSON.parseObject(message.getStringExt("showData"),
                ServicePushTemplateEntity.class);
        pushHolder.titleText.setText(template.getTitle());
        pushHolder.dateText.setText(template.getDate());
        if (template.getSetting() != null && template.getSetting().size() > 0) {
            pushHolder.recyclerView.setVisibility(View.VISIBLE);
            pushHolder.getSettingList().setData(template.getSetting());
        } else {
            pushHolder.recyclerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(template.getContent())) {
            pushHolder.contentText.setVisibility(View.VISIBLE);
            pushHolder.contentText.setText(template.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pushHolder.contentText.getLayoutParams();
            // The top margin depends on the list's visibility, so the list's state is set first.
            if (pushHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = DensityUtil.dp2px(appContext,
                        ResourceUtils.getDimension(R.dimen.template_content_margin_top));
            }
        } else {
            pushHolder.contentText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(template.getUrl())) {
            pushHolder.detailLayout.setVisibility(View.VISIBLE);
            pushHolder.divider.setVisibility(View.VISIBLE);
            // The click is on the whole row, not just the detail area.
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
            bindNickname(message, textHolder.nameText);
            new SpannableStringBuilder();
            String text = "";
            if (getItemViewType(position) == 0) {
                // A content object of another class leaves the text empty.
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    text = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                text = JSON.parseObject(message.getStringExt("showData"), ServicePushTextEntity.class).getContent();
            }
            SpannableStringBuilder spannable;
            if (MessageTypeChecker.isLimitedMessage(message)) {
                String limitedStr = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(limitedStr)) {
                    limitedStr = "暂不支持此类型消息";
                }
                spannable = SmileUtils.getSmiledText(appContext, limitedStr);
            } else {
                spannable = SmileUtils.getSmiledText(appContext, text, textHolder.contentText, R.color.color_15bfff);
            }
            JSONArray redirectArray;
            try {
                // A missing or unreadable redirct gives null, and the text stays without links.
                redirectArray = message.getJsonArrayExt("redirct");
            } catch (Exception e) {
                e.printStackTrace();
                redirectArray = null;
            }
            try {
                if (redirectArray != null) {
                    // 为每个跳转项在文本中添加可点击链接
                    for (ChatAdminDirectEntity entity : JSON.parseArray(redirectArray.toString(),
                            ChatAdminDirectEntity.class)) {
                        ChatLinkUtils.addLink(appContext, textHolder.contentText, spannable, entity.getRedirect_name(),
                                entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set as SPANNABLE so the link spans added above stay clickable.
            textHolder.contentText.setText(spannable, TextView.BufferType.SPANNABLE);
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
            bindAvatar(sendHolder.headImage);
            bindAckViews(sendHolder.ackText, sendHolder.deliveredText, message);
            updateSendProgress(position, sendHolder.progressBar, sendHolder.sendFailIcon);
            String messageText = ((QfTextMessageContent) message.getContentObject()).getMessageText();
            SpannableStringBuilder spannable;
            // matches needs the whole text to match the resource string read as a regular
            // expression, while replace below treats the same string literally.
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
        // Received rows take the partner's avatar, and others the adapter-wide avatarUrl.
        String chatAvatar = message.getDirect() == 0 ? toUserAvatar : avatarUrl;
        if (!TextUtils.isEmpty(chatAvatar) && message.getChat_type() == 1) {
            // Prefixing with "" turns a null value into the text "null", so Uri.parse never
            // receives null here. For chat type 1, received rows use the partner's avatar and
            // other rows the adapter-wide avatarUrl, when non-empty; otherwise the message's
            // from_avatar extension is used.
            AvatarLoader.INSTANCE.loadAvatar(avatarView, Uri.parse("" + chatAvatar));
        } else {
            AvatarLoader.INSTANCE.loadAvatar(avatarView, Uri.parse("" + fromAvatar));
        }
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChatActivityAdapter.this.serviceId < 0) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", message.getStringExt("from_uid"));
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), ServiceDetailActivity.class);
                    intent.putExtra("service_id", ChatActivityAdapter.this.serviceId);
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            }
        });
        avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (message.getChat_type() != 1) {
                    String nickname = message.getStringExt("from_nickname");
                    String uid = message.getStringExt("from_uid");
                    if (ChatActivityAdapter.this.avatarLongClickListener != null) {
                        ChatActivityAdapter.this.avatarLongClickListener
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
        ReceivedVideoViewHolder videoHolder = (ReceivedVideoViewHolder) holder;
        bindTimestamp(videoHolder.timeText, position);
        bindAvatar(message, videoHolder.avatar);
        bindNickname(message, videoHolder.nameText);
        videoHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatActivityAdapter.callShowMessageMenu(ChatActivityAdapter.this, videoHolder.contentImage, null, 4, position);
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
            String duration = DateUtils.formatDuration((int) length);
            videoHolder.durationText.setText("" + duration);
        }
        if (size > 0L) {
            String sizeText = FileSizeFormatter.format(size);
            videoHolder.sizeText.setText(sizeText);
        }
        videoHolder.contentImage.setVisibility(View.GONE);
        videoHolder.coverImage.setVisibility(View.VISIBLE);
        // The cover string is parsed as it is, with no local fallback.
        Uri coverUri = Uri.parse(cover);
        ImageLoader.loadImage(videoHolder.coverImage, coverUri,
                ImageOptions.builder().placeholder(cornerDrawable).error(cornerDrawable).cornerRadius(3).build());
        videoHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatActivityAdapter.getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", url);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", cover);
                intent.putExtra("width", videoContent.getWidth());
                intent.putExtra("height", videoContent.getHeight());
                intent.putExtra("no_loop", false);
                VoicePlayClickListener.stopPlayVoice();
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * 头像长按回调
     */
    public interface OnAvatarLongClickListener {
        void onAvatarLongClick(String uid, String nickname);
    }

    /**
     * Holder for view type 7. The adapter's voice maps store instances of this class.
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
            unreadVoiceImage = voice.findViewById(R.id.iv_unread_voice);
            progressBar = voice.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Holder for view type 6.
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
     * Holder for view type 8. It has both a content image and a cover; bindSentVideo shows only
     * the cover.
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
     * Holder for view type 9.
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
     * Built for view type 10 from the sent file layout, with file name, size and state views, send
     * status views and a gif area.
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
     * Built for view type 11 from the received file layout.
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
     * Holder for view type 32; bindSentClassify fills it.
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
     * Holder for view type 34; bindClassify fills it.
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
            this.sendButton = classifySent.findViewById(R.id.btn_send);
        }
    }

    /**
     * Inner holder for view type 39. Each instance creates its own nested list and
     * KeyWordReplyAdapter, which bindKeyWordReply refills.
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
            this.timestampText = (TextView) getView(R.id.timestamp);
            this.userHeadImage = (ImageView) getView(R.id.iv_userhead);
            this.receiveNameText = (TextView) getView(R.id.tv_receive_name);
            this.receivedPicRow = (RelativeLayout) getView(R.id.row_recv_pic);
            this.messageLayout = (LinearLayout) getView(R.id.ll_received_message);

            keywordList = (MaxWidthRecyclerView) getView(R.id.rlv_keyword_list);
            layoutManager = new LinearLayoutManager(ChatActivityAdapter.getAppContext());
            keywordList.setLayoutManager(layoutManager);
            keywordAdapter = new KeyWordReplyAdapter(ChatActivityAdapter.getAppContext());
            keywordList.setAdapter(keywordAdapter);
        }
    }

    /**
     * Inner holder for view type 38. The nested list has a divider and nested scrolling off, so it
     * scrolls with the chat list.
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
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            mixedItemAdapter = new MixedItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(ChatActivityAdapter.getAppContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedItemAdapter);

        }

        public MixedItemAdapter getMixedItemAdapter() {
            return mixedItemAdapter;
        }
    }

    /**
     * Holder for view type 21.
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
     * Holder for view type 19.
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
     * Holder for view type 18; picRowLayout uses the same id as in the sent layout.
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
     * Holder for view type 20, the received greeting card.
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
     * Inner holder for view type 37. Its setting list uses FullyLinearLayoutManager with nested
     * scrolling off.
     */
    public class ServicePushViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView titleText, dateText;
        public RecyclerView recyclerView;
        public TextView contentText;
        public RelativeLayout detailLayout;
        public View divider;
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
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(ChatActivityAdapter.getAppContext());
            recyclerView.setAdapter(templateAdapter);
        }

        public TemplateItemAdapter getSettingList() {
            return templateAdapter;
        }
    }

    /**
     * Link span drawn in the link color without underline; taps do nothing.
     */
    public class NoUnderlineSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {

        }
    }

    /**
     * Holder for view type 27; bindSystemMessage fills it.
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
     * Holder for view type 22; bindGroupNotice fills it. Same view ids as GroupNoticeHolder, with
     * a different layout.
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

    /**
     * Built for view type 14 from the sent video call layout.
     */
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
     * Built for view type 12 from the sent voice call layout.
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
     * Holder for view type 29.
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

    /**
     * Holder for view type 31; bindSentCard uses sendFailIcon as its status image.
     */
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
     * Built for view type 13 from the received voice call layout.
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

    /**
     * Built for view type 15 from the received video call layout.
     */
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
     * Holder for view type 24; bindCard fills it.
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

    /**
     * Holder for view type 26; bindRedPacketReceived tints pictureLayout by packet status.
     */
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
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Holder for view type 25; bindRedPacketSent tints packetLayout by packet status.
     */
    public static class ReceivedPacketHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView nameText;
        public ImageView headImage;
        public TextView messageText;
        public TextView statusText;
        public LinearLayout pictureLayout;
        public ConstraintLayout packetLayout;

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
     * Holder for view type 23; bindReceivedGift fills it.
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
     * Holder for view type 28.
     */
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
     * Holder for view type 4.
     */
    public static class LocationSentViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusImage;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public RelativeLayout locationLayout;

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

    /**
     * Holder for view type 2; bindImageMessage sizes pictureImage and aligns pictureLayout to the
     * right.
     */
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
     * Receives one string from the adapter; keyword reply taps arrive here through dispatchText.
     */
    public interface ActionCallback {
        void onResult(String content);
    }
}
