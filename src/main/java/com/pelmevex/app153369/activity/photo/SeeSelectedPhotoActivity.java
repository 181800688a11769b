/*
 * Shows the images passed in the "photo_list" extra as swipeable full-size pages, with a
 * horizontal thumbnail strip below that tracks the current page. The pager and the strip keep each
 * other in step. Tapping a thumbnail sets the pager's page. Each page change pushes its index into
 * the thumbnail adapter's selected position, which drives the highlight. Tapping a full-size page
 * finishes the activity. The starting page comes from the "position" extra, which defaults to 0.
 */
package com.pelmevex.app153369.activity.photo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.photo.adapter.PreviewPhotoAdapter;
import com.pelmevex.app153369.activity.photo.adapter.PreviewPhoto_RecyclerView_Adapter;
import com.pelmevex.app153369.entity.photo.SelectImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览选中的图片：上面大图翻页，下面一排缩略图，当前那张带边框；点缩略图跳到那张，点大图关闭
 */
public class SeeSelectedPhotoActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public PreviewPhoto_RecyclerView_Adapter thumbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_selected_photo);
        // The cast is unchecked. A missing extra yields null, which is replaced by an empty list
        // so that both adapters always receive a list.
        List<SelectImageEntity> photos = (List<SelectImageEntity>) getIntent().getSerializableExtra("photo_list");
        if (photos == null) {
            photos = new ArrayList<>();
        }
        viewPager = findViewById(R.id.viewpager);
        PreviewPhotoAdapter adapter = new PreviewPhotoAdapter(this, this, photos);
        // Both adapters share the same list instance, so a pager index and a thumbnail index refer
        // to the same image.
        adapter.setListener(new PreviewPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int position) {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Horizontal and not reversed, so thumbnail 0 sits at the left edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbAdapter = new PreviewPhoto_RecyclerView_Adapter(this, photos);
        thumbAdapter.setListener(new PreviewPhoto_RecyclerView_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
        recyclerView.setAdapter(thumbAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                thumbAdapter.setSelectedPosition(position);
            }
        });
        // Example: position 3 makes the pager open on the fourth image, and the same index is then
        // highlighted in the strip.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // setCurrentItem reports no page selection when the pager is already on that item, as with
        // the default 0. The strip is therefore highlighted directly here rather than through the
        // listener.
        thumbAdapter.setSelectedPosition(position);
    }
}
