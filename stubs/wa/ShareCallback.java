// 替代: 厂商分享库的 wa.ShareCallback（帖子分享面板里各按钮的回调，默认不处理）
package wa;

public class ShareCallback {
    public void onCollectStatusChanged(int status) {
    }

    public void onClose() {
    }

    public void onPageJumpRequested() {
    }

    public void onReplyTypeChanged(int type) {
    }

    public void onRefresh() {
    }

    public void onShareTypeToggled() {
    }

    public void onShareWebLoad() {
    }

    public void onPageSelected(int position) {
    }
}
