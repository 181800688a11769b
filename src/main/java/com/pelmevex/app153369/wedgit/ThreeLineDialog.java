/*
 * Wraps a themed dialog of three tappable text rows and a divider, looked up once in initView,
 * which both constructors run. Callers choose a row pattern with setTexts, setFirstTextOnly,
 * setTextsAndShowThird or setStyledTexts, wire a listener to each row, then show the dialog.
 * setContent and setOnConfirmClickListener reuse the two-row pattern as a message with one confirm
 * row. Visibility and styling set by one method persist until another method changes them.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pelmevex.app153369.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.pelmevex.app153369.util.LogUtil;

public class ThreeLineDialog extends Dialog {

    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    /**
     * Kept so setStyledTexts can convert dp to pixels.
     */
    public Context context;
    public View divider;

    public ThreeLineDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public ThreeLineDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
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
        setContentView(R.layout.dialog_custom_item);
        firstText = (TextView) findViewById(R.id.text_1);
        secondText = (TextView) findViewById(R.id.text_2);
        thirdText = (TextView) findViewById(R.id.text_3);
        // Only setStyledTexts makes the divider visible; no other method here changes it.
        divider = findViewById(R.id.divider_2);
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
     * Leaves the second row's visibility as it was, so after setFirstTextOnly the second row stays
     * hidden.
     */
    public void setTexts(String first, String second) {
        firstText.setText(first);
        secondText.setText(second);
        // 隐藏选项3
        thirdText.setVisibility(View.GONE);
    }

    /**
     * setTextColor takes a color value, so textColorId must be a resolved color int.
     * setTextSize(float) reads textSize in sp.
     */
    public void setStyledTexts(String first, String second, String third, int textColorId, float textSize) {
        // Only the first row gets a fixed 48 dp height, converted to pixels for this context, with
        // padding removed and text centred.
        firstText.setHeight(DensityUtil.dp2px(context, 48f));
        firstText.setPadding(0, 0, 0, 0);
        firstText.setGravity(Gravity.CENTER);
        firstText.setText(first);
        secondText.setText(second);
        thirdText.setText(third);
        firstText.setTextColor(textColorId);
        secondText.setTextColor(textColorId);
        thirdText.setTextColor(textColorId);
        firstText.setTextSize(textSize);
        secondText.setTextSize(textSize);
        thirdText.setTextSize(textSize);
        divider.setVisibility(View.VISIBLE);
        thirdText.setVisibility(View.VISIBLE);

        // Outside taps no longer dismiss the dialog, overriding the default from initView; no
        // other method here sets it back.
        this.setCanceledOnTouchOutside(false);
    }

    public void setFirstTextOnly(String first) {
        firstText.setText(first);
        secondText.setVisibility(View.GONE);
        // 隐藏选项3
        thirdText.setVisibility(View.GONE);
    }

    /**
     * Reveals the third row but not the divider, and leaves the second row's visibility untouched.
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

    /**
     * 单按钮用法：第一行是内容，第二行是按钮
     */
    public void setContent(String content, String confirm) {
        // The first row shows the content, the second acts as the confirm button, and the third is
        // hidden.
        setTexts(content, confirm);
    }

    public void setOnConfirmClickListener(View.OnClickListener onclickListener) {
        // Confirm is the second row, matching the layout set up by setContent.
        setSecondClickListener(onclickListener);
    }
}
