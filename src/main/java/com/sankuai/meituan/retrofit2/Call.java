package com.sankuai.meituan.retrofit2;

import java.io.IOException;

/**
 * 一次接口调用；只能执行一次，{@link #clone()} 得到可再次执行的新调用
 */
public interface Call<T> extends Cloneable {

    Response<T> execute() throws IOException;

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    void cancel();

    boolean isCanceled();

    Call<T> clone();

    Request request();
}
