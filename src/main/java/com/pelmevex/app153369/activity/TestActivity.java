/*
 * Screen that pairs a ChatExpressionView with an EditText from activity_test; start launches it
 * from any context.
 */
package com.pelmevex.app153369.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.wedgit.expression.ChatExpressionView;

public class TestActivity extends BaseActivity {
    public ChatExpressionView expressionView;
    public EditText editText;

    public static void start(Context context) {
        Intent intent = new Intent(context, TestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_test);
        expressionView = (ChatExpressionView) this.findViewById(R.id.chat_expression);
        editText = (EditText) this.findViewById(R.id.edittext);
        // Ties the expression view to this EditText through the fragment manager; if
        // chat_expression is not in the layout, this call throws a NullPointerException.
        expressionView.bindInput(getSupportFragmentManager(),editText);
    }


}
