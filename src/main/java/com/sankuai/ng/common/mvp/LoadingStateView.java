package com.sankuai.ng.common.mvp;

/**
 * 带加载提示和内容状态（正常、空、出错）的视图；没有对应界面的视图不必实现状态方法
 */
public interface LoadingStateView<P extends Presenter> extends MvpView<P> {

    void showLoading();

    void dismissLoading();

    /**
     * 显示正常内容
     */
    default void showNormal() {
    }

    /**
     * 显示无数据
     */
    default void showEmpty() {
    }

    /**
     * 显示加载失败
     */
    default void showError() {
    }
}
