// 替代: 七牛存储 SDK 的 UploadManager：把文件连同上传凭证和 key 发到应用接口服务器的 upload/qiniu
// （测试和启动命令时是本机替代服务，它存下文件并按 key 提供下载），结果在后台线程回调
package com.qiniu.android.storage;

import android.util.Base64;

import com.pelmevex.app153369.base.retrofit.HostManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final OkHttpClient client;

    public UploadManager(Configuration configuration) {
        client = new OkHttpClient.Builder()
                .connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(configuration.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The options argument is ignored here, so nothing set on UploadOptions has any effect, unlike
     * the Qiniu SDK. The whole file is also read into memory and sent Base64-encoded in one
     * request.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        JSONObject body = new JSONObject();
        try {
            byte[] bytes = Files.readAllBytes(new File(filePath).toPath());
            body.put("token", token).put("key", key).put("data", Base64.encodeToString(bytes, Base64.NO_WRAP));
        } catch (IOException | JSONException | RuntimeException e) {
            handler.complete(key, new ResponseInfo(ResponseInfo.FileError, String.valueOf(e.getMessage()), null), null);
            return;
        }
        Request request = new Request.Builder().url(HostManager.getHost() + "upload/qiniu")
                .post(RequestBody.create(JSON_TYPE, body.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.complete(key, new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage()), null), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseInfo info;
                try {
                    // 服务器回 {ret, text, data}：ret 0 时 data 即上传结果，否则 ret 为状态码、text 为原因
                    JSONObject result = new JSONObject(response.body().string());
                    int ret = result.optInt("ret", response.code());
                    info = response.isSuccessful() && ret == 0 ? new ResponseInfo(200, null, result.getJSONObject("data"))
                            : new ResponseInfo(ret == 0 ? response.code() : ret, result.optString("text"), null);
                } catch (JSONException e) {
                    info = new ResponseInfo(response.code(), String.valueOf(e.getMessage()), null);
                } finally {
                    response.close();
                }
                handler.complete(key, info, info.response);
            }
        });
    }
}
