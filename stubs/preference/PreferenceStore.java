// Stand-in for the maker's preference store (imported as preference./dd./preferences.PreferenceStore):
// app-wide key-values, kept in MMKV (so MMKV.initialize must run first, as MyApplication does).
package preference;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return kv().decodeBool(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        kv().encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return kv().decodeInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        kv().encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return kv().decodeLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        kv().encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return kv().decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        kv().encode(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        kv().encode(key, value);
    }

    // 返回副本，调用方可直接修改
    public HashSet<String> getStringSet(String key, HashSet<String> defaultValue) {
        Set<String> set = kv().decodeStringSet(key, null);
        return set == null ? defaultValue : new HashSet<>(set);
    }
}
