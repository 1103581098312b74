/*
 * Presenter for METHOD stock items. Opening a StockVO delegates to StockCancelAction, which calls
 * back into the view to cancel either a stock record or a sku. Opening a summary always goes to
 * sku cancellation. The view then calls cancelGoodsSale, which runs the repository cancel request
 * with a loading indicator shown around it.
 */
package com.sankuai.ng.business.stock.page.pager.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.vo.ShopStockSummaryVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepository;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepositoryImpl;
import com.sankuai.ng.business.stock.page.pager.base.StockPagerItemPresenter;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;

import io.reactivex.disposables.Disposable;

public class MethodStockPresenter extends StockPagerItemPresenter<MethodStockPagerContract.View2> implements MethodStockPagerContract.Presenter {


    public MethodStockPresenter(GoodsSourceType visitType) {
        super(visitType, StockItemType.METHOD);
    }

    /**
     * Always uses the shared ShopStockRepositoryImpl instance, whatever the visit type.
     */
    @Override
    protected ShopStockRepository getShopRepository() {
        return ShopStockRepositoryImpl.getInstance();
    }

    @Override
    protected StockItemType getStockItemType() {
        return StockItemType.METHOD;
    }

    @Override
    public void openStockDetail(StockVO stockVO) {
        if (stockVO == null) {
            LogHelper.error("ShopStockPagerItemPresenter", "传入的stockVO为null");
            return;
        }

        // The view acts as the CancelCallback, so the stock id decides which cancel callback it
        // receives.
        new StockCancelAction(stockVO, getView()).execute();
    }

    @Override
    public void openStockDetail(ShopStockSummaryVO goodsStockSummaryVO) {
        // No null check here, unlike the StockVO overload; a null summary fails on getName.
        getView().onCancelSku(goodsStockSummaryVO.getName(), goodsStockSummaryVO.getGoodsId());
    }

    /**
     * 取消商品售卖
     *
     * @param skuId
     */
    @Override
    public void cancelGoodsSale(long skuId) {
        // The loading indicator is dismissed on both success and API error.
        getView().showLoading();
        // Cancels for the METHOD item type across every channel from ChannelUtil.
        ShopStockRepositoryImpl.getInstance().cancelSalePlans(skuId, ItemTypeEnum.METHOD.getType(),
                0, 0, ChannelUtil.getAllChannelTypes())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<BatchCancelGoodsSalePlanResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to the inherited onChanged.
                        onChanged(d);
                    }

                    @Override
                    public void onNext(BatchCancelGoodsSalePlanResult result) {
                        // The result is not inspected; success only dismisses loading.
                        onCancelResult(result);
                    }

                    public void onCancelResult(BatchCancelGoodsSalePlanResult result) {
                        getView().dismissLoading();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        // The API's error message is shown to the user as a toast.
                        getView().showToast(e.getErrorMsg());
                    }
                });
    }
}
