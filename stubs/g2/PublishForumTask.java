// 替代: 厂商上传库的 g2.PublishForumTask（新发帖页的发帖任务）
package g2;

import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.photo.FileEntity;

import java.util.ArrayList;
import java.util.List;

public class PublishForumTask extends UploadTask {
    public final PublishForumPageData pageData;

    public PublishForumTask(PublishForumPageData pageData) {
        this.pageData = pageData;
    }

    @Override
    protected List<FileEntity> files() {
        List<FileEntity> files = new ArrayList<>(pageData.uploadFiles);
        files.addAll(pageData.fujianFiles);
        return files;
    }
}
