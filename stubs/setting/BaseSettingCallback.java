// Stand-in for the maker's other name of the base-setting callback (setting.BaseSettingCallback);
// the same callback as config.BaseSettingListener.
package setting;

import config.BaseSettingListener;

public interface BaseSettingCallback extends BaseSettingListener {
}
