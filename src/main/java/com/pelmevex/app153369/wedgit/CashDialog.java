/*
 * Wraps a themed dialog of three tappable text rows, looked up once in initView, which both
 * constructors run. Callers pick a row pattern with setTexts, setFirstTextOnly or
 * setTextsAndShowThird, attach a listener to each row, then show the dialog. Each setter touches
 * only some rows' visibility, so a hidden row stays hidden until a method that shows it is called.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.util.LogUtil;

public class CashDialog extends Dialog {

    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;

    public CashDialog(Context context) {
        super(context, R.style.DialogTheme);
        initView();
    }

    public CashDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public TextView getFirstText() {
        return firstText;
    }

    public TextView getSecondText() {
        return secondText;
    }

    public TextView getThirdText() {
        return thirdText;
    }

    public final void initView() {
        // The content view must be set before the findViewById calls; otherwise they return null
        // and every setter below throws NullPointerException.
        setContentView(R.layout.dialog_custom_cash_item);
        firstText = (TextView) findViewById(R.id.text_1);
        secondText = (TextView) findViewById(R.id.text_2);
        thirdText = (TextView) findViewById(R.id.text_3);
        setCanceledOnTouchOutside(true);
    }

    public void setFirstClickListener(View.OnClickListener onclickListener) {
        firstText.setOnClickListener(onclickListener);
    }

    public void setSecondClickListener(View.OnClickListener onclickListener) {
        secondText.setOnClickListener(onclickListener);
    }

    public void setThirdClickListener(View.OnClickListener onclickListener) {
        thirdText.setOnClickListener(onclickListener);
    }

    /**
     * Leaves the second row's visibility unchanged, so after setFirstTextOnly the second row stays
     * hidden.
     */
    public void setTexts(String first, String second) {
        firstText.setText(first);
        secondText.setText(second);
        // 隐藏选项3
        thirdText.setVisibility(View.GONE);
    }

    /**
     * GONE removes both lower rows from layout, so they take no space.
     */
    public void setFirstTextOnly(String first) {
        firstText.setText(first);
        secondText.setVisibility(View.GONE);
        // 隐藏选项3
        thirdText.setVisibility(View.GONE);
    }

    /**
     * Makes the third row visible again after setTexts or setFirstTextOnly hid it, but leaves the
     * second row's visibility as it was.
     */
    public void setTextsAndShowThird(String first, String second, String third) {
        LogUtil.e("dev_test", "first: " + first);
        LogUtil.e("dev_test", "item1: " + firstText);
        firstText.setText(first);
        secondText.setText(second);
        thirdText.setText(third);
        // 显示选项3
        thirdText.setVisibility(View.VISIBLE);
    }
}
