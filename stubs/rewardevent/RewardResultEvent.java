// 替代: 厂商库的 rewardevent.RewardResultEvent（打赏结果）
package rewardevent;

public class RewardResultEvent {
    private String tag;
    private String functionName;
    private int source;
    private int status;
    private int type;
    private rewardevent.RewardInfo rewardInfo;
    private float gold;
    private int orderId;
    private String authorName;
    private String error;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public rewardevent.RewardInfo getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(rewardevent.RewardInfo rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public float getGold() {
        return gold;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
