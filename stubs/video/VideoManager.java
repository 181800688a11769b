// 替代: 厂商对内容 SDK（短视频、小说频道、听书）的封装 video.VideoManager：本机没有内容引擎，
// 每个 create* 给出一个写出所要内容的页面（SdkContentFragment）；视频和收藏是 SDK 服务端的数据（测试、启动命令填）
package video;

import androidx.fragment.app.Fragment;

import com.qianfanyun.base.pangolin.videoandarticle.VideoMethodType;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoManager {
    private static final VideoManager INSTANCE = new VideoManager();

    public final List<Map<String, Object>> videos = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> favourites = new CopyOnWriteArrayList<>();
    // tag -> 给出的页面，销毁后移除
    public final Map<String, Fragment> fragments = new ConcurrentHashMap<>();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    public Fragment createDrawVideoFragment(String tag, boolean hideClose, boolean hideBack, VideoListener listener) {
        return keep(tag, SdkContentFragment.of("沉浸式视频", videos, listener));
    }

    public Fragment createVideoFragment(String tag, boolean hideClose, boolean hideBack, VideoListener listener) {
        return keep(tag, SdkContentFragment.of("视频", videos, listener));
    }

    public Fragment createGridVideoFragment(String tag, VideoListener listener) {
        return keep(tag, SdkContentFragment.of("宫格视频", videos, listener));
    }

    public Fragment createFavouriteVideoFragment(String tag) {
        return keep(tag, SdkContentFragment.of("收藏的视频", favourites, null));
    }

    public Fragment createNovelContainerFragment(String tag) {
        return keep(tag, SdkContentFragment.of("小说频道", Collections.emptyList(), null));
    }

    public Fragment createSoundFragment(String tag) {
        return keep(tag, SdkContentFragment.of("听书", Collections.emptyList(), null));
    }

    // 宿主的生命周期调用：没有播放器，只有销毁会放掉这个 tag 的页面
    public void callMethod(VideoMethodType type, String tag, boolean value) {
        if (type == VideoMethodType.MethodType_Destroy) {
            destroy(tag);
        }
    }

    public void destroy(String tag) {
        fragments.remove(tag);
    }

    private Fragment keep(String tag, Fragment fragment) {
        fragments.put(tag, fragment);
        return fragment;
    }
}
