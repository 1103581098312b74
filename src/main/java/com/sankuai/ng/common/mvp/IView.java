package com.sankuai.ng.common.mvp;

public interface IView<P extends Presenter> extends MvpView<P> {
}
