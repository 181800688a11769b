// Stand-in for the maker's data model com.wangjing.dbhelper.model.ColumnEditEntity: a channel tab of the column editor (ChannelModuleEntity.tabs).
// Filled by fastjson from the server's JSON; HomeFragment makes one home tab of each (title tab_name, page by tab_type).
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ColumnEditEntity implements Serializable {
    // 栏目 id；类型 baidu 百度信息流 / cloud 内容（小说、视频）/ channel 频道模块；内容和频道栏目的数据取自 channel_id
    public int tab_id;
    public String tab_name;
    public String tab_type;
    public int channel_id;

    public int getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public String getTab_type() {
        return tab_type;
    }

    public int getChannel_id() {
        return channel_id;
    }
}
