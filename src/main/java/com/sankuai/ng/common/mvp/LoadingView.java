package com.sankuai.ng.common.mvp;

public interface LoadingView<P extends Presenter> extends MvpView<P> {
}
