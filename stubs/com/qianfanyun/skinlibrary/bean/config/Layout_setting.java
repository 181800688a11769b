// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.bean.config.Layout_setting（首页底部 tab 的模块列表）
package com.qianfanyun.skinlibrary.bean.config;

import java.util.ArrayList;
import java.util.List;

public class Layout_setting {
    private List<Module> modules = new ArrayList<>();

    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
