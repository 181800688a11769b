// 替代: 厂商对资讯文章 SDK 的封装 article.FragmentTabManager：按 tag 给出单栏 / 多栏文章页面，
// 本机没有文章引擎，页面写出所要的栏目样式
package article;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import video.SdkContentFragment;

public class FragmentTabManager {
    private static final FragmentTabManager INSTANCE = new FragmentTabManager();

    // tag -> 给出的页面，destroyFragment 后移除
    public final Map<String, Fragment> fragments = new ConcurrentHashMap<>();

    public static FragmentTabManager getInstance() {
        return INSTANCE;
    }

    public Fragment getSingleTabFragment(String tag) {
        return keep(tag, "文章");
    }

    public Fragment getMultiTabFragment(String tag) {
        return keep(tag, "文章频道");
    }

    public void destroyFragment(String tag) {
        fragments.remove(tag);
    }

    private Fragment keep(String tag, String kind) {
        Fragment fragment = SdkContentFragment.of(kind, Collections.emptyList(), null);
        fragments.put(tag, fragment);
        return fragment;
    }
}
