// 替代: 厂商基础库的 appinfo.RunMode（运行模式：基础功能模式、账号冲突标记）
package appinfo;

public class RunMode {
    // 仅基础功能模式（未同意隐私政策时）
    public static boolean useBaseFunctionMode = false;
    // 账号在其他设备登录，需回到首页处理
    private static boolean conflict = false;

    public static boolean isConflict() {
        return conflict;
    }

    public static void setConflict(boolean isConflict) {
        conflict = isConflict;
    }
}
