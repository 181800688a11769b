// 替代: 厂商库的 action.TaggedActionManager（网页发来的带标记动作；本机没有挂起的动作）
package action;

public class TaggedActionManager {
    private static final TaggedActionManager INSTANCE = new TaggedActionManager();

    public static TaggedActionManager getInstance() {
        return INSTANCE;
    }

    public void handle() {
    }
}
