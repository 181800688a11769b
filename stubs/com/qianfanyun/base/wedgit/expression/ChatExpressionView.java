// 替代: 厂商基础库的 com.qianfanyun.base.wedgit.expression.ChatExpressionView（表情面板：
// 列出 ExpressionManager 里各表情包的表情，点一个把表情名插到绑定的输入框光标处）
package com.qianfanyun.base.wedgit.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

public class ChatExpressionView extends LinearLayout {

    public ChatExpressionView(Context context) {
        this(context, null);
    }

    public ChatExpressionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindInput(FragmentManager fragmentManager, final EditText input) {
        removeAllViews();
        for (ExpressionClassification classification : ExpressionManager.getInstance().getClassifications()) {
            for (final EveryExpression expression : classification.allExpression) {
                TextView item = new TextView(getContext());
                item.setText(expression.name);
                item.setOnClickListener(v -> input.getText().insert(Math.max(0, input.getSelectionStart()), expression.name));
                addView(item);
            }
        }
    }
}
