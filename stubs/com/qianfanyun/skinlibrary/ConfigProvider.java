// 替代: 厂商换肤库的 com.qianfanyun.skinlibrary.ConfigProvider（读取 assets 中的配置 JSON）
package com.qianfanyun.skinlibrary;

import android.content.Context;
import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qianfanyun.skinlibrary.bean.config.Config;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class ConfigProvider {
    private static ConfigProvider instance;
    private JSONObject config;

    // 配置取自 assets/config.json，没有时为空配置
    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigProvider();
            String json = getJson(context.getApplicationContext().getAssets(), "config.json");
            instance.config = json.isEmpty() ? new JSONObject() : JSON.parseObject(json);
        }
        return instance;
    }

    // 服务器下发的新配置替换当前配置
    public void setConfig(String json) {
        config = JSON.parseObject(json);
    }

    // 整份配置
    public Config getConfig() {
        return config.toJavaObject(Config.class);
    }

    // layout_setting.modules 里第一个该类型的模块，没有返回 null
    public Module getModuleByType(String type) {
        JSONObject layout = config.getJSONObject("layout_setting");
        JSONArray modules = layout == null ? null : layout.getJSONArray("modules");
        for (int i = 0; modules != null && i < modules.size(); i++) {
            if (type.equals(modules.getJSONObject(i).getString("type"))) {
                return modules.getJSONObject(i).toJavaObject(Module.class);
            }
        }
        return null;
    }

    /**
     * 文件不存在或读取失败返回 ""
     */
    public static String getJson(AssetManager assets, String fileName) {
        try (InputStream in = assets.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    // 聊天已读状态开关（配置 chat_switch，1 为显示已读/未读）
    public int getChatSwitch() {
        return config.getIntValue("chat_switch");
    }
}
