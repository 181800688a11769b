// 替代: 厂商图片库的 transition.ImageTransition（即 Glide 的 Transition）
package transition;

import com.bumptech.glide.request.transition.Transition;

public interface ImageTransition<R> extends Transition<R> {
}
