// 替代: 厂商库的 event.NameChangeEvent（用户改了昵称）
package event;

public class NameChangeEvent {
    private final String name;

    public NameChangeEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
