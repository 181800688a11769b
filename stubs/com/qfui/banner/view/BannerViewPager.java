// 替代: 厂商 UI 库的 com.qfui.banner.view.BannerViewPager（按一个布局显示每页的轮播，startLoop 后每 3 秒翻页，页面销毁时停止）
package com.qfui.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.List;

public class BannerViewPager extends ViewPager {

    // 把第 position 页的数据绑到这一页的 View 上
    public interface ItemBinder<T> {
        void bind(View view, T data, int position);
    }

    private static final long INTERVAL = 3000;
    private boolean looping;
    private NormalIndicator indicator;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (looping && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setSelected(position);
                }
            }
        });
    }

    public <T> BannerViewPager setup(Lifecycle lifecycle, final List<T> data, final int layoutId, final ItemBinder<T> binder) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                binder.bind(view, data.get(position), position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager setIndicator(NormalIndicator indicator) {
        this.indicator = indicator;
        indicator.setCount(getAdapter() == null ? 0 : getAdapter().getCount());
        return this;
    }

    public void startLoop() {
        stopLoop();
        looping = true;
        postDelayed(next, INTERVAL);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(next);
    }
}
