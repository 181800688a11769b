// 替代: 厂商网络库的全局错误登记 neterror.NetErrorRegistry：应用登记一个回调，
// 网络层遇到 ret 非 0 的响应时交给它处理（提示文字等）。
package neterror;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

public final class NetErrorRegistry {
    public static final NetErrorRegistry INSTANCE = new NetErrorRegistry();

    private NetErrorCallback callback;

    private NetErrorRegistry() {
    }

    public void setCallback(NetErrorCallback callback) {
        this.callback = callback;
    }

    /**
     * ret 非 0 时调用；未登记回调时不处理
     */
    public void handleRet(BaseEntity data) {
        if (callback != null) {
            callback.handleRet(data, data.getText() == null ? "" : data.getText());
        }
    }

    public interface NetErrorCallback {
        void handleRet(BaseEntity data, String errorText);

        int compareVersion(String text1, String text2);
    }
}
