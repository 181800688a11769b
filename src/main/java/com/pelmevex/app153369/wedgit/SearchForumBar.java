/*
 * A search row: a single-line text field that takes the spare width, then a cancel label that
 * finishes the activity given through setActivity. The IME search action, or an Enter key event,
 * sends the current text to onSearch. Every text change goes to onTextChange, and a change that
 * leaves the field empty first calls onClean. Both hooks do nothing until setOnSearchListener
 * supplies a listener.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 搜索栏：输入框 + 取消（关闭所在页面）。回车回调 onSearch，文字变化回调 onTextChange，清空时 onClean
 */
public class SearchForumBar extends LinearLayout {

    public interface OnSearchListener {
        void onClean();

        void onSearch(String text);

        void onTextChange(String text);
    }

    private final EditText editText;
    /**
     * Stays null until setActivity is called, and a null value makes the cancel label do nothing.
     */
    private Activity activity;
    private OnSearchListener listener;

    public SearchForumBar(Context context) {
        this(context, null);
    }

    public SearchForumBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setHint("搜索");
        // A width of 0 with weight 1 lets the field fill whatever the cancel label leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            if (activity != null) {
                activity.finish();
            }
        });
        addView(cancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Matches the keyboard's search action, or an Enter key from a hardware keyboard. The
            // event is null for pure IME actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (listener != null) {
                    listener.onSearch(editText.getText().toString());
                }
                // Returns true even with no listener, so the keyboard's search key is still
                // consumed and does not fall through to a default action.
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // On an empty field, onClean runs first and onTextChange still follows with an
                // empty string.
                if (s.length() == 0) {
                    listener.onClean();
                }
                // TextWatcher also fires for setText from code, so setting text programmatically
                // calls these hooks too.
                listener.onTextChange(s.toString());
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The live field, so text or listeners set on it affect this bar directly.
     */
    public EditText getSearchEditText() {
        return editText;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }
}
