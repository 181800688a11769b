// 替代: 厂商网络库的 RxObserver：接收 BaseEntity<T>，ret 为 0 走 onSuccess(data)，
// 其它 ret 先交给 NetErrorRegistry 再走 onOtherRet，出错走 onFail，最后总是 onAfter。
package com.qianfanyun.base.retrofit.rx;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import neterror.NetErrorRegistry;
import retrofit2.HttpException;

public abstract class RxObserver<T> implements Observer<BaseEntity<T>> {

    public abstract void onSuccess(T data);

    public abstract void onOtherRet(BaseEntity data, int ret);

    public abstract void onFail(Throwable e, int errorCode);

    public abstract void onAfter();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        try {
            if (entity.getRet() == 0) {
                onSuccess(entity.getData());
            } else {
                NetErrorRegistry.INSTANCE.handleRet(entity);
                onOtherRet(entity, entity.getRet());
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFail(e, e instanceof HttpException ? ((HttpException) e).code() : 0);
        } finally {
            onAfter();
        }
    }

    @Override
    public void onComplete() {
    }
}
