// 替代: 厂商库的 upload.UploadForumFailedEvent（发帖失败）
package upload;

public class UploadForumFailedEvent {
}
