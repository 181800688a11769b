// 替代: 厂商库的 postevent.PostStateEvent（网页给出的回复排序状态：排序方式、顺序、只看带图）
package postevent;

public class PostStateEvent {
    private String tag;
    private int sortType;
    private int anonymousMode;
    private int contentStyle;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getAnonymousMode() {
        return anonymousMode;
    }

    public void setAnonymousMode(int anonymousMode) {
        this.anonymousMode = anonymousMode;
    }

    public int getContentStyle() {
        return contentStyle;
    }

    public void setContentStyle(int contentStyle) {
        this.contentStyle = contentStyle;
    }
}
