// 替代: 厂商工具库的 filesize.FileSizeFormatter（字节数写成 B / KB / MB / GB）
package filesize;

import java.util.Locale;

public class FileSizeFormatter {
    public static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int i = -1;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[i]);
    }
}
