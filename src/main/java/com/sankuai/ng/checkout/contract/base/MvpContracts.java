package com.sankuai.ng.checkout.contract.base;

import com.sankuai.ng.common.mvp.Presenter;

/**
 * 统一的 MVP 契约接口
 * 
 * 复用 BaseContract 中定义的 Presenter 和 View 接口
 */
public interface MvpContracts {

    /**
     * 统一的 Presenter 接口
     * 
     * 直接继承 BaseContract.BasePresenter 的所有方法
     * 
     * @param <V> View 类型
     */
    interface MvpPresenter<V extends MvpView> extends BaseContract.BasePresenter, Presenter<V> {
    }

    /**
     * 统一的 View 接口
     * 
     * 直接继承 BaseContract.BaseView 的所有方法
     * 
     * @param <P> Presenter 类型
     */
    interface MvpView<P extends MvpPresenter> extends BaseContract.BaseView, com.sankuai.ng.common.mvp.MvpView<P> {
    }
}
