// 替代: 厂商库的 task.TaskRefreshEvent（任务进度有变化）
package task;

public class TaskRefreshEvent {
}
