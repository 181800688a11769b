// 替代: 厂商库的 task.TaskProgressHelper（任务进度有变化时刷新这个帖子的进度圈）
package task;

import android.view.View;

public class TaskProgressHelper {
    private static final TaskProgressHelper INSTANCE = new TaskProgressHelper();

    public static TaskProgressHelper getInstance() {
        return INSTANCE;
    }

    public void update(View progressView, String tid) {
        if (progressView != null && tid != null && tid.equals(TaskManager.getInstance().getTid())) {
            progressView.invalidate();
        }
    }
}
