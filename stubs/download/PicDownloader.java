// 替代: 厂商下载库的 download.PicDownloader（把图片下到指定文件）：OkHttp 在后台线程下载，进度百分比与结果发到主线程
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PicDownloader {
    public static final PicDownloader INSTANCE = new PicDownloader();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    // 先写到 .tmp，下完再改名，半截文件不会被当成已下载
    public void download(String url, String path, DownloadListener listener) {
        main.post(listener::onStart);
        new Thread(() -> {
            File file = new File(path);
            File tmp = new File(path + ".tmp");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new Exception("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                long total = response.body().contentLength();
                long done = 0;
                int last = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last && progress < 100) {
                            last = progress;
                            main.post(() -> listener.onProgress(progress));
                        }
                    }
                }
                if (!tmp.renameTo(file)) {
                    throw new Exception("文件保存失败");
                }
                main.post(() -> {
                    listener.onProgress(100);
                    listener.onSuccess(file.getPath());
                });
            } catch (Exception e) {
                tmp.delete();
                String error = String.valueOf(e.getMessage());
                main.post(() -> listener.onFailure(error));
            }
        }).start();
    }
}
