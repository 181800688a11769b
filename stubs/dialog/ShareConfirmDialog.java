// 替代: 厂商的 dialog.ShareConfirmDialog（确认框，用法同 Custom2btnDialog：标题、内容、确定、取消）
package dialog;

import android.content.Context;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class ShareConfirmDialog extends Custom2btnDialog {
    public ShareConfirmDialog(Context context) {
        super(context);
    }
}
