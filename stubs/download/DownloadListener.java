// 替代: 厂商下载库的 download.DownloadListener（下载进度与结果，回调在主线程）
package download;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(String error);
}
