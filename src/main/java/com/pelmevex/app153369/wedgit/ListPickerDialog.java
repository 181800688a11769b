/*
 * A dialog that lists the name of each option and, on a tap, posts an ItemSelectedEvent on the
 * application bus and closes. The caller passes a field id to show(int), which is kept and copied
 * into the event's type. This lets one subscriber tell which field the pick was for. The option's
 * name and parsed value go into the event.
 */
package com.pelmevex.app153369.wedgit;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;

import java.util.ArrayList;
import java.util.List;

import event.ItemSelectedEvent;

/**
 * 资料选项列表：点一项后发 ItemSelectedEvent（type 为 show 传入的项目，text 为选项名，value 为选项值）
 */
public class ListPickerDialog extends Dialog {
    /**
     * Row order matches this list, because the names are copied from it in order, so a tapped
     * row's position indexes straight into it.
     */
    public List<MakeFriendsData.OptionsEntity> options;
    public ListView listView;
    /**
     * Not a position in the list; it holds whatever show(int) was given and is echoed back as the
     * event type.
     */
    public int selectedIndex;

    public ListPickerDialog(Context context, List<MakeFriendsData.OptionsEntity> options) {
        super(context, R.style.DialogTheme);
        this.options = options;
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_custom_list, null);
        setContentView(dialogView);
        listView = (ListView) dialogView.findViewById(R.id.lv_content);
        List<String> names = new ArrayList<>();
        for (MakeFriendsData.OptionsEntity option : options) {
            names.add(option.getName());
        }
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.item_content_detail, R.id.tv_content, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads options through the dialog, so replacing the public field
                // after construction changes what a tap reports but not the row texts already
                // shown.
                MakeFriendsData.OptionsEntity option = ListPickerDialog.this.options.get(position);
                ItemSelectedEvent event = new ItemSelectedEvent();
                event.setType(selectedIndex);
                event.setText(option.getName());
                // Integer.valueOf throws NumberFormatException if the option value is not a
                // decimal integer, and the event is then never posted.
                event.setValue(Integer.valueOf(option.getVal()));
                MyApplication.getBus().post(event);
                dismiss();
            }
        });
    }

    /**
     * Sets the field id before showing, so the click listener reads the value of the latest call.
     */
    public void show(int selected) {
        selectedIndex = selected;
        show();
    }
}
