package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lib.utils.user.data.UserDataManager;
import annotations.NeverNull;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.My.PersonHomeActivity;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.qianfan.qfim.core.ImMessageManager;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyView;
import com.wangjing.utilslibrary.video.VideoUtils;

import com.qianfanyun.skinlibrary.ConfigProvider;
import constants.AppConstants;
import dialog.ProgressDialogFactory;
import download.DownloadCallback;
import download.FileDownloader;
import imagedownload.ImageDownloadCallback;
import imagedownload.MessageImageDownloader;
import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对话的adapter
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_2 = 2;
    public static Context appContext;
    public static final String TAG = "ChatActivityAdapter";
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int TYPE_SENT_LOCATION = 4;
    public static final int TYPE_RECEIVED_LOCATION = 5;
    public static final int TYPE_SEND_STATUS = 16;
    public static final int VIEW_TYPE_23 = 20;
    public static final int TYPE_HEADER = 27;
    public static final int TYPE_TIME = 35;
    public static final int TYPE_AVATAR = 36;
    /**
     * This list is static, so every adapter instance shares it and it outlives any single chat
     * screen.
     */
    public static List<FreeCopyView> freeCopyItems = new ArrayList<>();
    public Custom2btnDialog confirmDialog;
    public String currentKey;
    public ProgressDialog progressDialog;
    public String chatId;
    /**
     * This is a Hashtable, so single get and put calls are synchronized, though compound steps are
     * not.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> messageIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public ChatHelper helper = null;
    public Map<String, ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
    public List<QfMessage> messages2 = new ArrayList<>();
    public final LayoutInflater inflater;
    public final Activity activity;
    public final String userId;
    public final String chatTitle;
    public final String avatarUrl;
    public final String chatUserId;
    public final Handler handler;
    public final String groupId;
    public final QfConversation conversation;
    public boolean showMeetTips;
    public final ClipboardManager clipboardManager;
    public final float baseSize;//默认大小
    public final float maxWidth;//横图的最大宽度
    public final float maxHeight;//竖图的最大高度
    public final float minHeight;//最小高度
    public final float minWidth;//最小宽度
    public int meetTipsPosition;

    /**
     * This is a plain width/height pair, and scaleImageSize overwrites both fields.
     */
    public class ImageSize {
        public float width;
        public float height;
    }

    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatarView;
        public ImageView classifyIcon;
        public TextView content;
        public LinearLayout classifyLayout;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_userhead);
            classifyIcon = (ImageView) itemView.findViewById(R.id.sdv_classify);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            classifyLayout = (LinearLayout) itemView.findViewById(R.id.row_recv_classify);
        }
    }

    public final void saveVideo(String url, String fileName, int position) {
        String savePath = AppConstants.VIDEO_DIR + fileName + ".mp4";
        // An existing file with this name counts as already saved. The success toast shows and
        // nothing is downloaded.
        if (new File(savePath).exists()) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is created once and reused by later saves. Its text is reset to 0% before
        // each download.
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(appContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage("正在下载中0%");
        FileDownloader.getInstance().download(url, new DownloadCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDownloadFailure(String error) {
                // Downloader callbacks move onto the UI thread before they touch the dialog or
                // show toasts.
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
                        // The percentage is computed from the two counts: 512 of 2048 gives 25%.
                        // The float multiply keeps long division from turning every value below
                        // total into 0.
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
                        // The dialog stays up while the file is copied into the gallery and is
                        // dismissed only in this callback's result.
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
            public void onStartDownload(Call call) {
                ChatActivityAdapter.getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is shown only once the download call has started, not when
                        // saveVideo is entered.
                        ChatActivityAdapter.getProgressDialog(ChatActivityAdapter.this).show();
                    }
                });
            }
        });
    }

    public final void downloadMessageImage(QfMessage message, final int position) {
        MessageImageDownloader.INSTANCE.download(message, new ImageDownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(@NeverNull String savePath) {
                // Only a successful save rebinds the row, using the position passed in at call
                // time, so that row must still hold this message. Progress and failure leave the
                // row as it was.
                ChatActivityAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NeverNull String msg) {
            }
        });
    }

    public QfMessage getFirstMessage() {
        // This throws IndexOutOfBoundsException when messages2 is empty.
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
        // A zero side is replaced by baseSize so the ratio below never divides by zero. A 0x0 size
        // comes out as a square.
        if (width == 0.0F) {
            width = baseSize;
        }
        if (height == 0.0F) {
            height = baseSize;
        }
        float newWidth;
        float newHeight;
        if (width > height) {
            // Landscape case: a ratio up to and including 2 keeps baseSize as the width, and a
            // larger ratio widens to maxWidth. For example, with baseSize 200, a 300x200 image
            // (ratio 1.5) becomes 200 wide and about 133 high.
            float ratio = width / height;
            if (ratio <= 2.0F) {
                newWidth = baseSize;
                newHeight = newWidth / ratio;
            } else {
                // For example, with maxWidth 400 and minHeight 80, a 900x100 image (ratio 9) first
                // gets 400x44.4. The height is then raised to 80, so very wide images no longer
                // keep their ratio.
                newWidth = maxWidth;
                newHeight = newWidth / ratio;
                if (newHeight < minHeight) {
                    newHeight = minHeight;
                }
            }
        } else {
            // Portrait and square images land here. A square image (ratio 1) becomes baseSize by
            // baseSize.
            float ratio = height / width;
            // Unlike the landscape branch, a ratio of exactly 2 already takes the maxHeight path.
            // A 100x200 image therefore comes out maxHeight tall and maxHeight/2 wide.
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
        // The argument is changed in place, and the same object is returned.
        size.height = newHeight;
        size.width = newWidth;
        return size;
    }

    public ChatHelper getChatHelper() {
        return helper;
    }

    public void dismissFreeCopyViews() {
        try {
            if (!freeCopyItems.isEmpty() && freeCopyItems.size() > 0) {
                // Each tracked copy popup is dismissed. Entries stay in the list, and any
                // exception is printed and swallowed.
                for (FreeCopyView item : freeCopyItems) {
                    item.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindNickname(QfMessage message, TextView view) {
        // Chat type 1 hides the sender nickname. A null message leaves the view untouched.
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
        // This locks the list itself as well as the adapter, so other code synchronizing on the
        // same list never sees the remove-then-add half done.
        synchronized (list) {
            try {
                if (showMeetTips) {
                    QfMessage message = new QfMessage();
                    message.putExt("meet_tips", "tips");
                    // Removing an earlier marker works only if QfMessage equality matches this new
                    // instance, which carries nothing but the meet_tips extra. Otherwise each call
                    // adds another marker.
                    if (list.contains(message)) {
                        list.remove(message);
                    }
                    // meetTipsPosition must lie between 0 and list.size(). Otherwise add throws,
                    // the catch only prints it, and a marker removed just above is not put back.
                    list.add(meetTipsPosition, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isChatSwitchOn() {
        // Any config value other than 1 counts as off.
        return ConfigProvider.getInstance().getChatSwitch() == 1;
    }

    public final void bindAckViews(@Nullable TextView ackView, @Nullable TextView deliveredView, QfMessage message) {
        // Both views may be null.
        updateAckViews(ackView, deliveredView, message);
    }

    public boolean hasChatId() {
        return !(this.chatId == null);
    }

    public final void bindReceivedClassify(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            // A holder of another type throws ClassCastException here, which the outer catch only
            // prints.
            final ClassifyViewHolder holder = (ClassifyViewHolder) viewHolder;
            bindTimestamp(holder.timestamp, position);
            loadSenderAvatar(message, holder.avatarView);
            try {
                JSONObject classifyInfo;
                if (message.containsKey("classify_info")) {
                    classifyInfo = message.getJsonObjectExt("classify_info");
                } else {
                    classifyInfo = null;
                }
                if (classifyInfo != null) {
                    // Absent keys fall back to empty strings. An empty image selects the bundled
                    // no-image picture instead of a URL load.
                    String content = classifyInfo.has("classify_info_content") ? classifyInfo.getString("classify_info_content") : "";
                    String image = classifyInfo.has("classify_info_image") ? classifyInfo.getString("classify_info_image") : "";
                    String direct = classifyInfo.has("classify_info_direct") ? classifyInfo.getString("classify_info_direct") : "";
                    holder.content.setText(content);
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
            holder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The menu gets the position captured at bind time and type 2, the same values
                    // the sent classify and gift rows pass.
                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, holder.classifyLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openImagePreview(String url, QfMessage message) {
        // This needs at least one collected URL and a non-negative image index. getImagePosition()
        // indexes imageUrls, so both must follow the same order.
        if (imageUrls.size() > 0 && message.getImagePosition() >= 0) {
            List<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }
            if (list.size() > 0) {
                // The preview receives every collected URL, not only this message's, and opens at
                // this message's index.
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, message.getImagePosition(), true);
            }
        }
    }

    public final void bindSentClassify(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            // A holder of another type throws ClassCastException here, which the outer catch only
            // prints.
            final SentClassifyViewHolder holder = (SentClassifyViewHolder) viewHolder;
            bindTimestamp(holder.timestampText, position);
            loadMyAvatar(holder.userHeadImage);
            bindAckViews(holder.ackText, holder.deliveredText, message);
            bindSendStatus(position, holder.progressBar, holder.statusImage);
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
            holder.userHeadImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    // This opens the current user's own home page, since this row is one they
                    // sent. The uid is passed as a string.
                    intent.putExtra("uid", "" + UserDataManager.getInstance().getUid());
                    ChatActivityAdapter.getAppContext().startActivity(intent);
                }
            });
            holder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, holder.classifyLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindReceivedGift(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        try {
            final ReceivedGiftHolder holder = (ReceivedGiftHolder) viewHolder;
            bindTimestamp(holder.timeText, position);
            loadSenderAvatar(message, holder.headImage);
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            // These defaults apply to any field the card lacks. Type 0 hides the buy button.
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
            // An empty bottom hides both the detail text and its divider line.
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
            // Only card type 1 shows the buy button and wires its click.
            if (type == 1) {
                holder.buyGiftLayout.setVisibility(View.VISIBLE);
                holder.buyGiftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChatActivityAdapter.handleCardAction(ChatActivityAdapter.this);
                    }
                });
            } else {
                holder.buyGiftLayout.setVisibility(View.GONE);
            }
            holder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ChatActivityAdapter.showLongClickMenu(ChatActivityAdapter.this, holder.pictureLayout, null, 2, position);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendReadAckIfNeeded(QfMessage message) {
        // Read acks go only for chat type 1 messages whose status is not 2.
        if (message != null && message.getStatus() != 2 && message.getChat_type() == 1) {
            ImMessageManager.INSTANCE.sendReadAck(message);
        }
    }
}
