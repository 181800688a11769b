// 替代: 厂商基础库的 EditApiService（编辑交友资料：保存资料、上传头像、上传照片文件，都经 ApiClient 发给接口服务器）
package com.qianfanyun.base.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.EditInfoEntity;
import com.qianfanyun.base.entity.my.PhotoBackEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.entity.my.ResultUploadAvatarEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import callback.HttpCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class EditApiService<T> {

    public interface EditApi {
        @POST("meet/save-info")
        Call<BaseEntity<PhotoBackEntity.DataEntity>> save(@Body JSONObject body);

        @POST("user/upload-avatar")
        Call<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> uploadAvatar(@Body Map<String, Object> body);

        @POST("upload/file")
        Call<BaseEntity<PhotoInfoEntity>> uploadFile(@Body Map<String, Object> body);
    }

    private EditApi api() {
        return ApiClient.getInstance().create(EditApi.class);
    }

    // 三个标志告诉服务器头像、宣言、语音是否改了（改了的要重新审核）
    public void save(boolean meetAvatarChanged, boolean declarationChanged, boolean audioChanged, EditInfoEntity info,
                     HttpCallback<BaseEntity<PhotoBackEntity.DataEntity>> callback) {
        JSONObject body = (JSONObject) JSON.toJSON(info);
        body.put("meet_avatar_changed", meetAvatarChanged ? 1 : 0);
        body.put("declaration_changed", declarationChanged ? 1 : 0);
        body.put("audio_changed", audioChanged ? 1 : 0);
        api().save(body).enqueue(callback);
    }

    public void uploadAvatar(String uid, String path, HttpCallback<BaseEntity<ResultUploadAvatarEntity.AvatarEntity>> callback) {
        Map<String, Object> body = fileBody(path);
        body.put("uid", uid);
        api().uploadAvatar(body).enqueue(callback);
    }

    public void uploadFile(String path, HttpCallback<BaseEntity<PhotoInfoEntity>> callback) {
        api().uploadFile(fileBody(path)).enqueue(callback);
    }

    // 文件名和 base64 内容；读不到文件时内容为空
    private static Map<String, Object> fileBody(String path) {
        Map<String, Object> body = new HashMap<>();
        File file = new File(path == null ? "" : path.replace("file://", ""));
        body.put("name", file.getName());
        try {
            body.put("data", Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
        } catch (Exception e) {
            body.put("data", "");
        }
        return body;
    }
}
