package com.sankuai.ng.common.mvp;

/**
 * MVP的视图：创建自己的Presenter，并提供提示和存活判断
 *
 * @param <P> 对应的Presenter
 */
public interface MvpView<P extends Presenter> {

    /**
     * 创建Presenter，视图创建时调用一次，之后attach到本视图
     */
    P createPresenter();

    void showToast(String msg);

    /**
     * 视图是否仍可操作（未结束、未销毁）
     */
    boolean isAlive();
}
