// 替代: 厂商上传库的 g2.FileUploadTask（一个文件的上传；取消后不再上传）
package g2;

import com.qianfanyun.base.entity.photo.FileEntity;

public class FileUploadTask {
    public final FileEntity file;
    private boolean cancelled;

    public FileUploadTask(FileEntity file) {
        this.file = file;
    }

    public void cancelUpload() {
        cancelled = true;
    }
}
