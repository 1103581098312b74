/*
 * Presenter for the goods stock pager, with the item type fixed to GOODS. It opens a stock detail
 * from either a stock row or a summary row. Each row's combo flag, stock id and SKU or goods id go
 * to a ComboSaleCheck, together with the view and the source type, and that check is then
 * executed.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.page.pager.shop.ComboSaleCheck;
import com.sankuai.ng.business.stock.page.pager.shop.ShopStockPagerContract;
import com.sankuai.ng.common.log.LogHelper;

public class ShopStockPagerPresenter extends StockPagerItemPresenter<ShopStockPagerContract.View2> implements ShopStockPagerContract.Presenter {

    /**
     * Passing GOODS makes the parent constructor pick its repository through
     * getRepositoryFor(sourceType) rather than the shared method-stock instance.
     */
    public ShopStockPagerPresenter(GoodsSourceType sourceType) {
        super(sourceType, StockItemType.GOODS);
    }

    @Override
    protected StockItemType getStockItemType() {
        return StockItemType.GOODS;
    }

    @Override
    public void openStockDetail(StockVO vo) {
        // A null row is logged and ignored, so no click event is recorded and no check runs.
        if (vo == null) {
            LogHelper.error(LOG_TAG, "传入的stockVO为null");
            return;
        }
        recordCount("b_eco_ng020296_mc");

        new ComboSaleCheck(vo.isCombo(), vo.getStockId(), vo.getSkuId(), getView(), getSourceType()).execute();
    }

    @Override
    public void openStockDetail(ShopStockSummaryVO vo) {
        if (vo == null) {
            LogHelper.error(LOG_TAG, "传入的ShopStockSummaryVO为null");
            return;
        }
        recordCount("b_eco_ng020301_mc");

        // The summary row carries a goods id where the stock row carries a SKU id; that id fills
        // the same ComboSaleCheck slot.
        new ComboSaleCheck(vo.isCombo(), vo.getStockId(), vo.getGoodsId(), getView(), getSourceType()).execute();
    }

}
