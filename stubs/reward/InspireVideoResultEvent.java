// 替代: 厂商库的 reward.InspireVideoResultEvent（激励视频看完的结果）
package reward;

public class InspireVideoResultEvent {
    private String tag;
    private int result;
    private String data;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
