// 替代: 厂商下载库的 download.DownloadCallback（文件下载的开始、进度、结果，回调在下载线程）
package download;

public interface DownloadCallback {
    void onStartDownload(okhttp3.Call call);

    void onDownloadProgress(long current, long total, boolean done);

    void onDownloadSuccess(String path);

    void onDownloadFailure(String error);

    void onCancel();
}
