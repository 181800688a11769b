/*
 * Lists greeting texts in a system AlertDialog; tapping one posts a single PaiGreetEvent carrying
 * the target uid, the chosen entry's id and the tag given at construction.
 */
package com.pelmevex.app153369.wedgit.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.pelmevex.app153369.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.util.EventBusUtil;

import java.util.List;

/**
 * 打招呼框：列出招呼语，选中一句发 PaiGreetEvent（带打开它的页面 tag，由那个页面去发送）
 */
public class HiDialog {

    private final Context context;
    private final String tag;
    /**
     * Holds only the latest dialog from showHi, which isShowing and dismiss act on; it stays null
     * until showHi runs.
     */
    private AlertDialog dialog;

    public HiDialog(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    public void showHi(final int uid, final List<PaiHiEntity.PaiHiData> list, String avatar, String name, boolean isVip) {
        // The texts keep list order, so the tapped index maps back to the same entry: tapping the
        // second row posts list.get(1).getId().
        String[] texts = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            texts[i] = list.get(i).getText();
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("和" + name + "打个招呼")
                .setItems(texts, (dialog, which) -> EventBusUtil.INSTANCE.post(new PaiGreetEvent(uid, list.get(which).getId(), tag)))
                .show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
