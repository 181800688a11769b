// 替代: 厂商网络库的 RxUtil：handleResult 把 BaseEntity<T> 拆成 T，ret 非 0 时以 RetException 结束
package com.qianfanyun.base.retrofit.rx;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxUtil {

    public static <T> ObservableTransformer<BaseEntity<T>, T> handleResult() {
        return upstream -> upstream.flatMap(entity -> entity.getRet() == 0
                ? Observable.just(entity.getData())
                : Observable.<T>error(new RetException(entity)));
    }

    /** ret 非 0 的响应 */
    public static class RetException extends Exception {
        public final BaseEntity<?> entity;

        public RetException(BaseEntity<?> entity) {
            super(entity.getText());
            this.entity = entity;
        }
    }
}
