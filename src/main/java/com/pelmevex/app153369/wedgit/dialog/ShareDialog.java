/*
 * Shows a list dialog of actions for a shared item: the system share entry always comes first,
 * then report, unfollow and blacklist entries according to the switches. The Builder's three
 * switches are copied in once at build. setBlacklistEnable, setFollowed and setShareActionListener
 * can change the dialog afterwards, and the change shows at the next showShare because the entry
 * list is rebuilt on each call. A tap is dispatched by the tapped entry's label. Unfollow goes to
 * the server, and only on success does it clear followed and post a FollowEvent.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.util.EventBusUtil;
import com.qianfanyun.base.util.ReportHelper;
import com.qianfanyun.base.util.SystemShareHelper;

import java.util.ArrayList;
import java.util.List;

import api.UserInfoApi;
import callback.HttpCallback;
import event.FollowEvent;
import network.ApiClient;
import retrofit2.Call;
import share.ShareActionListener;

/**
 * 分享面板：分享（系统分享），按 Builder 的开关再加举报、取消关注、拉黑/移出黑名单
 */
public class ShareDialog {

    private final Context context;
    private boolean reportEnable;
    private boolean unfollowEnable;
    private boolean blacklistEnable;
    /**
     * Starts true, so with unfollow enabled the entry shows until setFollowed(false) is called or
     * an unfollow succeeds.
     */
    private boolean followed = true;
    /**
     * Only the blacklist entries use it; with no listener set, those taps do nothing.
     */
    private ShareActionListener shareActionListener;

    private ShareDialog(Builder builder) {
        this.context = builder.context;
        this.reportEnable = builder.reportEnable;
        this.unfollowEnable = builder.unfollowEnable;
        this.blacklistEnable = builder.blacklistEnable;
    }

    public void setBlacklistEnable(boolean blacklistEnable) {
        this.blacklistEnable = blacklistEnable;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setShareActionListener(ShareActionListener shareActionListener) {
        this.shareActionListener = shareActionListener;
    }

    /**
     * Example: report and blacklist enabled, unfollow enabled but followed false, and the item
     * already blacklisted gives 分享, 举报, 移出黑名单. localShareEntity is dereferenced only when the
     * blacklist switch is on or a report, unfollow or blacklist entry is tapped, so with every
     * switch off only shareEntity is used.
     */
    public void showShare(final ShareEntity shareEntity, final LocalShareEntity localShareEntity, Bitmap bitmap) {
        final List<String> items = new ArrayList<>();
        items.add("分享");
        if (reportEnable) {
            items.add("举报");
        }
        if (unfollowEnable && followed) {
            items.add("取消关注");
        }
        if (blacklistEnable) {
            // The blacklist state is read once while the list is built, so the label in an open
            // dialog does not follow later changes.
            items.add(localShareEntity.isInBlacklist() ? "移出黑名单" : "拉黑");
        }
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // Positions shift with the switches, so dispatch goes by label; these case
                    // strings must stay identical to the ones added above.
                    switch (items.get(which)) {
                        case "分享":
                            SystemShareHelper.share(context, shareEntity);
                            break;
                        case "举报":
                            ReportHelper.report(context, localShareEntity.getReportBelongId(), localShareEntity.getReportType(), 0);
                            break;
                        case "取消关注":
                            unfollow(localShareEntity.getUid());
                            break;
                        case "拉黑":
                            if (shareActionListener != null) {
                                shareActionListener.onAddBlacklist();
                            }
                            break;
                        case "移出黑名单":
                            if (shareActionListener != null) {
                                shareActionListener.onRemoveBlacklist();
                            }
                            break;
                    }
                })
                .show();
    }

    // 取消关注成功后发 FollowEvent（refresh），由页面更新关注状态和粉丝数
    private void unfollow(final String uid) {
        // The request is queued asynchronously. onFail, onOtherRet and onAfter do nothing, so on
        // any non-success followed stays true and the entry still shows next time.
        ApiClient.getInstance().create(UserInfoApi.class).followUser(uid, 0).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // Hides the unfollow entry on later showShare calls of this same instance.
                followed = false;
                EventBusUtil.INSTANCE.post(new FollowEvent(uid, 0, true));
            }

            @Override
            public void onFail(Call<BaseEntity<String>> call, Throwable t, int rspCode) {
            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int rspCode) {
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Every switch defaults to false, so a bare Builder yields a dialog with only the share entry.
     */
    public static class Builder {
        private final Context context;
        private boolean reportEnable;
        private boolean unfollowEnable;
        private boolean blacklistEnable;

        // type 分享来源（2 个人主页），面板内容由各开关决定
        public Builder(Context context, int type) {
            this.context = context;
        }

        public Builder setReportEnable(boolean reportEnable) {
            this.reportEnable = reportEnable;
            return this;
        }

        public Builder setUnfollowEnable(boolean unfollowEnable) {
            this.unfollowEnable = unfollowEnable;
            return this;
        }

        public Builder setBlacklistEnable(boolean blacklistEnable) {
            this.blacklistEnable = blacklistEnable;
            return this;
        }

        // 作者相关项：本机没有这项功能，只接受设置
        public Builder setAuthorEnable(boolean authorEnable) {
            return this;
        }

        /**
         * The switches are copied here; changing the Builder afterwards leaves this dialog as it
         * is.
         */
        public ShareDialog build() {
            return new ShareDialog(this);
        }
    }
}
