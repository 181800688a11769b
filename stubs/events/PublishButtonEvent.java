// 替代: 厂商基础库的事件 events.PublishButtonEvent（版块页发帖按钮：type 0 隐藏，1 显示）
package events;

public class PublishButtonEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
