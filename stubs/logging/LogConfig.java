// 替代: 厂商日志库的 logging.LogConfig（日志格式：标签、方法栈行数、输出方式）
package logging;

public class LogConfig {
    public final boolean showStackTrace;
    public final int methodCount;
    public final int methodOffset;
    public final LogPrinter printer;
    public final String tag;

    private LogConfig(Builder builder) {
        this.showStackTrace = builder.showStackTrace;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.printer = builder.printer;
        this.tag = builder.tag;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean showStackTrace = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private LogPrinter printer;
        private String tag = "";

        public Builder showStackTrace(boolean showStackTrace) {
            this.showStackTrace = showStackTrace;
            return this;
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder printer(LogPrinter printer) {
            this.printer = printer;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
