/*
 * Handles opening a goods stock item. Both overloads log and return on null input, record a click
 * event, then build a ComboSaleCheck from the item's combo flag, stock id and sku id plus this
 * presenter's view and source type. All decisions about restoring or showing a dialog are left to
 * that class.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerItemPresenter;
import com.sankuai.ng.common.log.LogHelper;

public class GoodsStockPresenter extends StockPagerItemPresenter<ShopStockPagerContract.View2> implements ShopStockPagerContract.Presenter {


    public GoodsStockPresenter(GoodsSourceType sourceType) {
        super(sourceType,StockItemType.GOODS);
    }

    @Override
    protected StockItemType getStockItemType() {
        return StockItemType.GOODS;
    }

    @Override
    public void openStockDetail(StockVO stockVO) {
        if (stockVO == null) {
            LogHelper.error("ShopStockPagerItemPresenter", "传入的stockVO为null");
            return;
        }

        // The StockVO and summary overloads record different event keys, so the two entry points
        // can be counted apart.
        recordCount("b_eco_ng020296_mc");
        new ComboSaleCheck(stockVO.isCombo(),
                stockVO.getStockId(), stockVO.getSkuId(), getView(), getSourceType()
        ).execute();
    }

    @Override
    public void openStockDetail(ShopStockSummaryVO shopStockSummaryVO) {
        if (shopStockSummaryVO == null) {
            LogHelper.error("ShopStockPagerItemPresenter", "传入的ShopStockSummaryVO为null");
            return;
        }
        recordCount("b_eco_ng020301_mc");
        // The summary carries no separate sku id, so its goods id is passed in the sku position.
        new ComboSaleCheck(shopStockSummaryVO.isCombo(),
                shopStockSummaryVO.getStockId(), shopStockSummaryVO.getGoodsId(), getView(), getSourceType())
                .execute();
    }
}
