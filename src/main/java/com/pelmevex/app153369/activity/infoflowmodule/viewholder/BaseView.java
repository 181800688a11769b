/*
 * ViewHolder shared by feed modules and list rows. bind fills a left-image content row, tints the
 * title by read state and wires an optional delete button; bindThreeImage runs bind first, then
 * fills three image slots and an optional close button. The image and button lookups are
 * null-checked, so one holder class serves layouts that lack some of these ids.
 */
package com.pelmevex.app153369.activity.infoflowmodule.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.pelmevex.app153369.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app153369.util.ImageLoader;

import java.util.List;

/**
 * 信息流和列表通用的 ViewHolder
 */
public class BaseView extends BaseViewHolder {

    // 信息流内容行：整行可点，标题读过后变灰
    public View contentView;

    public BaseView(View itemView) {
        super(itemView);
        contentView = itemView;
    }

    public interface OnDeleteListener {
        void onDelete(View v);
    }

    public interface OnCloseListener {
        void onClose(View view);
    }

    /**
     * 左图右文的一条内容；有 imv_delete 时点它删除这条
     */
    public void bind(Context context, boolean hasRead, InfoFlowListEntity entity, final OnDeleteListener listener) {
        // Fills the title first; the read tint below then colours that same title view.
        setText(R.id.tv_title, entity.getTitle());
        setRead(context, hasRead);
        List<String> images = entity.getImages();
        ImageView image = getView(R.id.imv_image);
        // Only the first URL is loaded; if the view is missing or the list is empty, loadImage is
        // not called, so a recycled view keeps its earlier picture.
        if (image != null && images != null && !images.isEmpty()) {
            ImageLoader.loadImage(image, images.get(0));
        }
        View delete = getView(R.id.imv_delete);
        // Layouts without imv_delete skip this; the listener is only read when the button is
        // tapped.
        if (delete != null) {
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(v);
                }
            });
        }
    }

    /**
     * 三图的一条内容；有 imv_close 时点它关闭这条
     */
    public void bindThreeImage(Context context, boolean hasRead, InfoFlowListEntity entity, final OnCloseListener listener) {
        // Runs bind first for the title, read tint and the first image in imv_image.
        bind(context, hasRead, entity, null);
        // Slot i takes image i: with two URLs, imv_image3 is left unloaded.
        int[] ids = {R.id.imv_image1, R.id.imv_image2, R.id.imv_image3};
        List<String> images = entity.getImages();
        for (int i = 0; i < ids.length; i++) {
            ImageView image = getView(ids[i]);
            if (image != null && images != null && i < images.size()) {
                ImageLoader.loadImage(image, images.get(i));
            }
        }
        // Same pattern as delete: layouts without imv_close get no listener, and the listener is
        // read only on tap.
        View close = getView(R.id.imv_close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClose(v);
                }
            });
        }
    }

    public void setRead(Context context, boolean hasRead) {
        TextView title = getView(R.id.tv_title);
        if (title != null) {
            // Read titles use color_999999 and unread ones color_333333; the colour is set on
            // every bind, so recycled rows don't keep their previous state.
            title.setTextColor(ContextCompat.getColor(context, hasRead ? R.color.color_999999 : R.color.color_333333));
        }
    }
}
