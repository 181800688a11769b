/*
 * Plain holder of title bar settings, filled through a fluent Builder and read by
 * BaseModuleTopView.setConfig. Fields left unset stay null or 0, and setConfig treats 0 as hidden.
 */
package com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView;

/**
 * 模块标题栏的配置：show_title 为 1 显示标题；desc_status 为 1 时右侧显示说明，点说明打开 descDirect（没有则 direct）
 */
public class ModuleTopConfig {
    public String title;
    /**
     * Only 1 counts as shown; 0 or any other value hides the bar.
     */
    public int showTitle;
    public int descStatus;
    public String descContent;
    public String direct;
    public String descDirect;

    public static class Builder {
        /**
         * The builder fills one instance in place, so build returns that same object and any later
         * setter call on the builder still changes it.
         */
        private final ModuleTopConfig config = new ModuleTopConfig();

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setShowTitle(int showTitle) {
            config.showTitle = showTitle;
            return this;
        }

        public Builder setDescStatus(int descStatus) {
            config.descStatus = descStatus;
            return this;
        }

        public Builder setDescContent(String descContent) {
            config.descContent = descContent;
            return this;
        }

        public Builder setDirect(String direct) {
            config.direct = direct;
            return this;
        }

        public Builder setDescDirect(String descDirect) {
            config.descDirect = descDirect;
            return this;
        }

        public ModuleTopConfig build() {
            return config;
        }
    }
}
