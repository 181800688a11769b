// 替代: 厂商库的 jsevent.FinishPageEvent（网页要求关闭页面（type 1 回首页））
package jsevent;

public class FinishPageEvent {
    private String tag;
    private int type;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
