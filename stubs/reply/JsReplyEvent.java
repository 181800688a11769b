// 替代: 厂商库的 reply.JsReplyEvent（网页要打开回复框（回复参数、提交地址、附加参数、回调名））
package reply;

public class JsReplyEvent {
    private String tag;
    private String replyParam;
    private String requestUrl;
    private String additionalParams;
    private String jsCallbackName;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getReplyParam() {
        return replyParam;
    }

    public void setReplyParam(String replyParam) {
        this.replyParam = replyParam;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(String additionalParams) {
        this.additionalParams = additionalParams;
    }

    public String getJsCallbackName() {
        return jsCallbackName;
    }

    public void setJsCallbackName(String jsCallbackName) {
        this.jsCallbackName = jsCallbackName;
    }
}
