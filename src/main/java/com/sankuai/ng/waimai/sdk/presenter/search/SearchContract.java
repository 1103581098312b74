/*
 * Pairs the search presenter with its view: the presenter takes a keyword and a query type, and
 * the view receives a page of orders together with an isRefresh flag.
 */
package com.sankuai.ng.waimai.sdk.presenter.search;

import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.waimai.sdk.presenter.PlatformView;
import com.sankuai.ng.waimai.sdk.vo.OrderPageVO;

import io.reactivex.annotations.NonNull;

public interface SearchContract {

    interface SearchPresenter extends Presenter<SearchView2> {
        void searchOrders(@NonNull String key, int searchType);
    }

    interface SearchView2 extends PlatformView<SearchPresenter> {
        void showOrders(@NonNull OrderPageVO orderList, boolean isRefresh);
    }

}
