// 替代: 厂商库的 message.DistanceEvent（资料页算出的与对方的距离，交给个人主页显示）
package message;

public class DistanceEvent {
    public int type;
    public String distance;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
