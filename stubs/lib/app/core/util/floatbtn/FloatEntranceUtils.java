// 替代: 厂商基础库的 lib.app.core.util.floatbtn.FloatEntranceUtils（栏目的悬浮入口：按栏目配置生成，放进页面容器）。
// 配置类 FloatEntrance 没有图标、链接等字段，所以入口就是配置本身，显示时不加视图
package lib.app.core.util.floatbtn;

import android.content.Context;
import android.view.ViewGroup;

import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

public class FloatEntranceUtils {
    // 栏目没配悬浮入口时为 null
    public static FloatEntrance createFloatEntrance(FloatEntrance config, Context context) {
        return config;
    }

    public static void showFloatEntrance(FloatEntrance entrance, ViewGroup container) {
    }
}
