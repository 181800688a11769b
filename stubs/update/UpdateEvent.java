// 替代: 厂商库的 update.UpdateEvent（个人主页头部某项数据变了：键、新值）
package update;

public class UpdateEvent {
    private final String key;
    private final String value;

    public UpdateEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
