// 替代: 厂商 IM 库的消息附件下载：把消息内容里的 url 下到本机，记进内容的 local_path
package imagedownload;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;

import appconfig.ScreenConfig;
import download.DownloadListener;
import download.PicDownloader;

public class MessageImageDownloader {
    public static final MessageImageDownloader INSTANCE = new MessageImageDownloader();

    public void download(QfMessage message, DownloadListener listener) {
        JSONObject content = JSON.parseObject(message.getContent());
        String url = content == null ? "" : content.getString("url");
        if (url == null || url.isEmpty()) {
            listener.onFailure("没有可下载的文件");
            return;
        }
        String path = ScreenConfig.DOWNLOAD_DIR + message.getId() + url.substring(url.lastIndexOf('/') + 1);
        PicDownloader.INSTANCE.download(url, path, new DownloadListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(int progress) {
                listener.onProgress(progress);
            }

            @Override
            public void onSuccess(String savePath) {
                content.put("local_path", savePath);
                message.setContent(content.toJSONString());
                listener.onSuccess(savePath);
            }

            @Override
            public void onFailure(String error) {
                listener.onFailure(error);
            }
        });
    }
}
