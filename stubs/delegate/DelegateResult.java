// 替代: 厂商基础库的 delegate.DelegateResult（应用创建的分区顶部 vlayout 适配器及其子适配器）
package delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.List;

public class DelegateResult {
    private final RecyclerView.Adapter<?> adapter;
    private final List<DelegateAdapter.Adapter> adapters;

    public DelegateResult(RecyclerView.Adapter<?> adapter, List<DelegateAdapter.Adapter> adapters) {
        this.adapter = adapter;
        this.adapters = adapters;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public List<DelegateAdapter.Adapter> getAdapters() {
        return adapters;
    }
}
