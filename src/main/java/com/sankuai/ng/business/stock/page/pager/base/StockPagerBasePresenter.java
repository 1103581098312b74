/*
 * Base presenter for stock pager pages that wraps a multi-select manager taken from
 * GoodsMultiSelectManagers. The presenter is registered as the manager's listener only between
 * onPageShow and onPageHide. It forwards mode and select-all requests to the manager and turns
 * each SelectResult into a selection-state update on the view. It also prints the sold-out list
 * through the SHOP repository and reports the outcome with a toast.
 */
package com.sankuai.ng.business.stock.page.pager.base;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.page.menu.GoodsMultiSelectManagers;
import com.sankuai.ng.business.stock.page.menu.IGoodsMultiSelectManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class StockPagerBasePresenter<V extends StockPagerPageContract.StockPagerPageCallback> extends BaseStockPresenter<V> implements IGoodsMultiSelectManager.SelectListener, StockPagerPageContract.StockPagerPageView<V> {

    /**
     * Shared with subclasses through getMultiSelectManager, so that batch operations there read
     * the same selection this page edits.
     */
    private IGoodsMultiSelectManager multiSelectManager;
    private StockItemType itemType;
    private GoodsSourceType sourceType;

    public StockPagerBasePresenter(GoodsSourceType sourceType, StockItemType itemType) {
        this.multiSelectManager = GoodsMultiSelectManagers.getManager(sourceType, itemType);
        this.itemType = itemType;
        this.sourceType = sourceType;
    }

    /**
     * This variant looks the manager up by source type and shop id; itemType is stored but not
     * passed to the lookup.
     */
    public StockPagerBasePresenter(GoodsSourceType sourceType, StockItemType itemType, long shopId) {
        this.multiSelectManager = GoodsMultiSelectManagers.getManager(sourceType, shopId);
        this.itemType = itemType;
        this.sourceType = sourceType;
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        // Registering after super.onPageShow and unregistering before super.onPageHide limits
        // onChanged callbacks to the time the page is shown.
        multiSelectManager.addListener(this);
    }

    @Override
    public void onPageHide() {
        multiSelectManager.removeListener(this);
        super.onPageHide();
    }

    public GoodsSourceType getSourceType() {
        return this.sourceType;
    }

    protected IGoodsMultiSelectManager getMultiSelectManager() {
        return multiSelectManager;
    }

    /**
     * True selects every goods item currently showing and false unselects them; the multi-select
     * mode itself is started and stopped by enterMultiSelect and exitMultiSelect.
     */
    @Override
    public void setMultiSelectMode(boolean isMultiMode) {
        if (isMultiMode) {
            multiSelectManager.selectAllShowingGoods();
        } else {
            multiSelectManager.unselectAllShowingGoods();
        }
    }

    @Override
    public boolean isMultiSelectMode() {
        return multiSelectManager.isMultiSelectMode();
    }

    @Override
    public void enterMultiSelect() {
        getSourceType();
        GoodsSourceType shopType = GoodsSourceType.SHOP;
        recordCount("b_eco_p24sakh7_mc");
        multiSelectManager.startMultiSelect();
    }

    @Override
    public void exitMultiSelect() {
        multiSelectManager.stopMultiSelect();
    }

    @Override
    public void onChanged(IGoodsMultiSelectManager.SelectResult result) {
        // The view is told multi-select is on for every action except STOP_MULTI_SELECT_MODE. A
        // toast appears only when the result failed and carries a non-empty message.
        getView().updateSelectionState(result.getAction() != IGoodsMultiSelectManager.Action.STOP_MULTI_SELECT_MODE, result.getSelectGoodsCount(), result.isAllShowingSelected());
        if (!result.isSuccess() && !StringUtils.isEmpty((CharSequence) result.getMsg())) {
            getView().showToast(result.getMsg());
        }
    }

    protected ShopStockRepository getRepositoryFor(GoodsSourceType sourceType, long sourceId) {
        return ShopSalePlanRepository.forSourceTypeAndShop(sourceType, sourceId);
    }

    protected ShopStockRepository getRepositoryFor(GoodsSourceType sourceType) {
        return ShopSalePlanRepository.forSourceType(sourceType);
    }

    /**
     * Always the SHOP repository, whatever source type this presenter was built with.
     */
    protected ShopStockRepository getShopRepository() {
        return ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP);
    }

    @Override
    public void printStockList(GoodsSourceType sourceType, int selectCount, long sourceId) {
        // A count of zero or less shows a toast that there is nothing sold out to print, and no
        // request is sent.
        if (selectCount < 1) {
            ToastUtils.show("当前没有沽清菜品，无法打印");
            return;
        }
        if (sourceType == null) {
            // A null source type falls back to SHOP before its type code is logged and sent.
            sourceType = GoodsSourceType.SHOP;
        }
        LogHelper.info("BasePresenter", "开始打印沽清列表：sourceType = " + sourceType.getType());
        // The request always goes through the SHOP repository, with the chosen source type code
        // and sourceId as arguments. A true result toasts that printing succeeded, and false asks
        // the user to print again.
        getShopRepository()
                .updateSellingStatusForShop(sourceType.getType(), sourceId)
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        onPrinted(success);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        LogHelper.info("BasePresenter", "打印沽清列表：异常 = " + error.getErrorMsg());
                        ToastUtils.show(error.getErrorMsg());
                    }

                    void onPrinted(Boolean success) {
                        LogHelper.info("BasePresenter", "打印沽清列表：success = " + success);
                        ToastUtils.show(success ? "打印成功" : "打印失败，请重新打印");
                    }
                });
    }

    @Override
    public void printStockList(GoodsSourceType sourceType, int selectCount) {
        // The two-argument form sends 0 as the source id.
        printStockList(sourceType, selectCount, 0L);
    }
}
