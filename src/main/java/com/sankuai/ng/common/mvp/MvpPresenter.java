package com.sankuai.ng.common.mvp;

public interface MvpPresenter<V extends MvpView> extends Presenter<V> {
}
