/*
 * Shows suggested names as padded TextViews, built in code, with a tag background. Tapping one
 * passes the name to the Kotlin function callback. setData copies the given list and redraws.
 */
package com.pelmevex.app153369.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.R;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 推荐的交友昵称，点一个交给回调
 */
public class EditDatingNameAdapter extends RecyclerView.Adapter<EditDatingNameAdapter.NameViewHolder> {
    public Context mContext;
    /**
     * Replaced on setData rather than changed in place.
     */
    public List<String> names = new ArrayList<>();
    /**
     * A Kotlin function type; a Java caller's implementation must return Unit.INSTANCE.
     */
    public Function1<String, Unit> onNameClick;

    public EditDatingNameAdapter(Context context, Function1<String, Unit> onNameClick) {
        this.mContext = context;
        this.onNameClick = onNameClick;
    }

    public void setData(List<String> names) {
        // A copy, so later changes to the caller's list do not affect the rows.
        this.names = new ArrayList<>(names);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // The padding is 10 dp horizontal and 4 dp vertical, converted to pixels for this screen.
        int padH = DensityUtil.dp2px(mContext, 10);
        int padV = DensityUtil.dp2px(mContext, 4);
        textView.setPadding(padH, padV, padH, padV);
        textView.setBackgroundResource(R.drawable.label_selected_15bfff);
        return new NameViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        // The name is captured per bind, and the listener is set again each time, so a recycled
        // view reports its current name.
        final String name = names.get(position);
        holder.textView.setText(name);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNameClick.invoke(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public NameViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates a TextView.
            textView = (TextView) itemView;
        }
    }
}
