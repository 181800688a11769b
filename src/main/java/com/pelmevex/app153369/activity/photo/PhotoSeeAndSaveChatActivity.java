package com.pelmevex.app153369.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.util.ArrayList;
import java.util.List;

public class PhotoSeeAndSaveChatActivity extends AppCompatActivity {

    // 看大图：全部图片与当前位置
    public static void navToActivity(Context context, List<PhotoPreviewEntity> photos, int position, boolean canSave) {
        Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
        intent.putExtra("photo_list", new ArrayList<>(photos));
        intent.putExtra("position", position);
        intent.putExtra("can_save", canSave);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
