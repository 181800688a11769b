// 替代: 厂商基础库的 listener.DoubleClickListener（标题栏双击，如回到顶部）
package listener;

import android.view.View;

import com.pelmevex.app153369.wedgit.DoubleTapRelativeLayout;

public abstract class DoubleClickListener implements DoubleTapRelativeLayout.OnDoubleTapListener {

    public abstract void onDoubleClick();

    @Override
    public void onDoubleTap(View v) {
        onDoubleClick();
    }
}
