// 替代: 厂商基础库的 lib.app.core.event.column.FloatEntranceEvent（栏目把悬浮入口交给所在频道显示）
package lib.app.core.event.column;

import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;

public class FloatEntranceEvent {
    public final FloatEntrance floatEntrance;

    public FloatEntranceEvent(FloatEntrance floatEntrance) {
        this.floatEntrance = floatEntrance;
    }
}
