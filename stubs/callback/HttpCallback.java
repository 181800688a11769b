// 替代: 厂商网络库的 retrofit 回调 callback.HttpCallback。
// 响应 ret 为 0 走 onSuc，其它 ret 先交给 NetErrorRegistry（全局提示）再走 onOtherRet，
// 网络错误或非 2xx 走 onFail，最后总是 onAfter。
package callback;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import neterror.NetErrorRegistry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class HttpCallback<T> implements Callback<T> {

    public abstract void onSuc(T response);

    public abstract void onOtherRet(T response, int ret);

    public abstract void onFail(Call<T> call, Throwable t, int httpCode);

    public abstract void onAfter();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            T body = response.body();
            if (!response.isSuccessful() || body == null) {
                onFail(call, new HttpException(response), response.code());
                return;
            }
            int ret = body instanceof BaseEntity ? ((BaseEntity<?>) body).getRet() : 0;
            if (ret == 0) {
                onSuc(body);
            } else {
                NetErrorRegistry.INSTANCE.handleRet((BaseEntity<?>) body);
                onOtherRet(body, ret);
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFail(call, t, t instanceof HttpException ? ((HttpException) t).code() : 0);
        } finally {
            onAfter();
        }
    }
}
