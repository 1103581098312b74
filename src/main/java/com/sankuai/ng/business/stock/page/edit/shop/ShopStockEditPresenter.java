/*
 * Handles combo stock edits on the shop edit screen on top of ShopStockEditPresenter2.
 * applyOptions routes edit options to either sale-out or saleable, and both go through
 * updateComboStock. That method first sets the combo's sale status on the view's chosen channels,
 * then on success saves a sale plan through saveSalePlan. Single-plan submission is overridden to
 * call the shop repository's edit request under a monitor record and to report success or failure
 * detail to the view.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchSetGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 门店库存编辑
 */

public class ShopStockEditPresenter extends ShopStockEditPresenter2 implements ShopEditContract.ShopEditPresenter {

    /**
     * Type 2 selects sale-out. Every other type value, including unexpected ones, makes the item
     * saleable.
     */
    @Override
    public void applyOptions(ShopEditContract.EditOptions options) {
        if (options.type == 2) {
            applySaleOut(options);
        } else {
            applySaleable(options);
        }
    }

    /**
     * Passes the options' editable flag as the oversold permission and a total of 0.
     */
    private void applySaleable(ShopEditContract.EditOptions options) {
        updateComboStock(SaleStatusEnum.SALEABLE, options.editable, 0, options.timeoutMillis);  //修改状态为可售
    }

    //修改门店套餐库存
    private void updateComboStock(final SaleStatusEnum saleStatus, final boolean allowOversold, final double totalQuantity, final long shopId) {
        // Channel types are read from the view once, before the permission step. The later
        // saveSalePlan call reads the source types from the view again.
        final String channelTypes = ChannelUtil.joinChannelTypes(getView().getSourceTypes());
        getPermissionCheck().flatMap(new Function<PermissionResult, ObservableSource<BatchSetGoodsSalePlanResult>>() {
            @Override
            public ObservableSource<BatchSetGoodsSalePlanResult> apply(PermissionResult permissionResult) throws Exception {
                getView().showLoading();
                return ShopSalePlanRepository.forSourceType(getSourceType()).setSalePlansForShop(goodsId, GoodsTypeEnum.COMBO, saleStatus,
                        0, channelTypes,
                        getSourceType().getType(), salesChannelId);
            }
        }).subscribe(new ApiSingleObserver<BatchSetGoodsSalePlanResult>() {
            @Override
            public void onNext(BatchSetGoodsSalePlanResult result) {
                // Loading is dismissed before the second write starts. If the first write fails,
                // the plan save is skipped and only a toast and a log entry follow.
                getView().dismissLoading();
                saveSalePlan(1, totalQuantity,
                        NumberUtil2.getDefaultQuantity(), NumberUtil2.getDefaultQuantity(), null, (short) 0,
                        allowOversold ? AllowOversoldEnum.ALLOW_OVERSOLD.getCode() : AllowOversoldEnum.NO_OVERSOLD.getCode(),
                        ScmLinkSwitchEnum.NONE.getCode(),
                        (short) saleStatus.getStatus(), getView().getSourceTypes(), shopId);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ShopStockEditPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onApiError(ApiException e) {
                getView().dismissLoading();
                ToastUtils.show(e.getErrorMsg());
                LogHelper.error("ShopStockEditPresenter", "updateComboStock Failed -> " + e.getErrorMsg());
            }
        });
    }

    private void updateComboStockNow(final SaleStatusEnum saleStatus, final boolean allowOversold, final double totalQuantity) {
        updateComboStock(saleStatus, allowOversold, totalQuantity, 0);

    }

    /**
     * No permission check is made on this path. The monitor start time is reset just before
     * loading starts and the edit request is issued.
     */
    @Override
    protected void submitSinglePlan(GoodsSalePlanTO goodsSalePlanTO) {
        StockMonitorInfo.Builder builder = new StockMonitorInfo.Builder(GoodsSourceType.SHOP, StockMonitorOperationEnum.SET_SINGLE_GOODS_STOCK)
                .goodsId(goodsId).goodsName(goodsName);
        final StockMonitorInfo monitorInfo = builder.build();
        monitorInfo.resetStartTime();
        getView().showLoading();
        ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).editShopSalePlan(goodsSalePlanTO)
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.<Pair<Boolean, StockShopEditFailedVO>>monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Pair<Boolean, StockShopEditFailedVO>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ShopStockEditPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Pair<Boolean, StockShopEditFailedVO> data) {
                        handleResult(data);
                    }

                    private void handleResult(Pair<Boolean, StockShopEditFailedVO> result) {
                        getView().dismissLoading();
                        // On failure the pair's second element carries the detail that the view
                        // shows.
                        if (result.first) {
                            getView().onSaveSuccess();
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            getView().showFailedDetail(result.second);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error("ShopStockEditPresenter", "保存沽清出错 ", e);
                        getView().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                    }
                });
    }

    /**
     * Sale-out always disallows overselling and uses the default quantity as the total, whatever
     * options.editable says.
     */
    private void applySaleOut(ShopEditContract.EditOptions options) {
        updateComboStock(SaleStatusEnum.SALE_OUT, false, NumberUtil2.getDefaultQuantity(), options.timeoutMillis);
    }

    /**
     * Accepts every total quantity and remain type, so this presenter applies no limit on total
     * stock.
     */
    @Override
    protected boolean checkTotalQuantity(double totalQuantity, int remainType) {
        //不限制总库存
        return true;
    }

}
