// 替代: 厂商库的 task.TaskManager（帖子页右上角的阅读任务进度圈：记下 tid，显示/隐藏进度圈）
package task;

import android.view.View;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private String tid;
    private View progressView;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTid() {
        return tid;
    }

    public void bindProgressView(View view) {
        this.progressView = view;
    }

    // 没有进行中的任务（tid 为空）时不显示
    public void setVisible(boolean visible) {
        if (progressView != null) {
            progressView.setVisibility(visible && tid != null && !tid.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
