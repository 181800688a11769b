// 替代: 厂商库的 avatarevent.AvatarUploadEvent（上传服务把处理好的头像图片交回页面：tag 为发起方，path 为本地文件，success 为是否处理成功）
package avatarevent;

public class AvatarUploadEvent {
    private final String tag;
    private final String path;
    private final boolean success;

    public AvatarUploadEvent(String tag, String path, boolean success) {
        this.tag = tag;
        this.path = path;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getTag() {
        return tag;
    }

    public String getPath() {
        return path;
    }
}
