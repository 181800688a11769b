/*
 * Shows a list of DebugBean entries in plain TextViews built in code. setData replaces the whole
 * list. A bean with copyText shows a prompt and copies that text on tap. Any other bean shows its
 * title and content on one line or on two.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.entity.DebugBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试信息列表：每行“名称 内容”，带复制内容的行点一下复制
 */
public class DebugDetailInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * A private list owned by the adapter; setData copies into it, so the caller's list can change
     * freely.
     */
    private final List<DebugBean> list = new ArrayList<>();

    public DebugDetailInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then copies every entry, and redraws all rows.
     */
    public void setData(List<DebugBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 12 dp horizontally and 6 dp vertically, scaled by density; at density 2.0 that is 24 px
        // and 12 px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // A RecyclerView.LayoutParams is set so the row fills the width and wraps its height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DebugBean bean = list.get(position);
        TextView view = (TextView) holder.itemView;
        // TextUtils.isEmpty treats null and "" alike, so both cases fall to the plain-text branch.
        if (!TextUtils.isEmpty(bean.copyText)) {
            view.setText("点击复制");
            view.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is the bean's title, and the clip content is copyText.
                clipboard.setPrimaryClip(ClipData.newPlainText(bean.title, bean.copyText));
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            });
        } else {
            // Example: title "A", content "B" gives "A B", or "A" and "B" on two lines when
            // multiLine is set.
            view.setText(bean.title + (bean.multiLine ? "\n" : " ") + bean.content);
            // Views are recycled, so without this a row formerly bound to a copyable bean would
            // keep copying the old text.
            view.setOnClickListener(null);
        }
    }
}
