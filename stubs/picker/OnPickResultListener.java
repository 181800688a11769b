// 替代: 厂商选图库的 picker.OnPickResultListener（选好的图片/视频交回调用方）
package picker;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.List;

public interface OnPickResultListener {
    void onResult(List<FileEntity> files);
}
