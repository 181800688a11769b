// 替代: Fresco 的 com.facebook.drawee.view.SimpleDraweeView。Fresco 要先 Fresco.initialize（含 native 库），
// 本应用没有这一步，这里用普通 ImageView 加 Glide 按地址加载图片。
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends AppCompatImageView {

    private GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy();

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // http(s)、file、content、android.resource 地址都交给 Glide
    @Override
    public void setImageURI(Uri uri) {
        // Glide gets no failure image, rounding or fade from the hierarchy here, unlike Fresco,
        // which draws them around the load.
        Glide.with(this).load(uri).into(this);
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    // 还没有图时先显示占位图
    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
        if (getDrawable() == null && hierarchy.placeholderImage != 0) {
            setImageResource(hierarchy.placeholderImage);
        }
    }
}
