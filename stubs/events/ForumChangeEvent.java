// 替代: 厂商库的 events.ForumChangeEvent（发帖时选了另一个版块）
package events;

import com.pelmevex.app153369.entity.forum.ThemeTypeEntity;

public class ForumChangeEvent {
    private final int fid;
    private final String forumName;
    private final ThemeTypeEntity themeTypeEntity;

    public ForumChangeEvent(int fid, String forumName, ThemeTypeEntity themeTypeEntity) {
        this.fid = fid;
        this.forumName = forumName;
        this.themeTypeEntity = themeTypeEntity;
    }

    public int getFid() {
        return fid;
    }

    public String getForumName() {
        return forumName;
    }

    public ThemeTypeEntity getThemeTypeEntity() {
        return themeTypeEntity;
    }
}
