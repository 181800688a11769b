// 替代: 厂商网络库的 ResultSubscriber：接收 RxUtil.handleResult 拆出的数据走 onSuccess，
// ret 非 0（RxUtil.RetException）先交给 NetErrorRegistry 再走 onOtherRet，其它错误走 onFail，最后总是 onAfter。
package com.qianfanyun.base.retrofit.rx;

import com.pelmevex.app153369.base.retrofit.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import neterror.NetErrorRegistry;
import retrofit2.HttpException;

public abstract class ResultSubscriber<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    public abstract void onOtherRet(BaseEntity data, int ret);

    public abstract void onFail(Throwable e, int errorCode);

    public abstract void onAfter();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        try {
            onSuccess(data);
        } finally {
            onAfter();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            if (e instanceof RxUtil.RetException) {
                BaseEntity<?> entity = ((RxUtil.RetException) e).entity;
                NetErrorRegistry.INSTANCE.handleRet(entity);
                onOtherRet(entity, entity.getRet());
            } else {
                onFail(e, e instanceof HttpException ? ((HttpException) e).code() : 0);
            }
        } finally {
            onAfter();
        }
    }

    @Override
    public void onComplete() {
    }
}
