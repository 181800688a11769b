// 替代: 厂商的 dialog.ProgressDialogFactory（创建转圈的进度对话框）
package dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogFactory {

    // 点外面不消失，返回键可取消；调用方自己 setMessage / show
    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    // 本应用用系统样式的进度框
    public static boolean isCustomStyle() {
        return false;
    }
}
