/*
 * Shows a themed dialog listing strings from an array resource or a given array, posts the tapped
 * row on the application bus as an ItemSelectedEvent, then closes. showList binds the adapter and
 * records a caller-chosen selectedIndex, which travels in the event's type field so receivers can
 * tell which list produced it. Call showList rather than show so the adapter is set.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import event.ItemSelectedEvent;

public class ListDialog extends Dialog {
    public ListView listView;
    public String[] items;
    public int selectedIndex;
    public Context context;

    public ListDialog(Context context, int arrayResId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initList(context.getResources().getStringArray(arrayResId));
    }

    public ListDialog(Context context, String[] items) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initList(items);
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * More than six items fixes the content height at 580 pixels; otherwise the height wraps its
     * content. Width is 600 pixels either way, so eight items give 600 by 580.
     */
    public final void initList(String[] itemList) {
        items = itemList;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_list, null);
        LinearLayout.LayoutParams moduleParams;
        if (items.length > 6) {
            moduleParams = new LinearLayout.LayoutParams(600, 580);
        } else {
            moduleParams = new LinearLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        moduleParams.gravity = Gravity.CENTER_HORIZONTAL;
        setContentView(dialogView, moduleParams);

        listView = (ListView) dialogView.findViewById(R.id.lv_content);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final String msg = items[position];
                ItemSelectedEvent event = new ItemSelectedEvent();
                event.setType(selectedIndex);
                event.setText(msg);
                // The value is one-based: tapping the first row posts 1 with the text items[0].
                event.setValue(position+1);
                MyApplication.getBus().post(event);
                dismiss();
            }
        });
    }

    /**
     * The adapter is rebuilt on every call, so it reads whatever array items holds at that moment.
     */
    public void showList(int selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_content_detail, R.id.tv_content, items);
        listView.setAdapter(adapter);
        selectedIndex = selected;
        show();
    }
}
