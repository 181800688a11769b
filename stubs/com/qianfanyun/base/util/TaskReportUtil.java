// 替代: 厂商基础库的 TaskReportUtil（完成任务上报：2 关注、4 回帖；本机没有任务服务，只记次数）
package com.qianfanyun.base.util;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskReportUtil {
    public static final Companion Companion = new Companion();

    public static class Companion {
        private final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

        public void report(Context context, int type) {
            counts.merge(type, 1, Integer::sum);
        }
    }
}
