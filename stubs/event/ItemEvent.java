// 替代: 厂商库的 event.ItemEvent（个人主页头部某个模块条目有了新数据）
package event;

import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

public class ItemEvent {
    private final ModuleItemEntity data;

    public ItemEvent(ModuleItemEntity data) {
        this.data = data;
    }

    public ModuleItemEntity getData() {
        return data;
    }
}
