// 替代: 厂商库的 event.ReviewStatusEvent（自己交友资料的审核状态：0 审核中，2 未通过）
package event;

public class ReviewStatusEvent {
    public int status;

    public ReviewStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
