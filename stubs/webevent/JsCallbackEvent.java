// 替代: 厂商库的 webevent.JsCallbackEvent（网页里点赞，点赞结果交给 jsCallbackName）
package webevent;

public class JsCallbackEvent {
    private String tag;
    private String jsCallbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
