// 替代: 厂商库的 recorder.ActivityRecorder（记录已启动、未停止的页面）
package recorder;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecorder {
    private static final ActivityRecorder INSTANCE = new ActivityRecorder();

    public final List<Activity> startedActivities = new ArrayList<>();

    public static ActivityRecorder getInstance() {
        return INSTANCE;
    }

    public void onStart(Activity activity) {
        startedActivities.add(activity);
    }

    public void onStop(Activity activity) {
        startedActivities.remove(activity);
    }
}
