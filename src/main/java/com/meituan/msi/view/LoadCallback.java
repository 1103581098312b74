package com.meituan.msi.view;

/**
 * 加载回调集合
 */
public interface LoadCallback {

    /**
     * 加载成功
     */
    void onSuccess();

    /**
     * 加载失败
     */
    void onError(String msg, Exception exception);

}
