/*
 * Opens a full-screen pager of the photos passed in the intent and starts at the requested page.
 * For each photo it prefers the large address over the normal one. Tapping a photo closes the
 * screen.
 */
package com.pelmevex.app153369.activity.photo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.activity.photo.adapter.SelectPhotoAdapter;
import com.pelmevex.app153369.entity.AttachesEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 看大图（交友照片等）：photo_list 为图片，position 为先看哪张；有原图看原图，点图片关闭
 */
public class PhotoSeeAndSaveActivity extends AppCompatActivity {

    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; a missing extra gives null, which the loop below treats as an empty
        // list.
        List<AttachesEntity> photos = (List<AttachesEntity>) getIntent().getSerializableExtra("photo_list");
        List<String> paths = new ArrayList<>();
        for (AttachesEntity photo : photos == null ? new ArrayList<AttachesEntity>() : photos) {
            // An empty or null big URL falls back to the normal URL, so each photo adds exactly
            // one path.
            paths.add(photo.getBig_url() == null || photo.getBig_url().isEmpty() ? photo.getUrl() : photo.getBig_url());
        }
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        setContentView(viewPager);
        SelectPhotoAdapter adapter = new SelectPhotoAdapter(this, this, paths);
        adapter.setListener(new SelectPhotoAdapter.OnSelectPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the pager ignores a current item set while it has no
        // adapter. An out-of-range position, such as 5 with three photos, is clamped to the last
        // page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
