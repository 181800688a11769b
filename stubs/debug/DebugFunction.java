// 替代: 厂商库的 debug.DebugFunction（调试菜单里的一项：名称和点击后执行的动作，返回新状态的文字）
package debug;

public abstract class DebugFunction {
    private final String name;

    public DebugFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract String call() throws Exception;
}
