/*
 * Abstract presenter for a stock list page inside a pager. It links the list to a multi-select
 * manager chosen by source type, item type and optionally a shop. The view reports the stocks it
 * shows, asks whether a stock can be or is selected, and toggles it by SKU id. The manager's
 * onChanged then pushes the changed ids back to the view. The listener is held only while the page
 * is shown.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.menu.GoodsMultiSelectManagers;
import com.sankuai.ng.business.stock.page.menu.IGoodsMultiSelectManager;
import com.sankuai.ng.common.log.LogHelper;

import java.util.List;

public abstract class StockPagerChildPresenter<V extends StockPagerContract.StockPagerView> extends BaseStockPresenter<V> implements IGoodsMultiSelectManager.SelectListener, StockPagerContract.StockPagerPresenter<V> {
    public static final String TAG = "BaseStockPagerChildPresenter";

    public StockPagerChildPresenter(GoodsSourceType sourceType, StockItemType stockItemType) {
        // Unlike StockPagerBasePresenter's shop constructor, this lookup passes the item type
        // together with the shop id.
        this.multiSelectManager = GoodsMultiSelectManagers.getManager(sourceType, stockItemType);
    }

    public StockPagerChildPresenter(GoodsSourceType sourceType, StockItemType stockItemType, long shopId) {
        this.multiSelectManager = GoodsMultiSelectManagers.getManager(sourceType, stockItemType, shopId);
    }

    /**
     * Assigned once by either constructor and never replaced.
     */
    private IGoodsMultiSelectManager multiSelectManager;

    @Override
    public void onPageShow() {
        super.onPageShow();
        multiSelectManager.addListener(this);
    }

    @Override
    public void onPageHide() {
        multiSelectManager.removeListener(this);
        super.onPageHide();
    }

    @Override
    public void updateShowingStocks(List<StockVO> showingStocks) {
        // A hidden page returns early, so only the visible page sets the manager's showing-goods
        // list.
        if (!getView().isPageVisible()) {
            LogHelper.error(TAG, "页面不可见，不向多选管理器更新可见菜品");
            return;
        }
        multiSelectManager.updateShowingGoods(showingStocks);
    }

    @Override
    public boolean isMultiSelectMode() {
        return multiSelectManager.isMultiSelectMode();
    }

    @Override
    public boolean canBatchSelect(StockVO stockVO) {
        return multiSelectManager.canSelect(stockVO);
    }

    @Override
    public void onChanged(IGoodsMultiSelectManager.SelectResult result) {
        // Results of a showing-goods update are not forwarded; every other action sends its
        // changed goods list to showSelectedIds.
        if (result.getAction() != IGoodsMultiSelectManager.Action.UPDATE_SHOWING_GOODS) {
            getView().showSelectedIds(result.getChangedGoodsList());
        }
    }

    @Override
    public boolean isStockSelected(StockVO stockVO) {
        // A null stock counts as not selected; otherwise the manager is asked by SKU id.
        if (stockVO == null) {
            LogHelper.error(TAG, "StockVO is null");
            return false;
        }
        // 当前商品是否被选中
        return multiSelectManager.isSelected(stockVO.getSkuId());
    }

    @Override
    public void toggleStockSelection(StockVO stockVO) {
        if (stockVO == null) {
            LogHelper.error(TAG, "StockVO is null");
            return;
        }

        // Stocks the manager rejects in canSelect are logged with SPU and SKU names and left
        // unchanged, so a toggle never reaches the manager for them.
        if (!canBatchSelect(stockVO)) {
            LogHelper.error(TAG, stockVO.getSpuName(), "-", stockVO.getSkuName(), "不可批量选择");
            return;
        }
        // 切换商品的选择状态
        multiSelectManager.toggleGoods(stockVO.getSkuId());
    }
}
