// 替代: 厂商库的 lib.app.base.util.json.JsonUtils（任意对象经 fastjson 转成指定实体，转不了返回 null）
package lib.app.base.util.json;

import com.alibaba.fastjson.JSON;

public class JsonUtils {
    public static <T> T parseObject(Object data, Class<T> clazz) {
        if (data == null) {
            return null;
        }
        try {
            return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
