// 替代: 厂商库的 like.LikeClickHelper（点赞按钮：点击交给监听者，记下当前点赞状态）
package like;

import android.view.View;

public class LikeClickHelper {
    private View view;
    private int likeState;

    public interface OnLikeClickListener {
        void onClick();
    }

    public void bindView(View view, OnLikeClickListener listener) {
        this.view = view;
        view.setOnClickListener(v -> listener.onClick());
    }

    // 2 点赞中，3 取消中
    public void changeLikeState(int state) {
        likeState = state;
        if (view != null) {
            view.setSelected(state == 2);
        }
    }

    // 请求结束后的点赞状态：1 已赞，0 未赞
    public void setLikeState(int state) {
        likeState = state;
        if (view != null) {
            view.setSelected(state == 1);
        }
    }
}
