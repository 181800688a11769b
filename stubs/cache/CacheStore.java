// 替代: 厂商库的 cache.CacheStore（按键在内存里暂存列表，供页面间传递）
package cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CacheStore {
    private static CacheStore instance;
    private final Map<String, ArrayList<?>> lists = new HashMap<>();

    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) {
            instance = new CacheStore();
        }
        return instance;
    }

    public void putList(String key, ArrayList<?> list) {
        lists.put(key, new ArrayList<>(list));
    }

    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getList(String key) {
        ArrayList<?> list = lists.get(key);
        return list == null ? new ArrayList<T>() : new ArrayList<>((ArrayList<T>) list);
    }
}
