/*
 * Pages a list of chat image previews in a ViewPager, showing each entry's src and offering a bar
 * that fetches the larger big_src copy into a local cache file. instantiateItem decides for each
 * page whether that bar appears: if big_src is set, differs from src and has no cache file yet, it
 * shows src and asks the image-info endpoint for the original's size; otherwise it loads the
 * cached file or src and hides the bar. A tap on the bar goes to DownloadClickListener, whose
 * DownloadCallback and posted Runnables update that page's views. The entity's state field (0 not
 * downloaded, 1 downloading, 2 done) and its progress text are shared by all of these and outlive
 * a page, so a rebuilt page shows the saved state. Taps on or outside the photo send message 1203
 * to the activity's handler.
 */
package com.pelmevex.app153369.activity.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app153369.entity.QiNiuImageInfo;
import com.pelmevex.app153369.photoview.PhotoImageView.PhotoImageView;
import com.pelmevex.app153369.wedgit.dialog.OptionsDialog;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.wangjing.utilslibrary.AppContextHolder;
import com.pelmevex.app153369.util.LogUtil;
import com.wangjing.utilslibrary.MainThreadHandler;
import com.pelmevex.app153369.util.StringUtil;

import api.ImageInfoService;

import config.AppPaths;

import digest.HashUtil;

import download.DownloadListener;
import download.PicDownloader;

import filesize.FileSizeFormatter;

import imagelistener.OnFileReadyListener;
import imagelistener.OnTapListener;

import java.io.File;
import java.util.List;

import network.ApiClient;

import phototap.OutsideTapListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查看聊天界面大图和保存本地
 */

public class PhotoSeeAndSaveChatAdapter extends PagerAdapter {
    /**
     * Activity passed in, read back through getActivity so a finished download can check whether
     * the screen is destroyed before touching views.
     */
    public Activity activity;
    /**
     * Backing list: the page count and each page's entity come from it by position, and download
     * callbacks change its entities in place.
     */
    public List<PhotoPreviewEntity> previewItems;
    public LayoutInflater inflater;
    public PhotoSeeAndSaveChatActivity.PhotoHandler handler;

    public PhotoSeeAndSaveChatAdapter(Activity activity, List<PhotoPreviewEntity> previewItems, PhotoSeeAndSaveChatActivity.PhotoHandler handler) {
        this.activity = activity;
        this.previewItems = previewItems;
        this.handler = handler;
        // The inflater is built once from the activity and reused for every page.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return previewItems.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the inflated page view itself as the key, so an identity check
        // matches a page to its view.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoPreviewEntity entity = previewItems.get(position);
        View view = inflater.inflate(R.layout.item_big_photo_preview, container, false);
        final PhotoImageView photoView = view.findViewById(R.id.image);
        final RelativeLayout layout = view.findViewById(R.id.rl_orignal);
        final TextView stateText = view.findViewById(R.id.tv_state);
        // The long-press options dialog is attached only after the photo view reports its file is
        // ready, so it is not set up before then; it offers entity.getDownLoadPic() in whatever
        // activity is current.
        photoView.setOnFileReadyListener(new OnFileReadyListener() {
            @Override
            public void onFileReady(File file, String filePath) {
                LogUtil.d("onFileReady");
                photoView.setOnImageLongClickListener(new PhotoImageView.OnImageLongClickListener() {
                    @Override
                    public void onImageLongClick() {
                        new OptionsDialog(AppContextHolder.getCurrentActivity()).showImageOptions(entity.getDownLoadPic());
                    }
                });
            }
        });
        // The original-image bar is a candidate only when a distinct big_src exists; an empty
        // big_src, or one equal to src, goes to the else branch, which hides the bar and shows
        // src.
        if (!StringUtil.isEmpty(entity.big_src) && !entity.src.equals(entity.big_src)) {
            String filePath = buildCachePath(entity.big_src);  //有大图的地址同时本地大图不存在就会显示 查看原图
            // On a cache miss the smaller src is shown first while the original's size is fetched
            // for the bar's label.
            if(!new File(filePath).exists()) {
                photoView.loadImage(entity.src);
                String queryInfoUrl;
                // The info query is added as a new query string, or with '|' if big_src already
                // has one: a.jpg becomes a.jpg?imageInfo, while a.jpg?v=1 becomes
                // a.jpg?v=1|imageInfo.
                if (entity.big_src.contains("?")) {
                    queryInfoUrl = entity.big_src + "|imageInfo";
                } else {
                    queryInfoUrl = entity.big_src + "?imageInfo";
                }
                ApiClient.getInstance().create(ImageInfoService.class).getImageInfo(queryInfoUrl)
                        .enqueue(new Callback<QiNiuImageInfo>() {
                            @Override
                            public void onResponse(Call<QiNiuImageInfo> call, Response<QiNiuImageInfo> response) {
                                // The bar is shown whatever the outcome; only an HTTP 200 answer
                                // gets a label that depends on state.
                                if (response.code() == 200) {
                                    layout.setVisibility(View.VISIBLE);
                                    QiNiuImageInfo imageInfo = response.body();
                                    // State 0 shows the formatted size, state 1 (a download
                                    // already running for this entity) shows the last progress
                                    // text saved by onProgress, and any other state shows the
                                    // completed label.
                                    if (entity.state == 0) {
                                        stateText.setText("查看原图(" + FileSizeFormatter.format(imageInfo.size) + ")");
                                    } else if(entity.state == 1) {
                                        stateText.setText(entity.progress);
                                    } else {
                                        stateText.setText("已完成");
                                    }
                                } else {
                                    // A non-200 answer drops the size and shows the plain label,
                                    // which still lets the user start a download.
                                    layout.setVisibility(View.VISIBLE);
                                    stateText.setText("查看原图");
                                }
                            }

                            @Override
                            public void onFailure(Call<QiNiuImageInfo> call, Throwable t) {
                                // A network failure falls back to the same plain label as a
                                // non-200 answer.
                                layout.setVisibility(View.VISIBLE);
                                stateText.setText("查看原图");
                            }
                        });
            } else {
                // Cached original found: it is shown from disk and the bar is hidden, since there
                // is nothing left to download.
                photoView.loadImage(filePath);
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
            photoView.loadImage(entity.src);
        }
        // The click listener is attached even when the bar is hidden; it acts only when
        // entity.state is 0.
        layout.setOnClickListener(new DownloadClickListener(this, entity, stateText, layout, photoView));
        photoView.setOnTapListener(new OnTapListener() {
            @Override
            public void onTap() {
                handler.sendEmptyMessage(1203);
            }
        });
        photoView.setOutsidePhotoTapListener(new OutsideTapListener() {
            @Override
            public void onOutsideTap(ImageView imageView) {
                handler.sendEmptyMessage(1203);
            }
        });
        // The page is added full size and returned as its own key, as isViewFromObject expects.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    /**
     * Maps an original-image URL to a file in AppPaths.IMAGE_DIR named by HashUtil.hash of the
     * whole URL, so the existence check in instantiateItem and the download target in onClick
     * share one path. Only '.gif' or '.GIF' anywhere in the URL keeps a .gif suffix; any other
     * URL, including one with '.Gif', gets .png.
     */
    public String buildCachePath(String url) {   //由原图地址生成本地保存路径，gif 保留 .gif 后缀
        String fileFullPath;
        if (url.contains(".gif") || url.contains(".GIF")) {
            fileFullPath = AppPaths.IMAGE_DIR + HashUtil.hash(url) + ".gif";
        } else {
            fileFullPath = AppPaths.IMAGE_DIR + HashUtil.hash(url) + ".png";
        }
        return fileFullPath;
    }

    /**
     * Static listener that holds the page's entity and views in fields, so the download callbacks
     * can update that page's label, bar and photo.
     */
    private static class DownloadClickListener implements View.OnClickListener {
        private final PhotoSeeAndSaveChatAdapter adapter;
        private final PhotoPreviewEntity entity;
        private final TextView stateText;
        private final RelativeLayout layout;
        private final PhotoImageView photoView;

        public DownloadClickListener(PhotoSeeAndSaveChatAdapter adapter, PhotoPreviewEntity entity,
                                     TextView stateText, RelativeLayout layout, PhotoImageView photoView) {
            this.adapter = adapter;
            this.entity = entity;
            this.stateText = stateText;
            this.layout = layout;
            this.photoView = photoView;
        }

        @Override
        public void onClick(View v) {
            // Guarding on state 0 makes taps during a running download, or after it is done, do
            // nothing; state becomes 1 before the download starts.
            if (entity.state == 0) {  //大图没有下载
                entity.state = 1;  //开始下载
                stateText.setText("0%");
                // Same path as the cache check in instantiateItem, so once the file is written,
                // later page builds load it from disk.
                String filePath = adapter.buildCachePath(entity.big_src);
                PicDownloader.INSTANCE.download(entity.big_src, filePath, new DownloadCallback(this));
            }
        }

        /**
         * Relays downloader events back to the page through the click listener's fields.
         */
        private static class DownloadCallback implements DownloadListener {
            private final DownloadClickListener clickListener;

            private DownloadCallback(DownloadClickListener clickListener) {
                this.clickListener = clickListener;
            }

            /**
             * Nothing to do at start; onClick has already set the label to 0%.
             */
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {
                // Reaching 100 marks the entity done and shows the completed label, then hides the
                // bar one second later through the main-thread handler, so the label stays visible
                // briefly.
                if (progress == 100) {
                    clickListener.entity.state = 2;
                    clickListener.stateText.setText("已完成");
                    MainThreadHandler.getInstance().postDelayed(new HideLayoutTask(this), 1000L);
                } else {
                    // Any other value, e.g. 42, becomes the label 42% and is kept in
                    // entity.progress, so a rebuilt page in state 1 can show it.
                    String text = progress + "%";
                    clickListener.entity.progress = text;
                    clickListener.stateText.setText(text);
                }
            }

            @Override
            public void onSuccess(@NonNull final String path) {
                // Applying the result is posted to the main thread, where the view change happens.
                MainThreadHandler.getInstance().post(new ApplySuccessTask(this, path));
            }

            @Override
            public void onFailure(@NonNull String error) {
                LogUtil.e("PicDownloader............." + error);
                // Failure logs and resets state to 0, so onClick can start another download for
                // this entity.
                MainThreadHandler.getInstance().post(new NoopTask(this));
            }

            /**
             * Hides the bar once the delay after 100% has passed.
             */
            private static class HideLayoutTask implements Runnable {
                private final DownloadCallback callback;

                public HideLayoutTask(DownloadCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void run() {
                    callback.clickListener.layout.setVisibility(View.GONE);
                }
            }

            private static class ApplySuccessTask implements Runnable {
                private final DownloadCallback callback;
                private final String path;

                public ApplySuccessTask(DownloadCallback callback, String path) {
                    this.callback = callback;
                    this.path = path;
                }

                @Override
                public void run() {
                    // Only while the activity is alive does it mark the entity done and show the
                    // downloaded file; setting state 2 here as well means the entity ends done
                    // even if onProgress never reported 100.
                    if (!PhotoSeeAndSaveChatAdapter.getActivity(callback.clickListener.adapter).isDestroyed()) {
                        callback.clickListener.entity.state = 2;
                        callback.clickListener.photoView.showImage(path, false);
                    }
                }
            }

            private static class NoopTask implements Runnable {
                private final DownloadCallback callback;

                public NoopTask(DownloadCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void run() {
                    // The label goes back to the plain text, so the bar reads as ready to start
                    // again.
                    callback.clickListener.entity.state = 0;
                    callback.clickListener.stateText.setText("查看原图");
                }
            }
        }
    }

    /**
     * Static accessors for the adapter's handler and activity fields.
     */
    public static PhotoSeeAndSaveChatActivity.PhotoHandler getHandler(PhotoSeeAndSaveChatAdapter adapter) {
        return adapter.handler;
    }

    /**
     * ApplySuccessTask uses this to check isDestroyed before touching views.
     */
    public static Activity getActivity(PhotoSeeAndSaveChatAdapter adapter) {
        return adapter.activity;
    }
}
