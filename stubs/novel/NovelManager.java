// 替代: 厂商对小说 SDK 的封装 novel.NovelManager：阅读记录是 SDK 保存的数据（测试、启动命令填 records）
package novel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NovelManager {
    private static final NovelManager INSTANCE = new NovelManager();

    public final List<NovelRecord> records = new CopyOnWriteArrayList<>();

    public static NovelManager getInstance() {
        return INSTANCE;
    }

    public void getReadRecords(NovelCallback<List<NovelRecord>> callback) {
        callback.onResult(new ArrayList<>(records));
    }
}
