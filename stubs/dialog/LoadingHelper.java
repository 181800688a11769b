// 替代: 厂商的 dialog.LoadingHelper（只有一个按钮的提示框：标题、内容、按钮文字）
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingHelper extends Dialog {
    private final TextView titleView;
    private final TextView messageView;
    private final TextView confirmButton;

    public LoadingHelper(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        messageView = new TextView(context);
        confirmButton = new TextView(context);
        confirmButton.setGravity(Gravity.CENTER);
        confirmButton.setPadding(0, pad, 0, 0);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(confirmButton);
        setContentView(root);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // 标题为空时不显示标题
    public void showInfo(String title, String message, String button) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        confirmButton.setText(button);
        show();
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }
}
