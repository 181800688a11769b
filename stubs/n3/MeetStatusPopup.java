// 替代: 厂商库的 n3.MeetStatusPopup（我的邂逅的排序下拉框：选中一项把文字和序号交给回调）
package n3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelmevex.app153369.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MeetStatusPopup extends PopupWindow {
    private final LinearLayout list;
    private int type;

    public MeetStatusPopup(Context context, final Function2<String, Integer, Unit> onSelect) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        list = (LinearLayout) getContentView();
        list.setOrientation(LinearLayout.VERTICAL);
        // 序号即服务端的 sort
        String[] names = {"最近在线", "最新加入", "年龄", context.getString(R.string.like_time)};
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setPadding(40, 30, 40, 30);
            item.setOnClickListener(v -> {
                setDefaultIndex(index);
                onSelect.invoke(names[index], index);
            });
            list.addView(item);
        }
    }

    // 当前选中的一项加粗
    public void setDefaultIndex(int index) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ((TextView) list.getChildAt(i)).setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // 打开它的那一页的类型
    public void setType(int type) {
        this.type = type;
    }
}
