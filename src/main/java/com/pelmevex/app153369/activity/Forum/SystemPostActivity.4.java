package com.pelmevex.app153369.activity.Forum;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.js.WapAppInterface;
import com.pelmevex.app153369.wedgit.PostBottomRedPacket;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.pelmevex.app153369.wedgit.dialog.MoreDialog;
import com.pelmevex.app153369.base.BaseActivity;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.WxParams;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.pelmevex.app153369.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.pelmevex.app153369.util.DrawableUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.tencent.mmkv.MMKV;
import com.pelmevex.app153369.entity.ViewHistoryItemEntity;
import com.pelmevex.app153369.util.LogUtil;
import com.pelmevex.app153369.util.StringUtil;

import image.ImageLoaderHolder;
import capturecallback.PosterCallback;
import java.util.HashMap;
import java.util.Map;
import db.DbHelper;
import com.qianfan.qfim.core.ImClient;
import com.pelmevex.app153369.util.UserManager;
import api.ForumApi;
import com.pelmevex.app153369.common.AppConfig;
import retrofit2.Call;
import network.ApiClient;
import callback.HttpCallback;
import jsbridge.JsCallHelper;

public class SystemPostActivity extends BaseActivity {

    @BindView(R.id.tv_reply_num)
    TextView tv_reply_num;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.post_zan_num)
    TextView post_zan_num;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.post_share_num)
    TextView post_share_num;
    @BindView(R.id.pai_image_share)
    ImageView pai_image_share;
    @BindView(R.id.imv_collect)
    ImageView imvCollect;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.post_bottom_redPacket)
    PostBottomRedPacket postBottomRedPacket;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.fl_poster_loading)
    RelativeLayout pbPoster;

    public String contentStr;
    public MoreDialog moreDialog;
    public ImageView imageView;
    public FrameLayout webContainer;
    public WapAppInterface wapAppInterface;
    public OptionsDialog optionsDialog;
    public String scheme;
    public String path;
    public int pageCount;
    public float rewardGold;
    public String forType;
    public int forumId;
    public int fontSize;
    public int targetId;
    public long startTime;
    public String threadTitle;
    public int currentLikeStatus;
    public int textType;
    public JsReplyView jsReplyView;
    public ReplyConfig replyConfig;
    public ImageLoaderHolder adapterHolder;
    public int sysPostType;
    public WxParams wxParams;
    public int pageSize;
    public String authorName;
    public String postId = null;
    public String pageNumber = "0";
    public boolean followInProgress = false;/*点赞请求是否进行中*/
    public boolean isDrafting = false;
    public boolean isReplying = false;
    public boolean isEnabled = true;
    public int currentPage = 0;
    public int anonymousMode = 2;
    public int contentStyle = 0;
    public int startPage = 1;
    public int pageIndex = 1;
    public long lastClickTimeMillis = 0L;


    /**
     * 评论回复
     *
     * @param title
     * @param before
     * @param after
     * @param hint
     * @param msgtype
     * @param requestCode
     * @param transportMap
     */
    public final void openReplyDialog(String title, String before, String after, String hint, String msgtype, int requestCode, Map<String, String> transportMap) {
        if (jsReplyView == null) {
            jsReplyView = new JsReplyView();
        }
        if (replyConfig == null) {
            replyConfig = new ReplyConfig();
        }
        ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);
        //anonymous=1 显示匿名按钮 select_anonymous_btn=1选中
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("fid", forumId);
        paramMap.put("tid", postId);
        forumApi.checkAnonymous(paramMap).enqueue(
                new HttpCallback<BaseEntity<CheckAnonymous>>() {
                    @Override
                    public void onOtherRet(BaseEntity<CheckAnonymous> entity, int code) {
                        getReplyConfig(SystemPostActivity.this).hideUser = 0;
                    }

                    @Override
                    public void onSuc(BaseEntity<CheckAnonymous> result) {
                        if (result.getData().anonymous == 1) {
                            if (result.getData().select_anonymous_btn == 1) {
                                getReplyConfig(SystemPostActivity.this).hideUser = 2;
                            } else {
                                getReplyConfig(SystemPostActivity.this).hideUser = 1;
                            }
                        } else {
                            getReplyConfig(SystemPostActivity.this).hideUser = 0;
                        }
                        getReplyConfig(SystemPostActivity.this).setCheckAnonymous(result.getData());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<CheckAnonymous>> call, Throwable t, int code) {
                        getReplyConfig(SystemPostActivity.this).hideUser = 0;
                    }

                    @Override
                    public void onAfter() {
                        getReplyConfig(SystemPostActivity.this).page_title_pre = before;
                        getReplyConfig(SystemPostActivity.this).page_title_after = after;
                        if (TextUtils.isEmpty(AppConfig.getInstance().getCommentPlaceholder())) {
                            getReplyConfig(SystemPostActivity.this).contentPlaceholder = getCommentHintContext(SystemPostActivity.this).getResources().getString(R.string.video_comment_hint);
                        } else {
                            getReplyConfig(SystemPostActivity.this).contentPlaceholder = AppConfig.getInstance().getCommentPlaceholder();
                        }
                        getReplyConfig(SystemPostActivity.this).login = 0;
                        getReplyConfig(SystemPostActivity.this).content = 1;
                        getReplyConfig(SystemPostActivity.this).style = 0;
                        if (!TextUtils.isEmpty(msgtype)) {
                            JSONObject jsonObject = JSON.parseObject(msgtype);
                            if (jsonObject.getBoolean("emoji")) {
                                getReplyConfig(SystemPostActivity.this).emoticon = 1;
                            } else {
                                getReplyConfig(SystemPostActivity.this).emoticon = 0;
                            }
                            if (jsonObject.getBoolean("at")) {
                                getReplyConfig(SystemPostActivity.this).at = 1;
                            } else {
                                getReplyConfig(SystemPostActivity.this).at = 0;
                            }
                            if (jsonObject.getBoolean("section")) {
                                getReplyConfig(SystemPostActivity.this).attach = 1;
                            } else {
                                getReplyConfig(SystemPostActivity.this).attach = 0;
                            }
                            String textPlaceholder = jsonObject.getString("textPlaceholder");
                            if (!TextUtils.isEmpty(textPlaceholder)) {
                                getReplyConfig(SystemPostActivity.this).page_title_pre = "回复给";
                                getReplyConfig(SystemPostActivity.this).page_title_after = textPlaceholder.replace("回复", "");
                            }
                        } else {
                            getReplyConfig(SystemPostActivity.this).emoticon = 1;
                            getReplyConfig(SystemPostActivity.this).at = 1;
                            getReplyConfig(SystemPostActivity.this).attach = 3;
                        }
                        getReplyConfig(SystemPostActivity.this).filter_type = 0;
                        getReplyConfig(SystemPostActivity.this).callBackName = "";
                        getReplyConfig(SystemPostActivity.this).attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";//上传配置
                        getReplyConfig(SystemPostActivity.this).position = 1;
                        getJsReplyView(SystemPostActivity.this).showReplyDialog(getSupportFragmentManager(), getReplyConfig(SystemPostActivity.this), getWebviewHolder(SystemPostActivity.this), true,
                                requestCode, getCommentType(SystemPostActivity.this), Integer.parseInt(getFid(SystemPostActivity.this)), title, getPageNum(SystemPostActivity.this) + "", hint, getTid(SystemPostActivity.this), transportMap);
                    }
                }
        );
    }


    public final void toggleCollect(int fid, int tid) {
        ApiClient.getInstance().create(ForumApi.class).collect(fid, tid).
                enqueue(new HttpCallback<BaseEntity<Void>>() {

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {

                    }

                    @Override
                    public void onSuc(BaseEntity<Void> result) {
                        if (getCollectStatus(SystemPostActivity.this) == 0) {
                            setCollectStatus(SystemPostActivity.this, 1);
                            imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getCollectSelectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_selected),
                                    ConfigHelper.getColorMainInt(getCollectSelectedColorContext(SystemPostActivity.this))));
                            Toast.makeText(SystemPostActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                            ImClient.getInstance().reportCollect(
                                    "" + UserManager.getInstance().getUid()
                                    , "" + fid, getTid(SystemPostActivity.this), "4", true);
                        } else {
                            setCollectStatus(SystemPostActivity.this, 0);
                            imvCollect.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getCollectUnselectedContext(SystemPostActivity.this), R.mipmap.ic_forum_collection_unselected),
                                    ContextCompat.getColor(getCollectUnselectedColorContext(SystemPostActivity.this), R.color.color_666666)));
                            Toast.makeText(SystemPostActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                            ImClient.getInstance().reportCollect(
                                    "" + UserManager.getInstance().getUid()
                                    , "" + fid, getTid(SystemPostActivity.this), "4", false);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> entity, int code) {

                    }

                    @Override
                    public void onAfter() {
                        if (isFinishing()) {
                            return;
                        }
                        if (getLoadingDialog(SystemPostActivity.this) != null) {
                            getLoadingDialog(SystemPostActivity.this).dismiss();
                        }
                    }
                });
    }

    public final void toggleLike(String from) {
        if (followInProgress) {
            return;
        }
        int likeStatus;
        if (currentLikeStatus == 1) {
            likeStatus = 0;
        } else {
            likeStatus = 1;
        }
        followInProgress = true;
        final int finalLikeStatus = likeStatus;
        ApiClient.getInstance().create(ForumApi.class).likeThread(likeStatus, "" + targetId, "" + postId, threadTitle, 3).
                enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int code) {
                        getLikeStateView(SystemPostActivity.this).setLikeState(getLikeStatus(SystemPostActivity.this));
                        setFollowInProgress(SystemPostActivity.this, false);
                    }

                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> result) {
                        int zan_post = 0;
                        String mid = UserManager.getInstance().getUid() + "";
                        String mtoken = UserManager.getInstance().getToken() + "";
                        String udid = UserManager.getInstance().getUdid() + "";
                        PaiPostLikeEvent likeEvent= new PaiPostLikeEvent();
                        likeEvent.setFid(Integer.valueOf(getFid(SystemPostActivity.this)));
                        likeEvent.setLike(getLikeStatus(SystemPostActivity.this)==0);
                        //更新点赞数
                       MyApplication.getBus().post(likeEvent);

                       if (getLikeStatus(SystemPostActivity.this) == 0) {
                           if (!StringUtil.isEmpty(post_zan_num.getText().toString())) {
                               zan_post = Integer.parseInt(post_zan_num.getText().toString());
                           }
                           zan_post++;
                           post_zan_num.setVisibility(View.VISIBLE);
                           post_zan_num.setText(String.valueOf(zan_post));
                       } else {
                           zan_post = Integer.parseInt(post_zan_num.getText().toString());
                           zan_post--;
                           if (zan_post <= 0) {
                               post_zan_num.setVisibility(View.GONE);
                               post_zan_num.setText("");
                           } else {
                               post_zan_num.setVisibility(View.VISIBLE);
                               post_zan_num.setText(String.valueOf(zan_post));
                           }
                       }

                       updateLikeViews(SystemPostActivity.this);

                        if (isAnonymousMode(SystemPostActivity.this)) {
                            imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getLikeSelectedContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(getLikeSelectedColorContext(SystemPostActivity.this))));
                            String jsMethod = from + "(" + mid + "," + mtoken + "," + udid + ");";
                            JsCallHelper.evaluate(getWebviewHolder(SystemPostActivity.this), jsMethod);
                        } else {
                            getWebviewHolder(SystemPostActivity.this).loadUrl("javascript:client_ping_thread(" + mid + ",\"" + mtoken + "\",\"" + udid + "\")");
                        }
                        if (getLikeStatus(SystemPostActivity.this) == 0) {
                            setLikeStatus(SystemPostActivity.this, 1);
                        } else {
                            setLikeStatus(SystemPostActivity.this, 0);
                        }
                        getLikeStateView(SystemPostActivity.this).setLikeState(getLikeStatus(SystemPostActivity.this));
                        if (finalLikeStatus == 1) {
                            ImClient.getInstance().reportLike(String.valueOf(UserManager.getInstance().getUid()), getFid(SystemPostActivity.this), getTid(SystemPostActivity.this), 1, "4");
                        } else {
                            ImClient.getInstance().reportLike(String.valueOf(UserManager.getInstance().getUid()), getFid(SystemPostActivity.this), getTid(SystemPostActivity.this), 2, "4");
                        }
                        if (finalLikeStatus == 1) {
                            if (result.getData() != null) {
                                if (result.getData().task_info != null) {
                                    postBottomRedPacket.setTaskInfo(result.getData().task_info);
                                    postBottomRedPacket.showTaskInfo(result.getData().task_info);
                                }
                            }
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> entity, int code) {
                        getLikeStateView(SystemPostActivity.this).setLikeState(getLikeStatus(SystemPostActivity.this));
                        if (getLikeStatus(SystemPostActivity.this) == 0) {
                            imageView.setImageResource(R.mipmap.ic_forum_like_unselected);
                        } else {
                            imageView.setImageDrawable(DrawableUtil.tintDrawable(ContextCompat.getDrawable(getLikeSelectedOtherContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected),
                                    ConfigHelper.getColorMainInt(getLikeSelectedOtherColorContext(SystemPostActivity.this))));
                        }
                    }

                    @Override
                    public void onAfter() {
                        setFollowInProgress(SystemPostActivity.this, false);
                    }
                });
    }


    public final void resetReplyState() {
        currentPage = 0;
        anonymousMode = 2;
        contentStyle = 0;
        startPage = 1;
        pageIndex = 1;
    }

    /**
     * 保存查看的浏览记录历史
     *
     * @param dataBean
     */
    public final void saveReadHistory(Params dataBean) {
        boolean isNotSaveRead = MMKV.defaultMMKV().getBoolean("not_save_read_history", false);
        if (isNotSaveRead) {
            return;
        }
        ViewHistoryItemEntity bean = new ViewHistoryItemEntity();
        bean.setUid(UserManager.getInstance().getUid());
        bean.setType(1);
        bean.setSide_id(dataBean.getTid());
        bean.setContent(dataBean.getThreadTitle());
        bean.setNum_replay(dataBean.getReplies());
        bean.setNum_like(-1);
        DbHelper.getInstance().saveViewHistory(bean);
    }

    /**
     * 对齐评论／点赞／分享右上角控件
     */
    public final void alignCounterViews() {
        tv_reply_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tv_reply_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                tv_reply_num.setX(imvComment.getRight() - tv_reply_num.getWidth() / 2.2f);
                tv_reply_num.setTranslationY(-tv_reply_num.getHeight() / 4);
            }
        });

        post_zan_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_zan_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_zan_num.setX(imvLike.getRight() - post_zan_num.getWidth() / 2.2f);
                LogUtil.d("post_zan_num_x===>" + post_zan_num.getX() + "post_zan_num_trans===>" + post_zan_num.getTranslationX() + "width===>" + post_zan_num.getWidth());
                post_zan_num.setTranslationY(-post_zan_num.getHeight() / 4);
            }
        });

        post_share_num.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                post_share_num.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                post_share_num.setX(pai_image_share.getRight() - post_share_num.getWidth() / 2.2f);
                post_share_num.setTranslationY(-post_share_num.getHeight() / 4);
            }
        });
    }

    public final void setPageText(int totalPage, int currentPage) {
        tvPage.setVisibility(View.VISIBLE);
        tvPage.setText(currentPage + "/" + totalPage);
        tvPage.setVisibility(View.VISIBLE);
    }

    public final void setRefreshEnable(boolean isEnable) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnable);
        }
    }

    public final void handlePosterBitmap(Bitmap bitmap) {
    }

    public final void sharePoster(WebView webView) {
        if (adapterHolder == null) {
            adapterHolder = new ImageLoaderHolder.Builder(SystemPostActivity.this)
                    .setWebView(webView)
                    .setAutoScroll(true)
                    .setScrollInterval(10)
                    .setCallback(new PosterCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(Bitmap b, boolean hasHeader) {
                            pbPoster.setVisibility(View.GONE);
                            applyPosterBitmap(SystemPostActivity.this, b);
                            LogUtil.d("cost_time_pic_merg", System.currentTimeMillis() + "");
                            webView.scrollTo(0, 0);
                        }

                        @Override
                        public void onFail(int failId, String failDes) {
                            pbPoster.setVisibility(View.GONE);
                            new StringBuilder().append("onFail = ").append(failDes);
                        }
                    })
                    .build();

        }
        adapterHolder.start();
    }

}
