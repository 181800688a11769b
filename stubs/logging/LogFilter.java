// 替代: 厂商日志库的 logging.LogFilter（按级别和标签决定是否输出，并按配置输出）
package logging;

public abstract class LogFilter {
    public final LogConfig config;

    public LogFilter(LogConfig config) {
        this.config = config;
    }

    public abstract boolean isLoggable(int level, String tag);

    public void log(int level, String tag, String message) {
        if (isLoggable(level, tag) && config.printer != null) {
            config.printer.println(level, config.tag, tag + ": " + message);
        }
    }
}
