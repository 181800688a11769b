// 替代: 厂商图片库的 target.ImageTarget（Glide CustomTarget，子类只写 onResourceReady；清除时不做事）
package target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import transition.ImageTransition;

public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onResourceReady(@NonNull T resource, @Nullable ImageTransition<? super T> transition);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResourceReady(resource, transition == null ? null : new ImageTransition<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public boolean transition(T current, ViewAdapter adapter) {
                return ((Transition<T>) transition).transition(current, adapter);
            }
        });
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
