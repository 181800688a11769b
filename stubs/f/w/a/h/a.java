// 替代: 厂商筛选/分类列表库的条目基类（混淆名 f.w.a.h.a）：列表按这些成员显示、排序并记录选中状态
package f.w.a.h;

import java.util.List;

public abstract class a {

    public abstract String getSortKey();

    public abstract int getId();

    public abstract String getItemName();

    public abstract String getSortTitle();

    public abstract List getChildList();

    public abstract int getSelecteStatus();

    public abstract void setSelecteStatus(int status);

    // 默认单选
    public boolean isCanMulSelect() {
        return false;
    }
}
