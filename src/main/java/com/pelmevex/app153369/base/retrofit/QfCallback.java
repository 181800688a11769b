package com.pelmevex.app153369.base.retrofit;

import callback.HttpCallback;

/**
 * 与 HttpCallback 相同的回调（onSuc/onOtherRet/onFail/onAfter）
 */
public abstract class QfCallback<T> extends HttpCallback<T> {
}
