// 替代: 厂商库的 event.LoginStateEvent（人气榜列表发出的底栏数据：我的人气值、头像、文案、是否 VIP、右侧链接）
package event;

public class LoginStateEvent {
    private String num;
    private String avatar;
    private String content;
    private int vip;
    private String url;

    public LoginStateEvent(String num, String avatar, String content, int vip, String url) {
        this.num = num;
        this.avatar = avatar;
        this.content = content;
        this.vip = vip;
        this.url = url;
    }

    public String getNum() {
        return num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getVip() {
        return vip;
    }

    public String getUrl() {
        return url;
    }

    // 帖子页：网页要求回复时带的页面标记（cacheKey）
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
