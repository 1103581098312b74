/*
 * Goods pager contract, where the presenter and the view types are each parameterised on the
 * other.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.stock.page.pager.base.StockPagerPageContract;

public interface GoodsStockPagerContract {

    interface Presenter extends StockPagerPageContract.StockPagerPageView<View2> {

    }

    interface View2 extends StockPagerPageContract.StockPagerPageCallback<Presenter> {

    }

}
