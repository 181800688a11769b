// 替代: 厂商分享库的 share.ShareActionListener（分享面板里的拉黑/取消拉黑按钮；share.ShareItemClickListener 是同一个接口的另一个名字）
package share;

public interface ShareActionListener {
    void onAddBlacklist();

    void onRemoveBlacklist();
}
