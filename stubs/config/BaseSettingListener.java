// Stand-in for the maker's base-setting callback (config.BaseSettingListener): told whether the site's
// base settings (common.AppConfig) arrived.
package config;

public interface BaseSettingListener {
    void onBaseSettingReceived(boolean success);
}
