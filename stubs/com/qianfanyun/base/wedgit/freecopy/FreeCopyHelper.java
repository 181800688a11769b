// 替代: 厂商基础库的自由复制 FreeCopyHelper：长按文字选中全文，在文字下方弹出菜单（加入的各项），点一项执行并关掉菜单。
// 样式类设置（颜色、字号、位置）不影响这个替代品。
package com.qianfanyun.base.wedgit.freecopy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FreeCopyHelper extends FreeCopyView {
    private final TextView textView;
    private final List<String> names;
    private final List<Builder.OnItemClickListener> actions;
    private FreeCopyListener listener;

    private FreeCopyHelper(Builder builder) {
        textView = builder.textView;
        names = builder.names;
        actions = builder.actions;
        textView.setOnLongClickListener(v -> {
            show();
            return true;
        });
    }

    public void setListener(FreeCopyListener listener) {
        this.listener = listener;
    }

    private void show() {
        LinearLayout menu = new LinearLayout(textView.getContext());
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(textView.getContext());
            item.setText(names.get(i));
            Builder.OnItemClickListener action = actions.get(i);
            item.setOnClickListener(v -> {
                dismiss();
                action.onClick();
            });
            menu.addView(item);
        }
        popupWindow = new PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
        if (listener != null) {
            listener.onTextSelected(textView.getText().toString());
            listener.onLongClick(textView, this);
        }
        popupWindow.showAsDropDown(textView);
    }

    public static class Builder {
        private final TextView textView;
        private final List<String> names = new ArrayList<>();
        private final List<OnItemClickListener> actions = new ArrayList<>();

        public interface OnItemClickListener {
            void onClick();
        }

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setBackgroundColor(int color) {
            return this;
        }

        public Builder setTextSize(float size) {
            return this;
        }

        public Builder setUnselectedColor(int color) {
            return this;
        }

        public Builder setShowCustomPop(boolean show) {
            return this;
        }

        public Builder setSelectAll(boolean selectAll) {
            return this;
        }

        public Builder setForcePosition(boolean force) {
            return this;
        }

        public Builder setInterceptKeyboard(boolean intercept) {
            return this;
        }

        public Builder setPopPosition(int position) {
            return this;
        }

        public Builder setPopOffset(int offset) {
            return this;
        }

        public Builder setPopStyle(int background, int arrow) {
            return this;
        }

        public Builder addItem(int textRes, OnItemClickListener listener) {
            return addTextItem(textView.getContext().getString(textRes), listener);
        }

        public Builder addTextItem(String text, OnItemClickListener listener) {
            names.add(text);
            actions.add(listener);
            return this;
        }

        public FreeCopyHelper build() {
            return new FreeCopyHelper(this);
        }
    }
}
