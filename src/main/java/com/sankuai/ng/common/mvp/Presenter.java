package com.sankuai.ng.common.mvp;

/**
 * MVP的Presenter：视图创建后attach，销毁时detach
 *
 * @param <V> 对应的视图
 */
public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
