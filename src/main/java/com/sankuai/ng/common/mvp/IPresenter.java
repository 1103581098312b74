package com.sankuai.ng.common.mvp;

public interface IPresenter<V extends MvpView> extends Presenter<V> {
}
