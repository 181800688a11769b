// 替代: 内容 SDK（短视频、小说、文章）给出的页面：本机没有内容引擎，页面写出所要的内容名和每条内容的标题，
// 显示出来时把这份列表交给宿主的回调
package video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SdkContentFragment extends Fragment {
    public String kind;
    public List<Map<String, Object>> items = new ArrayList<>();
    public VideoListener listener;

    public static SdkContentFragment of(String kind, List<Map<String, Object>> items, VideoListener listener) {
        SdkContentFragment fragment = new SdkContentFragment();
        fragment.kind = kind;
        fragment.items = new ArrayList<>(items);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(kind);
        layout.addView(title);
        for (Map<String, Object> item : items) {
            TextView row = new TextView(inflater.getContext());
            row.setText(String.valueOf(item.get("title")));
            layout.addView(row);
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.onListDataChange(items);
            listener.onDataLoaded(items);
        }
    }
}
