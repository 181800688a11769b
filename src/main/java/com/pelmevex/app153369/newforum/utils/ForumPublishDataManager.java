/*
 * Holds one process-wide instance; its publishInitConfig field is null until a caller assigns it,
 * and every getInstance() caller then reads the same value.
 */
package com.pelmevex.app153369.newforum.utils;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

/**
 * 发帖页共用的数据：当前版块的发帖初始配置
 */
public class ForumPublishDataManager {
    private static final ForumPublishDataManager INSTANCE = new ForumPublishDataManager();

    public PublishInitConfig publishInitConfig;

    public static ForumPublishDataManager getInstance() {
        return INSTANCE;
    }
}
