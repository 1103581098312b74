/*
 * Groups the two interfaces of a stock page: StockPageView is a Presenter with show and hide
 * hooks, and StockPagePresenter is a LoadingView whose confirm-dialog and list-submit calls each
 * answer with a single Boolean.
 */
package com.sankuai.ng.business.stock.page.base;

import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;

import io.reactivex.Single;

import java.util.List;

/**
 * 库存页面契约
 */
public interface StockPageContract {

    interface StockPageView<V extends MvpView> extends Presenter<V> {

        /**
         * 页面展示交互
         */
        void onPageShow();

        /**
         * 页面将要隐藏交互
         */
        void onPageHide();
    }

    interface StockPagePresenter<P extends StockPageView> extends LoadingView<P> {

        Single<Boolean> showConfirmDialog(String shopId, String title, String content, String cancelBtnText);

        Single<Boolean> submitStockRequestWithList(String shopId, String tipMessage, String action, List<String> features);
    }
}
