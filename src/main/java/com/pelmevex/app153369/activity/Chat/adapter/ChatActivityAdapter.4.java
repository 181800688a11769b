package com.pelmevex.app153369.activity.Chat.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import callback.DataCallback;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.DirectLinkOpener;
import com.pelmevex.app153369.util.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.h0_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qianfan.qfim.core.ImClient;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyHelper;
import com.qianfanyun.base.wedgit.freecopy.FreeCopyListener;
import com.wangjing.utilslibrary.AppContextHolder;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import fileuri.FileUriHelper;

import com.pelmevex.app153369.util.ImageLoader;
import imageloader.ImageOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

import map.MapUtils;

public class ChatActivityAdapter
      extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Shared by all adapter instances. The bind methods use it for dp2px, color lookups and
    * FileUriHelper, so it must be set before any row is bound.
    */
   public static Context appContext;
   public static final String TAG = "ChatActivityAdapter";

   /**
    * These are distinct view type ids but not contiguous, so they cannot serve as indexes into an
    * array of types.
    */
   public static final int TYPE_TEXT = 0;
   public static final int TYPE_VOICE = 1;
   public static final int TYPE_IMAGE = 2;
   public static final int TYPE_EXTRA = 3;
   public static final int TYPE_IMAGE_SENT = 11;
   public static final int TYPE_KEYWORD_REPLY2 = 12;
   public static final int TYPE_CLASSIFY = 13;
   public static final int TYPE_LOCATION_RECEIVED = 14;
   public static final int TYPE_LOCATION_SENT = 15;
   public static final int TYPE_SEND_STATUS = 16;
   public static final int TYPE_SERVICE_PUSH = 17;
   public static final int TYPE_RECEIVED_CMD_PAIR = 18;
   public static final int TYPE_FOOTER = 21;
   public static final int TYPE_HEADER = 27;
   public static final int TYPE_TIME = 35;
   public static final int TYPE_AVATAR = 36;
   public static final int TYPE_NOTICE = 37;

   public ChatActivityAdapter.MessageActionListener listener;
   public Custom2btnDialog confirmDialog;
   public String currentKey;
   public ProgressDialog progressDialog;
   public String extraText;
   public List<QfMessage> messages;
   public ChatActivityAdapter.ActionCallback textCallback;

   /**
    * Hashtable is synchronized and rejects null keys and null values.
    */
   public final Map<String, Timer> timers = new Hashtable<>();
   public final List<String> messageIds = new ArrayList<>();
   public final List<String> failedIds = new ArrayList<>();

   /**
    * Starts at -1, which is outside any valid adapter position.
    */
   public int selectedPosition = -1;

   public OnPopupListener helper = null;

   public Map<String, ChatActivityAdapter.ItemVoice_ReceivedViewHolder> sentVoiceHolders = new HashMap<>();
   public Map<String, ChatActivityAdapter.ItemVoice_ReceivedViewHolder> receivedVoiceHolders = new HashMap<>();

   public List<QfMessage> cachedMessages = new ArrayList<>();

   /**
    * Loaded once per adapter from the application context. It serves as the placeholder for both
    * local and remote images.
    */
   public final Drawable cornerDrawable =
         AppContextHolder.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
   /**
    * Alpha 00 makes this color fully transparent.
    */
   public final ColorDrawable transparentDrawable =
         new ColorDrawable(Color.parseColor("#00000000"));

   public String copyText = "";

   public final LayoutInflater inflater;
   public final Activity activity;
   public final String chatId;
   public final String groupId;
   public final String chatTitle;
   public final String avatarUrl;
   public final Handler handler;
   public final String userId;
   public final QfConversation conversation;
   public boolean isGroup;
   public final ImClient.ImManager imManager;
   public final ClipboardManager clipboardManager;
   public final float bubbleMaxWidth;
   public int initialCount;

   public interface MessageActionListener {
      void onAction(String action, String id);
   }

   /**
    * Width and height are in pixels and go straight into layout params after a cast to int, which
    * truncates fractions.
    */
   public class ImageSize {
      public float width;
      public float height;
   }

   public static class LocationReceivedViewHolder extends RecyclerView.ViewHolder {
      public TextView receiveName;
      public TextView timestamp;
      public ImageView avatar;
      public TextView locationText;
      public RelativeLayout locationLayout;

      public LocationReceivedViewHolder(View itemView) {
         super(itemView);
         receiveName = (TextView) itemView.findViewById(R.id.tv_receive_name);
         timestamp = (TextView) itemView.findViewById(R.id.timestamp);
         avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
         locationText = (TextView) itemView.findViewById(R.id.tv_location);
         locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
      }
   }

   /**
    * Holds one location's coordinates and address for its row, so every row opens navigation to
    * its own point.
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
         // Rapid repeated taps are dropped before navigation is opened.
         if (ClickUtil.isFastClick()) return;
         // Coordinates go in as Java double strings, e.g. 31.2304 becomes "31.2304". The address
         // result in the callback is ignored.
         MapUtils.Navigation.open(getContext2(), "" + latLng.latitude, "" + latLng.longitude, address, true, new DataCallback<MapAddressResultData>() {
            @Override
            public void getData(MapAddressResultData mapAddressResultData) {

            }
         });
      }
   }

   public interface ActionCallback {
      void onResult(String text);
   }

   public final void bindImageMessage(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      // Everything runs inside one try block. A holder or content object of the wrong type throws
      // ClassCastException, which is only printed, so the row can be left partly bound.
      try {
         ImageSentViewHolder viewHolder = (ImageSentViewHolder) holder;
         bindTimestamp(viewHolder.timeText, messagePosition);
         bindSelfAvatar(viewHolder.headImage);
         bindAckStatus(viewHolder.ackText, viewHolder.deliveredText, message);
         QfImageMessageContent imageContent = (QfImageMessageContent) message.getContentObject();
         String localPath = imageContent.getLocal_path();
         // The image is shown from disk only while the local path is non-null and the file still
         // exists. Otherwise the remote cover or url is loaded and sized from the width and height
         // stored in the message.
         if (localPath != null && new File(localPath).exists()) {
            LogUtil.e("图片", "文件存在");
            // read only the bounds of the local image
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With this flag set, decodeFile returns null and only fills outWidth and outHeight,
            // so no pixel memory is used just to size the view.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localPath, options);
            ChatActivityAdapter.ImageSize size = new ChatActivityAdapter.ImageSize();
            size.width = Float.valueOf(options.outWidth);
            size.height = Float.valueOf(options.outHeight);
            LogUtil.e("bitmap", "bitmapWidth==>" + size.width);
            LogUtil.e("bitmap", "bitmapHeight==>" + size.height);
            // A bounds-only decode of a file that cannot be read leaves non-positive sizes. Only
            // positive sizes are scaled; anything else gets a fixed 200 by 200 px box, so the
            // image view never gets a zero or negative layout size.
            if (options.outWidth > 0 && options.outHeight > 0) {
               size = computeImageSize(size);
            } else {
               size.width = 200.0f;
               size.height = 200.0f;
            }
            viewHolder.pictureLayout.setGravity(Gravity.RIGHT);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) size.width, (int) size.height);
            viewHolder.pictureImage.setLayoutParams(layoutParams);
            Uri contentUri = FileUriHelper.getUriForPath(appContext, localPath);

            ImageLoader.loadImage(viewHolder.pictureImage,
                  contentUri,
                  ImageOptions.builder().error(R.color.color_c3c3c3).cornerRadius(3).placeholder(cornerDrawable).build());
            viewHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  applyTextVia(ChatActivityAdapter.this, localPath, message);
               }
            });
            bindAckStatus(viewHolder.ackText, viewHolder.deliveredText, message);
         } else {
            final String url = imageContent.getUrl();
            String cover = imageContent.getCover();
            // A non-empty cover wins over the url for display. The click handler below still opens
            // the full url, never the cover.
            String imageUrl = StringUtil.isEmpty(cover) ? url : cover;
            ImageSize size = new ImageSize();
            size.width = imageContent.getWidth();
            size.height = imageContent.getHeight();
            computeImageSize(size);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) size.width, (int) size.height);
            viewHolder.pictureImage.setLayoutParams(layoutParams);
            Glide.with(viewHolder.pictureImage)
                  .load(Uri.parse(imageUrl))
                  .z0(cornerDrawable)
                  .z(R.color.color_c3c3c3)
                  .p1(new RequestListener<Drawable>() {
                     @Override
                     public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        updateTextViews(ChatActivityAdapter.this, viewHolder.ackText, viewHolder.deliveredText, message);
                        // Returning false lets Glide still deliver the drawable to the target. The
                        // ack and delivered labels are refreshed only once a remote image is
                        // ready.
                        return false;
                     }

                     @Override
                     public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply the error resource itself; the labels
                        // keep what was bound earlier.
                        return false;
                     }
                  })
                  .M0(new MultiTransformation<>(new m_2(), new h0_2(DensityUtil.dp2px(appContext, 3.0f))))
                  .into(viewHolder.pictureImage);
            viewHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  applyTextVia(ChatActivityAdapter.this, url, message);
               }
            });
         }
         viewHolder.pictureImage.setOnLongClickListener(
               new View.OnLongClickListener() {
                  @Override
                  public boolean onLongClick(View v) {
                     showItemMenu(ChatActivityAdapter.this, viewHolder.pictureImage, null, 2, messagePosition);
                     // Returning true consumes the long press, so the click listener on the same
                     // view does not also fire.
                     return true;
                  }
               });

         bindSendProgress(messagePosition, viewHolder.progressBar, viewHolder.statusImage);
         // Only send_status 1 shows a percentage, starting at "0%" and driven by the listener. Any
         // other status hides the label.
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
    * Attaches the free-copy long-press popup to a text bubble. Copy and delete are always offered;
    * recall is added only when isSender is true.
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
                     copyTextVia(ChatActivityAdapter.this);
                  }
               }).addTextItem("删除", new FreeCopyHelper.Builder.OnItemClickListener() {
                  @Override
                  public void onClick() {
                     removeMessageVia(ChatActivityAdapter.this, message, position);
                  }
               }).setPopStyle(R.drawable.black_corners, 0);

         if (isSender) {
            builder.addTextItem("撤回", new FreeCopyHelper.Builder.OnItemClickListener() {
               @Override
               public void onClick() {
                  QfConversation qfConversation = getConversation(ChatActivityAdapter.this);
                  // Type 1 is recalled as a single-chat message; every other conversation type
                  // goes through group recall.
                  if (qfConversation.getType() == 1) {
                     ImClient.INSTANCE.recallSingleMessage(message);
                  } else {
                     ImClient.INSTANCE.recallGroupMessage(message);
                  }
                  releaseFreeCopyViews();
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
               // Concatenating with "" turns a null selection into the four-character string
               // "null", never a null copy text.
               setCopyText(ChatActivityAdapter.this, "" + s);
            }

            @Override
            public void onSelectAllShowCustomPop() {
               LogUtil.d("====", "onSelectAllShowCustomPop" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onLongClick(@Nullable View view, FreeCopyHelper copyHelper) {
               LogUtil.d("====", "onLongClick" + "--" + getFreeCopyList().size());
               // Every helper that reports a long press is kept in the shared list, so later
               // callbacks see a growing count.
               getFreeCopyList().add(copyHelper);
            }

            @Override
            public void onScrolling() {
               LogUtil.d("====", "onScrolling" + "--" + getFreeCopyList().size());
            }

            @Override
            public void onReset() {
               LogUtil.d("====", "onReset" + "--" + getFreeCopyList().size());
               // Reset clears the whole shared list, not just this helper's entry.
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

   public final void bindKeyWordReply(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      final ChatActivityAdapter.KeyWordReplyViewHolder viewHolder = (ChatActivityAdapter.KeyWordReplyViewHolder) holder;
      // fastjson returns null for a missing or empty showData. In that case the keyword adapter
      // and its click listener are left untouched.
      List<KeyWordReplyEntity> mixedItemList = JSON.parseArray(message.getStringExt("showData"), KeyWordReplyEntity.class);
      bindTimestamp(viewHolder.currentTimeText, position);

      bindAvatar(message, viewHolder.headImage);
      bindSenderName(message, viewHolder.receiveNameText);
      if (mixedItemList != null && mixedItemList.size() > 0) {
         viewHolder.keywordAdapter.setKeywordList(mixedItemList);
         viewHolder.keywordAdapter.setOnKeywordClickListener(keyword -> {
            dispatchText(keyword);
         });
      }
   }

   /**
    * Width is 60dp plus 2dp per unit of length for lengths 3 to 60, and a fixed 180dp above 60.
    * Lengths 0 to 2 stay at 60dp. Example: length 30 gives 60 + 30 × 2 = 120dp, and at density 3
    * that is 180 + 30 × 6 = 360 px. Length 60 gives 180dp, so the cap joins the scaled range
    * without a jump.
    */
   public final void setBubbleWidth(int length, RelativeLayout contentText) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentText.getLayoutParams();
      int width = DensityUtil.dp2px(appContext, 60.0f);
      // The per-unit step is rounded to whole pixels once and then multiplied, so rounding error
      // grows with length.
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

   public final void bindClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      ClassifyViewHolder2 viewHolder = (ClassifyViewHolder2) holder;
      bindTimestamp(viewHolder.timestampText, position);
      try {
         JSONObject classifyJson;
         // Without classify_temp only the timestamp is bound. The content text, image and send
         // button keep whatever the recycled holder last showed.
         if (message.containsKey("classify_temp")) {
            classifyJson = message.getJsonObjectExt("classify_temp");
         } else {
            classifyJson = null;
         }
         if (classifyJson != null) {
            // A missing key inside the JSON falls back to an empty string rather than throwing.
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
                  // Repeated fast taps are dropped, so only one SendClassifyEvent is posted per
                  // burst.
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

   public void setOnUrlClickListener(ChatActivityAdapter.ActionCallback textCallback) {
      this.textCallback = textCallback;
   }

   public final void bindLocationReceived(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      LocationReceivedViewHolder viewHolder = (LocationReceivedViewHolder) holder;
      bindTimestamp(viewHolder.timestamp, messagePosition);
      bindAvatar(message, viewHolder.avatar);
      bindSenderName(message, viewHolder.receiveName);
      QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) message.getContentObject();
      String address = locationMessageContent.getAddress();
      double lng = locationMessageContent.getLng();
      double lat = locationMessageContent.getLat();
      viewHolder.locationText.setText(address);
      // LatLng takes latitude first, even though the content fields are read longitude first.
      final LatLng latLng = new LatLng(lat, lng);
      viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
      viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
         @Override
         public boolean onLongClick(View v) {
            showItemMenu(ChatActivityAdapter.this, viewHolder.locationText, null, 2, messagePosition);
            return true;
         }
      });
   }

   public void setOnMessageActionListener(ChatActivityAdapter.MessageActionListener listener) {
      this.listener = listener;
   }

   public final void bindLocationSent(RecyclerView.ViewHolder holder, int messagePosition, QfMessage message) {
      LocationSentViewHolder viewHolder = (LocationSentViewHolder) holder;
      bindTimestamp(viewHolder.timeText, messagePosition);
      bindSelfAvatar(viewHolder.headImage);
      bindAckStatus(viewHolder.ackText, viewHolder.deliveredText, message);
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
            showItemMenu(ChatActivityAdapter.this, viewHolder.locationText, null, 2, messagePosition);
            return true;
         }
      });
      bindSendProgress(messagePosition, viewHolder.sendingProgress, viewHolder.statusImage);
   }

   public void setExtraText(String extraText) {
      this.extraText = extraText;
   }

   /**
    * Sending progress is rendered by updateSendProgress from the message position alone.
    */
   public final void bindSendProgress(int position, ProgressBar progressBar, ImageView statusImage) {
      updateSendProgress(position, progressBar, statusImage);
   }

   public void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
   }

   public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
      final ChatActivityAdapter.MixedItemViewHolder viewHolder = (ChatActivityAdapter.MixedItemViewHolder) holder;
      List<ServicePushMixedEntity> mixedItemList = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
      bindTimestamp(viewHolder.timestampText, position);

      String service_message_id = message.getStringExt("service_message_id");
      // Each entry is stamped with the message's service_message_id so the click tracking below
      // can report it.
      for (ServicePushMixedEntity mix : mixedItemList) {
         mix.setService_message_id(service_message_id);
      }
      // The first entry always fills the header icon and title. An empty list leaves the whole
      // header as the recycled holder last had it.
      if (mixedItemList.size() > 0) {
         final ServicePushMixedEntity item = mixedItemList.get(0);
         ImageLoader.loadImage(viewHolder.topImage, item.getIcon(),
               ImageOptions.builder().error(R.color.color_c3c3c3).placeholder(R.color.color_c3c3c3).circle(true).build());
         viewHolder.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Appending "" turns a null service_message_id into "null" for tracking.
               BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getService_message_id() + "");
               DirectLinkOpener.openDirect(ChatActivityAdapter.getContext2(), item.getDirect(), false);
            }
         });
         // With exactly one entry there is nothing for the nested list, so it is hidden and the
         // outer title is shown instead.
         if (mixedItemList.size() == 1) {
            viewHolder.topInnerTitle.setVisibility(View.GONE);
            viewHolder.topOuterTitle.setVisibility(View.VISIBLE);
            viewHolder.topOuterTitle.setText(item.getTitle());
            viewHolder.topOuterTitle.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  BuryPointManager.getInstance().toutiaoClick(item.getId(), item.getService_message_id() + "");
                  DirectLinkOpener.openDirect(ChatActivityAdapter.getContext2(), item.getDirect(), false);
               }
            });
            viewHolder.recyclerView.setVisibility(View.GONE);
         } else {
            viewHolder.topOuterTitle.setVisibility(View.GONE);
            viewHolder.topInnerTitle.setVisibility(View.VISIBLE);
            viewHolder.topInnerTitle.setText(item.getTitle());
            viewHolder.recyclerView.setVisibility(View.VISIBLE);

            // Entries from index 1 onward go to the nested list. For example, four entries give
            // one header and three list rows. subList is a view backed by the parsed list.
            viewHolder.getMixedItemAdapter().setData(mixedItemList.subList(1, mixedItemList.size()));
         }
      }
   }

   public void setOnPopupListener(OnPopupListener helper) {
      this.helper = helper;
   }
}
