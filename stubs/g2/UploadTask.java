// 替代: 厂商上传库的 g2.UploadTask（后台发帖任务：先传文件再发布；状态 1 上传中、2 成功、3 失败、4 已取消）
package g2;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.qianfanyun.base.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import r1.PublishCancelEvent;

public abstract class UploadTask {
    private int taskState = 1;
    private final List<FileUploadTask> fileUploadTasks = new ArrayList<>();

    // 要上传的文件
    protected abstract List<FileEntity> files();

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public List<FileUploadTask> getFileUploadTasks() {
        if (fileUploadTasks.isEmpty()) {
            for (FileEntity file : files()) {
                fileUploadTasks.add(new FileUploadTask(file));
            }
        }
        return fileUploadTasks;
    }

    // 每个文件算 1，传完的（上传状态 2）算满
    public double getTotalProgress() {
        return files().size();
    }

    public double getCurrentProgress() {
        int done = 0;
        for (FileEntity file : files()) {
            if (file.getUploadState() == 2) {
                done++;
            }
        }
        return done;
    }

    public void cancel() {
        taskState = 4;
        UploadTaskManager.getInstance().tasks.remove(this);
        EventBusUtil.INSTANCE.post(new PublishCancelEvent());
    }
}
