package com.sankuai.ng.common.mvp;

public interface BaseView<P extends Presenter> extends MvpView<P> {
}
