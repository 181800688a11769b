/*
 * Fills the dialog with a vertical list of reward steps. Tapping one sets isSelect on that step
 * only, passes it to the callback and closes the dialog.
 */
package com.pelmevex.app153369.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

import java.util.List;

import callback.DataCallback;

/**
 * 附件赏金档位选择框：点一档即选中并关闭
 */
public class RewardDialog extends Dialog {

    public RewardDialog(Context context) {
        super(context);
    }

    /**
     * Builds a new list on each call and replaces the content view; the steps' isSelect flags are
     * changed in place.
     */
    public void setData(List<PublishInitConfig.RewardStep> steps, DataCallback<PublishInitConfig.RewardStep> callback) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (PublishInitConfig.RewardStep step : steps) {
            TextView item = new TextView(getContext());
            item.setText(step.title);
            item.setOnClickListener(v -> {
                for (PublishInitConfig.RewardStep other : steps) {
                    // Reference comparison: after a tap exactly the tapped step is selected across
                    // the whole list, which clears any earlier choice.
                    other.isSelect = other == step;
                }
                callback.getData(step);
                // The callback runs before dismiss, so the dialog is still showing while the
                // caller handles the chosen step.
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
    }
}
