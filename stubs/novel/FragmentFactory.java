// 替代: 厂商对小说 SDK 的封装 novel.FragmentFactory：栏目里的小说页面（本机没有小说引擎，页面写出"小说"）
package novel;

import androidx.fragment.app.Fragment;

public class FragmentFactory {
    private static final FragmentFactory INSTANCE = new FragmentFactory();

    public static FragmentFactory getInstance() {
        return INSTANCE;
    }

    public Fragment createNovelFragment() {
        return NovelFragmentManager.getInstance().getNovelFragment();
    }
}
