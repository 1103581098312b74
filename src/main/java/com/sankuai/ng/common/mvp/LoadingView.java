package com.sankuai.ng.common.mvp;

/**
 * 带加载提示的视图
 */
public interface LoadingView<P extends Presenter> extends MvpView<P> {

    void showLoading();

    void dismissLoading();
}
