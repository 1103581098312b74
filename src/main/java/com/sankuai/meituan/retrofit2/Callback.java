package com.sankuai.meituan.retrofit2;

/**
 * {@link Call#enqueue} 的结果回调，在Retrofit2的callbackExecutor上执行
 */
public interface Callback<T> {

    /**
     * 收到http响应，包括4xx/5xx，用 {@link Response#isSuccessful()} 区分
     */
    void onResponse(Call<T> call, Response<T> response);

    /**
     * 网络异常、取消或转换失败
     */
    void onFailure(Call<T> call, Throwable t);
}
