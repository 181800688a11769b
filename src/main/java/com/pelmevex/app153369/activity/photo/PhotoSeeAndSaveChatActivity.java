/*
 * Shows chat photos in a full-screen pager. navToActivity packs the list, the start index and a
 * save flag into an intent, and onCreate unpacks the list and position. The adapter reports taps
 * through a main-thread handler, which closes the page. The handler holds the activity only
 * weakly, so queued messages do not keep a closed page reachable.
 */
package com.pelmevex.app153369.activity.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.activity.photo.adapter.PhotoSeeAndSaveChatAdapter;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoSeeAndSaveChatActivity extends AppCompatActivity {

    public ViewPager viewPager;

    // 看大图：全部图片与当前位置
    public static void navToActivity(Context context, List<PhotoPreviewEntity> photos, int position, boolean canSave) {
        Intent intent = new Intent(context, PhotoSeeAndSaveChatActivity.class);
        // Copied into an ArrayList because the extra must be Serializable, which a general List
        // need not be.
        intent.putExtra("photo_list", new ArrayList<>(photos));
        intent.putExtra("position", position);
        intent.putExtra("can_save", canSave);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PhotoPreviewEntity> photos = (List<PhotoPreviewEntity>) getIntent().getSerializableExtra("photo_list");
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);
        viewPager.setAdapter(new PhotoSeeAndSaveChatAdapter(this, photos == null ? new ArrayList<>() : photos, new PhotoHandler(this)));
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    /**
     * 大图页的消息：1203 点了图片或空白处，关闭大图
     */
    public static class PhotoHandler extends Handler {
        private final WeakReference<Activity> activity;

        public PhotoHandler(Activity activity) {
            // Bound to the main looper, so finish runs on the UI thread whichever thread sends the
            // message.
            super(Looper.getMainLooper());
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity page = activity.get();
            // Any other message code is ignored, and so is a message that arrives after the
            // activity has been collected.
            if (msg.what == 1203 && page != null) {
                page.finish();
            }
        }
    }
}
