// 替代: 厂商库的 rewardevent.RewardInfo（打赏说明）
package rewardevent;

public class RewardInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
