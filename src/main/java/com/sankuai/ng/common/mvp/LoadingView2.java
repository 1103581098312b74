package com.sankuai.ng.common.mvp;

public interface LoadingView2<P extends Presenter> extends MvpView<P> {
}
