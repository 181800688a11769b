// 替代: 厂商日志库的 logging.LogPrinter（一行日志的输出方式）
package logging;

public interface LogPrinter {
    void println(int level, String tag, String message);
}
