package com.pelmevex.app153369.activity.Forum;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import action.TaggedActionEvent;
import action.TaggedActionManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.advertisement.RewardVideoActivity;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.event.forum.CustomForumReplyEvent;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.JsAddRedPacketEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.webview.CusShareEvent;
import com.qianfanyun.base.entity.event.webview.FullVideoSizeEvent;
import com.qianfanyun.base.entity.event.webview.InspireVideoEvent;
import com.qianfanyun.base.entity.event.webview.JsUploadEvent;
import com.qianfanyun.base.entity.event.webview.PostSideEvent;
import com.qianfanyun.base.entity.event.webview.PostThreadEvent;
import com.qianfanyun.base.entity.event.webview.PreloadInspireEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareWordEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_jumpNewWebviewEvent;
import com.qianfanyun.base.entity.event.webview.UpdateInsipreTask;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageSaveUtil;
import com.qianfanyun.base.util.InspireVideoHelper;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.pelmevex.app153369.util.LogUtil;

import image.SaveImageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jsbridge.JsCallbackHelper;

import packet.RedPacketTargetEvent;

import reply.JsReplyEvent;

import reward.InspireVideoResultEvent;

import share.CusShareHelper;

import upload.UploadForumFailedEvent;
import com.pelmevex.app153369.event.pai.UploadPaiFailedEvent;
import upload.UploadPublishForumSuccessEvent;

import lib.utils.user.data.UserDataManager;

/**
 * Post page hosting a web view; each onEvent handler runs for bus events, and most act only when
 * the event's tag equals cacheKey, so cacheKey must be set before any event arrives or
 * cacheKey.equals throws.
 */
public class SystemPostActivity extends BaseActivity {

    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    public String cacheKey; // 标记本webview，接受广播加以判断
    public boolean hasPreload = false; // 激励视频是否预加载了
    public String callbackName; // 发布js回调方法名
    public String shareContent; // 设置分享口令的js回调方法名
    public String miniProgramPath; // 分享口令
    public String contentHint; // 本地发布功能js回调方法名
    public int collectStatus; // 回复数
    public String inspireCallbackName; // 广告的js回调
    public ImageView imageView;
    public FrameLayout webContainer;
    public CusShareHelper cusShareHelper;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public String postId = null; //帖子唯一id

    //本地圈发布失败回调
    public void onEvent(UploadPaiFailedEvent uploadPaiFailedEvent) {
        // With no callback name registered yet, the failure is not reported to JS.
        if (TextUtils.isEmpty(contentHint)) {
            return;
        }
        JSONObject json = new JSONObject();
        String error = ConfigHelper.getPaiName(mContext) + "发布失败";
        json.put("error", "" + error);
        JsCallbackHelper.invokeCallback(getIWebview(), 0, json.toJSONString(), contentHint);
        LogUtil.e("UploadPaiFailedEvent", "本地圈发布失败");
    }

    /**
     * 获取帖子最终选择结果提示的 js回调方法名
     */
    public void onEvent(PostSideEvent postSideEvent) {
        if (!cacheKey.equals(postSideEvent.getTag()))
            return;
        // Stored name is used as the callback when the local-circle publish fails.
        contentHint = postSideEvent.getFunctionName();
    }

    //帖子发布失败回调
    public void onEvent(UploadForumFailedEvent uploadForumFailedEvent) {
        // Failure reports status 2, success reports 1; both need callbackName from
        // PostThreadEvent.
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("error", "帖子发布失败");
        JsCallbackHelper.invokeCallback(getIWebview(), 2, json.toString(), callbackName);
        LogUtil.e("UploadForumFailedlEvent", "帖子发布失败");
    }

    //帖子发布成功回调
    public void onEvent(UploadPublishForumSuccessEvent publishSuccessEvent) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        // Prefixing "" turns every value into a string for JS, and a null becomes the text "null".
        String tid = "" + publishSuccessEvent.getTid();
        String fid = "" + publishSuccessEvent.getFid();
        String title = "" + publishSuccessEvent.getTitle();
        String uid = "" + UserDataManager.getInstance().getUid();
        JSONObject json = new JSONObject();
        json.put("tid", tid);
        json.put("fid", fid);
        json.put("title", title);
        json.put("uid", uid);
        JsCallbackHelper.invokeCallback(getIWebview(), 1, json.toString(), callbackName);
        LogUtil.e("UploadPublishForumSuccessEvent", "webview帖子发布成功");
    }

    //开启新的webview页面
    public void onEvent(QfH5_jumpNewWebviewEvent webviewEvent) {
        LogUtil.e("QfH5_jumpNewWebviewEvent","收到QfH5_jumpNewWebviewEvent 回调");
        // "" + null yields "null", so this guard stops only an empty name; a null name still
        // passes.
        if (TextUtils.isEmpty("" + webviewEvent.getFunctionName())) {
            return;
        }
        if (!cacheKey.equals(webviewEvent.getFromTag()))
            return;
        JsCallbackHelper.invokeCallback(getIWebview(), 1, "", webviewEvent.getFunctionName());
    }

    /**
     * 获取js回调的方法名和标识
     */
    public void onEvent(PostThreadEvent postThreadEvent) {
        if (!cacheKey.equals(postThreadEvent.getTag()))
            return;
        // Later upload success and failure events report to this callback.
        callbackName = postThreadEvent.getFunctionName();
    }

    //礼物选择完毕回调
    public void onEvent(GiftResultEvent giftResultEvent) {
        if (!cacheKey.equals(giftResultEvent.getTag()))
            return;
        JSONObject json = new JSONObject();
        // Only isSuccess == 1 counts as success; any other value sends status 0 with an empty
        // object.
        if (giftResultEvent.getIsSuccess() == 1) {
            json.put("order_id", giftResultEvent.getOrderId());
            json.put("name", giftResultEvent.getDisplayEntity().getGiftName());
            json.put("num", giftResultEvent.getDisplayEntity().getGiftCount());
            JsCallbackHelper.invokeCallback(getIWebview(), 1, json.toString(), giftResultEvent.getJsCallbackName());
            LogUtil.d("赠送礼物成功");
        } else {
            JsCallbackHelper.invokeCallback(getIWebview(), 0, json.toString(), giftResultEvent.getJsCallbackName());
            LogUtil.d("赠送礼物失败");
        }
    }

    //本帖红包变化后刷新
    public void onEvent(RedPacketTargetEvent redPacketTargetEvent) {
        // postId must be non-null here; it is matched against the decimal text of the int target
        // id, so id 123 matches only "123", not "0123".
        if (redPacketTargetEvent.getTargetType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST
                && postId.equals(Integer.toString(redPacketTargetEvent.getTargetId()))) {
            reloadRedPacket();
        }
    }

    //领取本帖红包后刷新
    public void onEvent(RedPacketReceiveEvent redPacketReceiveEvent) {
        // Same match as the handler above, using the id of the received red packet.
        if (redPacketReceiveEvent.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST
                && postId.equals(Integer.toString(redPacketReceiveEvent.getId()))) {
            reloadRedPacket();
        }
    }

    //更新分享的包裹口令
    public void onEvent(QfH5_SetShareWordEvent setShareWordEvent) {
        // Unlike the other handlers, this calls equals on the event's tag, so an event with a null
        // tag throws instead of being skipped.
        if (!setShareWordEvent.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webview", "收到QfH5_SetShareWordEvent==》" + setShareWordEvent.getWord() + "\n" + "JsCallbackName==>" + setShareWordEvent.getJsCallbackName());
        miniProgramPath = setShareWordEvent.getWord();
        shareContent = setShareWordEvent.getJsCallbackName();
        // Status 1 confirms the new share word; an empty or null word reports status 2 with an
        // error message.
        if (!TextUtils.isEmpty(miniProgramPath)) {
            JsCallbackHelper.invokeCallback(getIWebview(), 1, "", shareContent);
        } else {
            JSONObject json = new JSONObject();
            json.put("error", "口令不能为空哦");
            JsCallbackHelper.invokeCallback(getIWebview(), 2, json.toString(), shareContent);
        }
    }

    //新增红包回调
    public void onEvent(JsAddRedPacketEvent jsAddRedPacketEvent) {
        // Not filtered by cacheKey, so every instance that receives this event calls back into its
        // own web view.
        JSONObject json = new JSONObject();
        json.put("order_id", jsAddRedPacketEvent.getOrder_id());
        json.put("package_id", jsAddRedPacketEvent.getPackage_id());
        JsCallbackHelper.invokeCallback(getIWebview(), 1, json.toString(), jsAddRedPacketEvent.getFuncationName());
    }

    //js请求回复
    public void onEvent(JsReplyEvent jsReplyEvent) {
        if (!cacheKey.equals(jsReplyEvent.getTag())) {
            return;
        }
        // While face-auth limits apply, the request is dropped without any JS callback.
        if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
            return;
        }
        Map<String, String> tagInfo = new HashMap<>();
        tagInfo.put("additionalParams", jsReplyEvent.getAdditionalParams());
        tagInfo.put("requestUrl", jsReplyEvent.getRequestUrl());
        tagInfo.put("callbackName", jsReplyEvent.getJsCallbackName());
        tagInfo.put("jsTag", cacheKey);
        openReplyDialog("", "回复 ", getReplyConfig(), "0", jsReplyEvent.getReplyParam(), 2, tagInfo);
    }

    //评论后回调
    public void onEvent(CustomForumReplyEvent customForumReplyEvent) {
        if (cacheKey.equals(customForumReplyEvent.getTag())) {
            // Each reply from this page raises the local count shown in tv_reply_num by one.
            collectStatus += 1;
            tv_reply_num.setText(String.valueOf(collectStatus));
            // getCallbackParams must parse to a JSON object; a null result makes the put below
            // throw.
            JSONObject json = JSON.parseObject(customForumReplyEvent.getCallbackParams());
            json.put("is_anonymous", customForumReplyEvent.getAnonymous());
            JsCallbackHelper.invokeDataCallback(getIWebview(), json.toString(), customForumReplyEvent.getCallbackName());
        }
    }

    //更新回复任务回调
    public void onEvent(UpdateInsipreTask updateInsipreTask) {
        if (cacheKey.equals(updateInsipreTask.getTag())) {
            postBottomRedPacket.getReplyPackageTaskInfo();
        }
    }

    //上传图片结果回调
    public void onEvent(JsUploadEvent jsUploadEvent) {
        if (!jsUploadEvent.getTag().equals(cacheKey)) {
            return;
        }
        com.wangjing.utilslibrary.LogUtil.e("webview", "收到JsUploadEvent==》" + jsUploadEvent.getFunctionName());
        JsCallbackHelper.invokeCallback(getIWebview(), jsUploadEvent.getState(), jsUploadEvent.getJsonUrls(), jsUploadEvent.getFunctionName());
    }

    /**
     * 自定义分享的回调
     */
    public void onEvent(CusShareEvent cusShareEvent) {
        // Also unfiltered by tag; cusShareHelper must already exist or this throws.
        List<CusShareEntity> list_share = cusShareEvent.getList();
        cusShareHelper.setShareList(list_share);
        cusShareHelper.share(getIWebview());
    }

    //视频大小回调
    public void onEvent(FullVideoSizeEvent fullVideoSizeEvent) {
        LogUtil.e("Debug", "收到FullVideoSizeEvent==》width==>" + fullVideoSizeEvent.getWidth() + " height==>" + fullVideoSizeEvent.getHeight());
        // Acts only while a fullscreen custom view is showing and the event belongs to this page.
        if (customViewCallback == null || !cacheKey.equals(fullVideoSizeEvent.getTag())) {
            return;
        }
        // Only wider-than-tall video switches to landscape; square or portrait video leaves the
        // orientation alone.
        if (fullVideoSizeEvent.getWidth() > fullVideoSizeEvent.getHeight()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    //预加载激励视频的回调
    public void onEvent(PreloadInspireEvent preloadInspireEvent) {
        LogUtil.e("webview", "PreloadInspireEvent==》" + preloadInspireEvent.getType() + preloadInspireEvent.getJsCallbackName());
        if (!cacheKey.equals(preloadInspireEvent.getTag())) {
            return;
        }
        // Set before preloading so a later InspireVideoEvent passes has_preload=true to
        // RewardVideoActivity.
        hasPreload = true;
        InspireVideoHelper.INSTANCE.preload(mContext, preloadInspireEvent.getType(), cacheKey);
    }

    /**
     * 此处有预加载和不预加载两种处理方式
     */
    public void onEvent(InspireVideoEvent inspireVideoEvent) {
        LogUtil.e("webview", "收到InspireVideoEvent==》" + inspireVideoEvent.getType() + inspireVideoEvent.getJsCallbackName());
        if (!cacheKey.equals(inspireVideoEvent.getTag())) {
            return;
        }
        // Kept for the later InspireVideoResultEvent; a second request before that result replaces
        // the name.
        inspireCallbackName = inspireVideoEvent.getJsCallbackName();
        Intent intent = new Intent(mContext, RewardVideoActivity.class);
        intent.putExtra("sign_type", inspireVideoEvent.getType());
        intent.putExtra("wap_tag", cacheKey);
        intent.putExtra("has_preload", hasPreload);
        mContext.startActivity(intent);
    }

    //监听广播激励视频播放完成，回调给js和后台接口
    public void onEvent(InspireVideoResultEvent adVideoEvent) {
        if (adVideoEvent == null || !cacheKey.equals(adVideoEvent.getTag()))
            return;
        // Cleared after each result so the next video is not reported as preloaded.
        hasPreload = false;
        InspireVideoHelper.INSTANCE.notifyResult(getIWebview(), adVideoEvent.getResult(), adVideoEvent.getData(), inspireCallbackName);
    }

    public void onEvent(TaggedActionEvent event) {
        // Tag check guards the shared manager from events meant for other pages.
        if (event == null || !cacheKey.equals(event.getTag())) return;
        TaggedActionManager.getInstance().handle();
    }

    //保存图片的广播接收
    public void onEvent(SaveImageEvent saveEvent) {
        if (saveEvent == null || !cacheKey.equals(saveEvent.getTag())) return;
        // Both outcomes show a short toast; the error toast shows the message as given.
        ImageSaveUtil.saveImage(saveEvent.getImageUrl(), new ImageSaveUtil.SaveCallback() {
            @Override
            public void onSuccess(String path) {
                Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

        });
    }
}
