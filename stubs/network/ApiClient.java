// 替代: 厂商网络库的 HTTP 客户端 network.ApiClient（Retrofit 2 + fastjson）。
// 地址取 HostManager.getHost()：系统属性 api.base.url（测试和启动命令由 server.ReplacementServer
// 指向本机替代服务）或 R.string.host；已登录时请求头 authorization 带登录 token；回调在主线程执行。
package network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.base.retrofit.HostManager;
import com.pelmevex.app153369.util.UserManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    private static ApiClient instance;

    private Retrofit retrofit;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized <T> T create(Class<T> service) {
        String host = HostManager.getHost();
        // 地址变了（测试换了替代服务的端口）就重建
        if (retrofit == null || !retrofit.baseUrl().toString().equals(host)) {
            Handler main = new Handler(Looper.getMainLooper());
            // 已登录时带上登录 token
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                String token = UserManager.getInstance().getToken();
                return chain.proceed(TextUtils.isEmpty(token) ? chain.request()
                        : chain.request().newBuilder().header("authorization", token).build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(client)
                    .addConverterFactory(new FastJsonConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * 请求体（@Body 的参数表）转成 JSON，响应体用 fastjson 按接口声明的类型解析
     */
    static class FastJsonConverterFactory extends Converter.Factory {
        private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=UTF-8");

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try {
                    return JSON.parseObject(body.string(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
