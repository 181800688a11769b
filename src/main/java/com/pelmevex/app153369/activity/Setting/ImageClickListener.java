/*
 * When an image is tapped, builds a preview entry for every URL in the activity's list and opens
 * PhotoSeeAndSaveChatActivity at the tapped image's position, using the adapter's context.
 */
package com.pelmevex.app153369.activity.Setting;

import android.view.View;

import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;

import java.util.ArrayList;
import java.util.List;

import listener.NoDoubleClickListener;

public class ImageClickListener extends NoDoubleClickListener {
    private final String imageUrl;
    private final ImageAdapter adapter;

    public ImageClickListener(ImageAdapter adapter, String imageUrl) {
        this.adapter = adapter;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // indexOf gives the first match, so with duplicate URLs the viewer opens at the first
        // copy.
        int index = adapter.activity.imageUrls.indexOf(imageUrl);

        List<PhotoPreviewEntity> previewEntities = new ArrayList<>();
        for (int i = 0; i < adapter.activity.imageUrls.size(); i++) {
            PhotoPreviewEntity previewEntity = new PhotoPreviewEntity();
            previewEntity.src = adapter.activity.imageUrls.get(i);
            previewEntities.add(previewEntity);
        }
        // An empty URL list builds no entries, and nothing is opened.
        if (previewEntities.size() > 0) {
            PhotoSeeAndSaveChatActivity.navToActivity(ImageAdapter.getAdapterContext(adapter), previewEntities, index, true);

        }
    }
}
