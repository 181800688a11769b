// 替代: 厂商基础库的列表 presenter common.ListPresenter（调用方只声明了这个字段）
package common;

public class ListPresenter {
}
