// 替代: 厂商库的 action.TaggedActionEvent（带页面标记的动作）
package action;

public class TaggedActionEvent {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
