// 替代: 厂商下载库的 download.FileDownloader：OkHttp 把地址下载到应用下载目录（文件名取地址最后一段）
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import appconfig.ScreenConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, DownloadCallback callback) {
        Call call;
        try {
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            callback.onDownloadFailure("下载地址不对");
            return;
        }
        callback.onStartDownload(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onDownloadFailure(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(ScreenConfig.DOWNLOAD_DIR, url.substring(url.lastIndexOf('/') + 1));
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new IOException("HTTP " + r.code());
                    }
                    file.getParentFile().mkdirs();
                    long total = r.body().contentLength();
                    long done = 0;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            callback.onDownloadProgress(done, total > 0 ? total : done, false);
                        }
                    }
                    callback.onDownloadSuccess(file.getPath());
                } catch (IOException e) {
                    file.delete();
                    callback.onDownloadFailure(String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
