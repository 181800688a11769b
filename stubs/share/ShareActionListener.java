// 替代: 厂商分享库的 share.ShareActionListener（分享面板里的拉黑/取消拉黑按钮；share.ShareItemClickListener 是同一个类的另一个名字；
// 调用方覆盖时先调 super，所以是带空实现的类）
package share;

public abstract class ShareActionListener {
    public void onAddBlacklist() {
    }

    public void onRemoveBlacklist() {
    }
}
