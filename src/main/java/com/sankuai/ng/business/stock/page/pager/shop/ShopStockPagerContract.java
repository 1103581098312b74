/*
 * Shop stock pager contract. View2 also extends ComboSaleCheck.DialogHost, so GoodsStockPresenter
 * can pass its view straight to ComboSaleCheck.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.stock.page.pager.base.StockSummaryContract;

public interface ShopStockPagerContract {

    interface Presenter extends StockSummaryContract.StockSummaryPresenter<View2> {

    }

    interface View2 extends StockSummaryContract.StockSummaryView<Presenter>, ComboSaleCheck.DialogHost {

    }

}
