// 替代: 厂商对小说 SDK 的封装 novel.NovelFragmentManager：给出小说页面（本机没有小说引擎，页面写出"小说"）
package novel;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import video.SdkContentFragment;

public class NovelFragmentManager {
    private static final NovelFragmentManager INSTANCE = new NovelFragmentManager();

    public static NovelFragmentManager getInstance() {
        return INSTANCE;
    }

    public Fragment getNovelFragment() {
        return SdkContentFragment.of("小说", Collections.emptyList(), null);
    }
}
