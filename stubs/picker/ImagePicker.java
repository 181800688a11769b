// 替代: 厂商选图库的 picker.ImagePicker（选图设置：相机模式、最多张数、单选/多选、结果回调）
package picker;

public class ImagePicker {
    private static final ImagePicker INSTANCE = new ImagePicker();

    public int cameraMode;
    public int maxCount;
    public boolean multiple;
    public OnPickResultListener listener;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImagePicker setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setMultiple(boolean multiple) {
        this.multiple = multiple;
        return this;
    }

    public ImagePicker setOnPickResultListener(OnPickResultListener listener) {
        this.listener = listener;
        return this;
    }
}
