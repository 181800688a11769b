// 替代: 厂商列表库的 item.BaseItem（列表里一条数据的基类；这里的子类只覆写 equals）
package item;

public abstract class BaseItem {
}
