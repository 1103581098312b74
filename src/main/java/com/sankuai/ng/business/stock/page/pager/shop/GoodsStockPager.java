/*
 * Presenter for the goods stock pager; it only fixes the item type to GOODS and hands the source
 * type to the shared base presenter.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerBasePresenter;

public class GoodsStockPager extends StockPagerBasePresenter<GoodsStockPagerContract.View2> implements GoodsStockPagerContract.Presenter{


    public GoodsStockPager( GoodsSourceType sourceType) {
        super(sourceType, StockItemType.GOODS);
    }
}
