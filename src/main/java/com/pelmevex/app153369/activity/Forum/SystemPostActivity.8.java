package com.pelmevex.app153369.activity.Forum;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.previewredpacket.CircleTaskProgress;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.event.my.JsOpenRedPacketEvent;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_HideMenuEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareDialogEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_OpenShareEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_RefreshEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetOutOpenEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetSharableEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_SetShareInfoEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareFailedEvent;
import com.qianfanyun.base.entity.event.webview.QfH5_ShareSuccessEvent;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.LoginChecker;
import com.qianfanyun.base.util.ReportHelper;
import com.qianfanyun.base.util.ShareUtil;
import com.qianfanyun.base.util.SystemShareHelper;
import com.qianfanyun.base.util.TaskReportUtil;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.MainThreadHandler;
import com.pelmevex.app153369.util.StringUtil;

import com.pelmevex.app153369.util.UserManager;
import api.UserInfoApi;
import callback.HttpCallback;
import codec.BitmapBase64;
import image.BitmapUtils;
import jsbridge.JsBridge;
import jsbridge.WebViewTypeUtil;
import jsevent.FinishPageEvent;
import com.pelmevex.app153369.event.forum.FollowUserEvent;
import com.pelmevex.app153369.event.forum.PageChangeEvent;
import jsevent.ReplyEvent;
import com.pelmevex.app153369.event.forum.ReportEvent;
import com.pelmevex.app153369.event.forum.RewardListEvent;
import network.ApiClient;
import com.pelmevex.app153369.event.pai.UploadPaiSuccessEvent;
import postevent.PostStateEvent;
import postevent.ReplyRefreshEvent;
import retrofit2.Call;
import rewardevent.RewardResultEvent;
import sharedialog.ShareDialogHelper;
import task.TaskProgressHelper;
import task.TaskRefreshEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemPostActivity extends BaseActivity {
    public FrameLayout webContainer;
    public ImageView imageView;
    public int authorUid;
    public int currentPage;
    public int anonymousMode = 2;
    public int contentStyle;
    public int pageIndex = 1;
    public boolean fromNewJs;
    public long lastClickTime2;
    public String postId = null;
    public String replyContent;
    public String replyId;
    public String extraText;
    public int fontSize;
    public String shareImage2;
    public String shareContent2;
    public String threadTitle;
    public String postTitle;
    public String miniProgramPath;
    public String editUrl;
    public String callbackName;

    public ShareDialogHelper cusShareHelper;

    public String cacheKey;

    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.circle_task_progress)
    CircleTaskProgress circle_task_progress;
    public int forumId;
    public ProgressDialog progressDialog;
    public WxParams wxParams;

    public String replyNumText;
    public int replyCount;
    public float rewardGold;
    public String authorName;
    public int currentPage3;
    public int commentCount2;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.icon_share)
    RelativeLayout icon_share;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    public int collectStatus;

    public WapAppInterface wapAppInterface;
    public ShareEntity shareEntity;

    public String defaultPageNumber = "0";
    public int currentPage2 = 1;

    public boolean followInProgress = false;

    /**
     * 关注用户
     */
    public void onEvent(FollowUserEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        final int isFriend = event.getFollowState() == 1 ? 0 : 1;
        if (followInProgress) {
            return;
        }
        try {
            followInProgress = true;
            if (isFriend == 1) {
                setProgressMessage("正在关注用户...");
            } else if (isFriend == 0) {
                setProgressMessage("正在取消关注用户...");
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final int finalIsWatch = isFriend;
        ApiClient.getInstance().create(UserInfoApi.class).followUser(authorUid + "", isFriend).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                if (data.getRet() == 0) {
                    JsBridge.evaluate(webviewOf(SystemPostActivity.this), event.getCallbackName() + "(" + finalIsWatch + ");");
                    if (finalIsWatch == 1) {
                        Toast.makeText(SystemPostActivity.this, "关注用户成功", Toast.LENGTH_SHORT).show();
                        TaskReportUtil.Companion.report(contextOf(SystemPostActivity.this), 2);
                    } else {
                        Toast.makeText(SystemPostActivity.this, "取消关注用户成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onAfter() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            followInProgress = false;
                            if (!isFinishing() && progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable error, final int code) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, final int ret) {
            }
        });
    }

    public boolean isReplyToPost = true;
    public String replyPid = "";

    /**
     * 监听回复帖子成功
     */
    public void onEvent(final ForumReplySuccessEvent event) {
        try {
            if (!event.getTag().equals(postId)) {
                return;
            }
            int fromType = 4;
            TaskReportUtil.Companion.report(mContext, fromType);
            String isAllowReplyToPost = isReplyToPost ? replyPid : "0";
            replyContent = event.getReplyContent() + "";
            replyContent = replyContent.replace("'", "\\'");

            //解析表情或图片
            Pattern p = Pattern.compile("\\[s:[0-9]+\\]");
            Matcher m = p.matcher(replyContent);
            while (m.find()) {
                String temp = m.group();
                for (ExpressionClassification element : ExpressionManager.getInstance().getClassifications()) {
                    for (EveryExpression expression : element.allExpression) {
                        if (expression.getName().equals(temp)) {
                            String path = expression.getLocalSmilePath();
                            Bitmap bitmap;
                            if (path.startsWith(ExpressionManager.LOCAL_DIR)) {
                                bitmap = BitmapFactory.decodeFile(path);

                            } else {
                                bitmap = BitmapUtils.getImageFromAssetsFile(mContext, path);
                            }
                            String base64Image = "<img src='data:image/png;base64," + BitmapBase64.encode(bitmap)
                                    + "' width='24' height='24' />";
                            replyContent = replyContent.replace(temp, base64Image)
                                    .replace("\n", "")
                                    .replace("\r", "");
                        }
                    }
                }
            }

            String url = "javascript:client_comment_user(" + jsString(isAllowReplyToPost) + "," + jsString(UserManager.getInstance().getUserName()) + "," + jsString(UserManager.getInstance().getAvatar()) + ","
                    + replyContent + "," + jsString(event.getReply_username()) + ","
                    + jsString(event.getReply_avatar()) + ")";
            LogUtil.e("ForumReplySuccessEvent", "url: " + url);
            if (WebViewTypeUtil.isX5(getIWebview())) {
                getIWebview().getX5WebView().evaluateJavascript(url, new com.tencent.smtt.sdk.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            } else {
                getIWebview().getWebView().evaluateJavascript(url, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        LogUtil.e("onReceiveValue", "s==>" + s);
                    }
                });
            }

            collectStatus++;
            tv_reply_num.setText(String.valueOf(collectStatus));
            tv_reply_num.setVisibility(View.VISIBLE);
            alignCounterViews();

            int replyNum = Integer.parseInt(replyNumText);
            replyNum++;
            replyNumText = replyNum + "";
            pageIndex = calcPageCount(replyNum);

            //修改页码
            setPageText(pageIndex, currentPage2);

            //多任务完成弹窗
            MainThreadHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (event.getTask_reply_info() != null) {
                        postBottomRedPacket.f(event.getTask_reply_info());
                        postBottomRedPacket.e(event.getTask_reply_info());
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帖子举报功能
     */
    public void onEvent(ReportEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            Intent i = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(i);
            return;
        }
        ReportHelper.report(mContext, Integer.valueOf(postId), Integer.valueOf(event.getReportType()), Integer.valueOf(event.getPid()));
    }

    /**
     * 页码变化
     */
    public void onEvent(final PageChangeEvent event) {
        try {
            if (!event.getTag().equals(cacheKey)) {
                return;
            }
            if (currentPage2 <= pageIndex) {
                currentPage2 = event.getPage();
            }
            if (tvPage != null) {
                tvPage.setText(currentPage2 + "/" + pageIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开回复框
     */
    public void onEvent(final ReplyEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }

        if (forumId == 0) {
            Toast.makeText(mContext, "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!LoginChecker.check(mContext, 3)) {
            return;
        }
        if (FaceAuthLimitUtil.Companion.isLimited(1)) {
            return;
        }

        String reply_username = event.getUserName();
        String reply_person;
        if (!TextUtils.isEmpty(event.getUserLabel()) && event.getUserLabel().contains("楼主")) {
            reply_person = event.getUserName() + "(楼主)";
        } else {
            reply_person = reply_username;
        }

        openReplyDialog(event.getPid(), "回复", reply_person, event.getReplyUserId(), null, 1, null);

        isReplyToPost = true;
        replyPid = event.getPid();
    }

    /**
     * 打赏列表
     */
    public void onEvent(RewardListEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.d("zhangsan", "postActivity rewardlist");
        event.getUser();
        event.getMoney();
        String type = event.getTypeHeader();
        Intent intent = new Intent(this, RankListActivity.class);
        intent.putExtra("tid", !StringUtil.isEmpty(postId) ? Integer.valueOf(postId) : 0);
        intent.putExtra("type", 1);
        intent.putExtra("type_header", type);
        startActivity(intent);
    }

    /**
     * 刷新之后处理
     */
    public void onEvent(QfH5_RefreshEvent event) {
        if (!cacheKey.equals(event.getTag())) {
            return;
        }
        resetReplyState();
        loadData();
    }

    /**
     * 回帖刷新之后
     */
    public void onEvent(ReplyRefreshEvent event) {
        resetReplyState();
        loadData();
    }

    public void onEvent(final QfH5_OpenShareEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("PostActivity", "QfH5_OpenShareEvent===>" + "platform: " + event.getPlatform());
        ShareUtil shareUtil = new ShareUtil(mContext, getSupportFragmentManager(), postId + "",
                threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0, fontSize, wxParams, miniProgramPath);
        shareUtil.setScreenshot(getIWebview().getIView().getDrawingCache());
        switch (event.getPlatform()) {
            case 1:
                shareUtil.shareWechat();
                break;
            case 2:
                shareUtil.shareWechatMoments();
                break;
            case 3:
                shareUtil.shareQq();
                break;
            case 4:
                shareUtil.shareQzone();
                break;
            case 5:
                shareUtil.shareWeibo();
                break;
            case 6:
                shareEntity = new ShareEntity(postId + "", threadTitle + "", shareContent2 + "", replyId + "", shareImage2 + "", 0,
                        fontSize, postTitle);
                SystemShareHelper.share(mContext, shareEntity);
                break;
            default:
                if (!StringUtil.isEmpty(editUrl)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("error", "" + "分享平台错误" + "，platforum:" + 0 + "不存在");
                    JsBridge.callback(getIWebview(), 0, jsonObject.toString(), editUrl);
                }
                break;
        }
    }

    public void onEvent(QfH5_SetShareInfoEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        this.threadTitle = event.getTitle() + "";
        this.shareContent2 = event.getUrl() + "";
        this.shareImage2 = event.getImage() + "";
        this.replyId = event.getDescription() + "";
        this.fontSize = event.getShareType();
        this.postTitle = event.getShareAppLink();
        this.fromNewJs = event.isFromNewJS();
        this.editUrl = event.getFunctionName();
        LogUtil.e("PostActivity", "QfH5_SetShareInfoEvent===>" + "threadTitle: " + threadTitle + "; shareLink : " + shareContent2 + ": sahreimg: "
                + shareImage2 + "; sharecontent: " + replyId + "; fromNewJs: " + fromNewJs + "; shareFunctionName: " + editUrl);
    }

    public void onEvent(final QfH5_ShareSuccessEvent event) {
        if (StringUtil.isEmpty(editUrl)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUtil.e("webviewActivity", "QfH5_ShareSuccessEvent===>" + "type: " + event.getPlatType());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", event.getPlatType());
                    if (fromNewJsOf(SystemPostActivity.this)) {
                        JsBridge.callback(webviewOf(SystemPostActivity.this), 1, jsonObject.toString(), shareFunctionNameOf(SystemPostActivity.this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    public void onEvent(final QfH5_ShareFailedEvent event) {
        if (StringUtil.isEmpty(editUrl)) {
            return;
        }
        if (webContainer == null) {
            return;
        }
        webContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.e("webviewActivity", "QfH5_ShareFailedEvent===>" + "failedReason: " + event.getFailedReason());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", "" + event.getFailedReason());
                if (fromNewJsOf(SystemPostActivity.this)) {
                    JsBridge.callback(webviewOf(SystemPostActivity.this), 0, jsonObject.toString(), shareFunctionNameOf(SystemPostActivity.this));
                }
            }
        }, 500);
    }

    public void onEvent(QfH5_HideMenuEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        if (event.getType() == 2) {
            if (event.getHideMenu() == 1) {
                icon_share.setVisibility(View.GONE);
                rlCollect.setVisibility(View.GONE);
            } else {
                icon_share.setVisibility(View.VISIBLE);
                rlCollect.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onEvent(QfH5_SetSharableEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "hide:" + event.getHide());
        if (event.getHide() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "hide");
            if (cusShareHelper != null) {
                cusShareHelper.setShareHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetSharableEvent===>" + "show");
            if (cusShareHelper != null) {
                cusShareHelper.setShareHidden(false);
            }
        }
    }

    public void onEvent(QfH5_SetOutOpenEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "hide:" + event.getHideOut());
        if (event.getHideOut() == 1) {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "hide");
            if (cusShareHelper != null) {
                cusShareHelper.setOutOpenHidden(true);
            }
        } else {
            LogUtil.e("webviewActivity", "QfH5_SetOutOpenEvent===>" + "show");
            if (cusShareHelper != null) {
                cusShareHelper.setOutOpenHidden(false);
            }
        }
    }

    /**
     * 关闭页面，按需回到首页
     */
    public void onEvent(FinishPageEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        if (event.getType() == 1) {
            Intent intent = new Intent(this, MainTabActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 打赏结果回调
     */
    public void onEvent(RewardResultEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        if (event.getSource() != 1) {
            return;
        }
        if (event.getStatus() == 1) {
            if (event.getType() == 4) {
                try {
                    String desc = event.getRewardInfo().getContent();
                    if (StringUtil.isEmpty(desc) && StringUtil.isEmpty(desc = event.getRewardInfo().getContent())) {
                        desc = "";
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("order_id", 0);
                    jsonObject.put("cash", 0);
                    jsonObject.put("gold", event.getGold());
                    jsonObject.put("desc", desc);
                    JsBridge.callback(getIWebview(), 1, jsonObject.toString(), event.getFunctionName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (event.getType() == 3) {
                currentPage3 = event.getOrderId();
                rewardGold = event.getGold();
                authorName = event.getAuthorName();
            }
        } else {
            if (event.getStatus() == 2) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", event.getError() + "");
                JsBridge.callback(getIWebview(), 2, jsonObject.toString(), event.getFunctionName());
            }
        }

    }

    /**
     * 通知js打开红包的结果
     */
    public void onEvent(JsOpenRedPacketEvent event) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject;
            if (event.object != null) {
                jsonObject = (JSONObject) JSON.toJSON(event.object);
            } else {
                jsonObject = new JSONObject();
            }
            jsonObject.put("open", event.open);
            jsonObject.put("err", event.err);
            jsonArray.add(jsonObject);
            int code = event.open;
            JsBridge.callback(getIWebview(), code, jsonArray.toString(), event.getFunctionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新任务进度
     */
    public void onEvent(TaskRefreshEvent event) {
        TaskProgressHelper.getInstance().update(circle_task_progress, postId);
    }

    /**
     * 处理付款事件
     */
    public void onEvent(PayResultEvent event) {
        if (!cacheKey.equals(event.getTag())) {
            return;
        }
        if (event.getResultCode() == 9000) {
            if (currentPage3 == event.getOrderId()) {
                String rewardUrl = "javascript:client_reward_success(" + UserManager.getInstance().getUid()
                        + "," + jsString(UserManager.getInstance().getAvatar()) + "," + jsString(UserManager.getInstance().getUserName()) + "," + "2"
                        + "," + rewardGold + "," + jsString(authorName) + ")";
                if (webContainer != null) {
                    getIWebview().loadUrl(rewardUrl);
                }
                return;
            } else {
                MainThreadHandler.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("order_id", event.getOrderId());
                        JsBridge.callback(webviewOf(SystemPostActivity.this), 1, jsonObject1.toString(), event.getFunctionName());
                    }
                }, 200);

            }
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("error", event.getResultText());
            JsBridge.callback(getIWebview(), event.getResultCode(), jsonObject.toString(), event.getFunctionName());
        }
    }

    public void onEvent(PostStateEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }

        currentPage = event.getCurrentPage();
        anonymousMode = event.getAnonymousMode();
        contentStyle = event.getContentStyle();
    }


    public void onEvent(final QfH5_OpenShareDialogEvent event) {
        if (!event.getTag().equals(cacheKey)) {
            return;
        }
        try {
            showShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onEvent(UploadPaiSuccessEvent event) {
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        String sid = event.getSid() + "";
        String uid = UserManager.getInstance().getUid() + "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sid", sid);
        jsonObject.put("uid", uid);
        JsBridge.callback(getIWebview(), 1, jsonObject.toString(), callbackName);
        LogUtil.e("UploadPaiSuccessEvent", "webview本地圈发布成功");
    }

    private static String jsString(Object value) {
        return JSON.toJSONString(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }
}
