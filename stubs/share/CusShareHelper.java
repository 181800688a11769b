// 替代: 厂商分享库的 share.CusShareHelper（帖子分享面板；第三方分享平台不在本机，分享走系统分享）
package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;

import java.util.ArrayList;
import java.util.List;

import wa.ShareCallback;
import webview.IWebviewHolder;

public class CusShareHelper {
    private final Context context;
    private final Builder builder;
    private IWebviewHolder webview;
    private ShareCallback callback;
    private boolean shareHidden;
    private boolean outOpenHidden;
    private List<CusShareEntity> shareList = new ArrayList<>();
    private ShareEntity lastShare;

    private CusShareHelper(Builder builder) {
        this.context = builder.context;
        this.builder = builder;
    }

    public void attachTo(IWebviewHolder webview) {
        this.webview = webview;
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void setShareHidden(boolean hidden) {
        this.shareHidden = hidden;
    }

    public void setOutOpenHidden(boolean hidden) {
        this.outOpenHidden = hidden;
    }

    public void setShareList(List<CusShareEntity> list) {
        this.shareList = list == null ? new ArrayList<>() : list;
    }

    // 分享当前帖子：隐藏分享或不显示分享按钮时不分享
    public void share(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap screenshot) {
        lastShare = shareEntity;
        if (shareHidden || !builder.showShareButton || shareEntity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareEntity.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, shareEntity.getTitle() + " " + shareEntity.getLink());
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    // 网页给了自定义分享项后再次打开面板
    public void share(IWebviewHolder webview) {
        this.webview = webview;
        share(lastShare, null, null);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private boolean showShareButton = true;
        private boolean showCollect;
        private boolean showImage;
        private boolean showComment;
        private boolean showReplyCount;
        private boolean showPost;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setShowShareButton(boolean show) {
            this.showShareButton = show;
            return this;
        }

        public Builder setShowCollect(boolean show) {
            this.showCollect = show;
            return this;
        }

        public Builder setShowImage(boolean show) {
            this.showImage = show;
            return this;
        }

        public Builder setShowComment(boolean show) {
            this.showComment = show;
            return this;
        }

        public Builder setShowReplyCount(boolean show) {
            this.showReplyCount = show;
            return this;
        }

        public Builder setShowPost(boolean show) {
            this.showPost = show;
            return this;
        }

        public CusShareHelper build() {
            return new CusShareHelper(this);
        }
    }
}
