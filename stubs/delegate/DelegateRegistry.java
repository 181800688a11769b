// 替代: 厂商基础库的 delegate.DelegateRegistry（基础库经应用登记的工厂创建、填充分区顶部的 vlayout 适配器）
package delegate;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

public final class DelegateRegistry {
    public static final DelegateRegistry INSTANCE = new DelegateRegistry();

    private DelegateFactory factory;

    private DelegateRegistry() {
    }

    public void setFactory(DelegateFactory delegateFactory) {
        factory = delegateFactory;
    }

    public DelegateFactory getFactory() {
        return factory;
    }

    public interface DelegateFactory {
        void addData(RecyclerView.Adapter<?> baseQfDelegateAdapter, List<ModuleItemEntity> data);

        void cleanData(RecyclerView.Adapter<?> baseQfDelegateAdapter);

        DelegateResult createAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager);
    }
}
