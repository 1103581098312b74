package com.sankuai.ng.common.mvp;

public interface LoadingStateView<P extends Presenter> extends MvpView<P> {
}
