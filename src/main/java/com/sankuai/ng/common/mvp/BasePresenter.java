package com.sankuai.ng.common.mvp;

public abstract class BasePresenter<V extends MvpView> implements Presenter<V> {

    private V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
