package com.sankuai.ng.common.mvp;

public abstract class BaseMvpPresenter<V extends MvpView> extends BasePresenter<V> {
}
