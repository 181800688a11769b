// 替代: 厂商库的 callback.StringCallback（下载等异步结果：成功给出结果，失败给出请求与异常）
package callback;

import okhttp3.Request;

public abstract class StringCallback<T> {
    public abstract void onError(Request request, Exception e, int id);

    public abstract void onSuccess(T result);
}
