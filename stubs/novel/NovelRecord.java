// 替代: 厂商对小说 SDK 的封装 novel.NovelRecord（一条阅读记录：书名）
package novel;

public class NovelRecord {
    public String name;

    public NovelRecord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
