/*
 * A started service that acts on the int extra "type". Type 5 uploads each path in the
 * PUBLISHPICORVIDEOLIST list, and type 7 posts the pending avatar path from MyApplication on the
 * app bus. Upload results arrive asynchronously through HttpCallback and are posted as
 * ItemSelectedEvent objects. Any other type, or a null intent, does nothing. The service returns
 * START_NOT_STICKY and refuses binding.
 */
package com.pelmevex.app153369.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;
import com.qianfanyun.base.util.EditApiService;

import java.io.File;
import java.util.ArrayList;

import avatarevent.AvatarUploadEvent;
import callback.HttpCallback;
import event.ItemSelectedEvent;
import retrofit2.Call;

/**
 * 上传服务：type 5 上传交友照片（PUBLISHPICORVIDEOLIST），每传完一张发 ItemSelectedEvent(12)，传失败发 19；
 * type 7 把 MyApplication 里待同步的头像交回发起页（from_type）
 */
public class UpLoadService extends Service {
    /**
     * Shared by every upload this service starts; each call passes its own callback.
     */
    public EditApiService<PhotoInfoEntity> uploader = new EditApiService<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            int type = intent.getIntExtra("type", 0);
            if (type == 5) {
                ArrayList<String> paths = intent.getStringArrayListExtra("PUBLISHPICORVIDEOLIST");
                if (paths != null) {
                    // Uploads are started one after another without waiting, so their results can
                    // come back in any order, with one event per path.
                    for (String path : paths) {
                        uploadPhoto(path);
                    }
                }
            } else if (type == 7) {
                String path = MyApplication.getSync_avatar_path();
                // Existence is checked so receivers can tell a missing file from a usable one; a
                // null path gives false.
                boolean exists = path != null && new File(path).exists();
                MyApplication.getBus().post(new AvatarUploadEvent(intent.getStringExtra("from_type"), path, exists));
            }
        }
        // The system does not recreate the service after killing it, so uploads that were in
        // flight are not restarted.
        return START_NOT_STICKY;
    }

    private void uploadPhoto(final String localPath) {
        uploader.uploadFile(localPath, new HttpCallback<BaseEntity<PhotoInfoEntity>>() {
            @Override
            public void onSuc(BaseEntity<PhotoInfoEntity> result) {
                PhotoInfoEntity photo = result.getData();
                // The local path is attached so receivers can match the uploaded photo to the
                // picture that was picked.
                photo.setLoaclUrl(localPath);
                ItemSelectedEvent event = new ItemSelectedEvent();
                event.setType(12);
                event.setPhoto(photo);
                MyApplication.getBus().post(event);
            }

            @Override
            public void onFail(Call<BaseEntity<PhotoInfoEntity>> call, Throwable t, int errorType) {
                // A network failure and a non-success return code both end in the same failure
                // event.
                postFailed();
            }

            @Override
            public void onOtherRet(BaseEntity<PhotoInfoEntity> data, int ret) {
                postFailed();
            }

            @Override
            public void onAfter() {
            }
        });
    }

    // 传失败：发 ItemSelectedEvent(19)，等着保存的页面停下并提示
    private void postFailed() {
        ItemSelectedEvent event = new ItemSelectedEvent();
        event.setType(19);
        MyApplication.getBus().post(event);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
