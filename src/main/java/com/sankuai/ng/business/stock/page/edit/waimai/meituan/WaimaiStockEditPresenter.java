/*
 * Drives the screen for editing one delivery-platform item's sale limits. It loads a summary,
 * either the one passed in or one built from sale-plan details for the first selected item, clamps
 * its quantities and pushes it to the view, then loads whether selling-off is synced. Typed limit
 * and remaining quantities are checked and capped at 10000 before being echoed back to the view.
 * Saving first asks for permission, then runs the platform-setting update and the sync-selling-off
 * update together. The save path, the supply-chain refresh and the link-switch checks all read
 * stockSummary, which only showSummary sets.
 */
package com.sankuai.ng.business.stock.page.edit.waimai.meituan;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiSettingResp;
import com.sankuai.ng.business.stock.model.bean.to.WaimaiStockTO;
import com.sankuai.ng.business.stock.model.bean.vo.WaimaiStockSummaryVO;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.helper.TransformHelper;
import com.sankuai.ng.business.stock.model.repository.StockRepositories;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.model.repository.waimai.base.WaimaiStockRepository;
import com.sankuai.ng.business.stock.page.base.BaseStockPresenter;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.NumberUtil2;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.business.stock.util.StockSourceNameUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.sjst.rms.ls.goods.content.ScmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.content.SyncSellingOffEnum;
import com.sankuai.sjst.rms.ls.goods.content.WmLinkSwitchEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.ScmStock;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffReq;
import com.sankuai.sjst.rms.ls.goods.pojo.SyncSellingOffResp;
import com.sankuai.sjst.rms.ls.goods.to.GetSalePlanFailReason;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlan;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Bound to one source type and one shop for its lifetime. Every subscription made below is handed
 * to onChanged of the base presenter.
 */
public class WaimaiStockEditPresenter extends BaseStockPresenter<WaimaiStockEditContract.View> implements WaimaiStockEditContract.Presenter {
    public static final String LOG_TAG = "WaimaiStockEditPresenter";
    private WaimaiStockRepository stockRepository;
    /**
     * Summary most recently shown, with its quantities clamped to bounds 0 and 10000. It is null
     * until showSummary receives a non-null summary; the save path, isSubmitting and
     * isSalePlanEnabled check it for null.
     */
    private WaimaiStockSummaryVO stockSummary;
    private long shopId;
    private GoodsSourceType sourceType;
    /**
     * Linked in-store item resolved from the summary's sku through getRootCategoryId. When it is
     * null, linkedGoodsName stays null and setConfirmEnabled stops after logging.
     */
    private Long linkedGoodsId;
    private String linkedGoodsName;
    /**
     * Kept from showStockSummary so the save path can call its success or failure callback; it may
     * be null.
     */
    private SetSalePlanParams salePlanParams;

    public WaimaiStockEditPresenter(GoodsSourceType sourceType, long shopId) {
        this.sourceType = sourceType;
        this.shopId = shopId;
        // The repository picked for this source type and shop serves the loads and saves and also
        // answers the sync-selling-off availability checks.
        this.stockRepository = StockRepositories.getWaimaiRepository(sourceType, shopId);
    }

    @Override
    public void showStockSummary(WaimaiStockSummaryVO summary, SetSalePlanParams salePlanParams) {
        // Stored before the fetch starts, so the save callbacks can still reach these params if
        // the fetch fails.
        this.salePlanParams = salePlanParams;
        fetchSalePlanSummary(summary, salePlanParams).subscribe(new ApiSingleObserver<WaimaiStockSummaryVO>() {
            @Override
            public void onSubscribe(Disposable d) {
                WaimaiStockEditPresenter.this.onChanged(d);
            }

            @Override
            public void onNext(WaimaiStockSummaryVO o) {
                handleSummary(o);
            }

            private void handleSummary(WaimaiStockSummaryVO vo) {
                showSummary(vo);
            }

            @Override
            public void onApiError(ApiException e) {
                // On a fetch failure the error text is shown and getStockSummary is called on the
                // view, the same step taken for a null summary and after a successful save.
                getView().showToast(e.getErrorMsg());
                getView().getStockSummary();
            }
        });
    }

    private void showSummary(WaimaiStockSummaryVO summary) {
        // A null summary is logged and handed back to the view's getStockSummary, and no field of
        // this presenter changes.
        if (summary == null) {
            LogHelper.error(LOG_TAG, "传入外卖菜品沽清参数为空");
            getView().getStockSummary();
            return;
        }
        // Builds a new VO from the passed one and clamps both quantities with bounds 0 and 10000
        // before storing it as the current summary.
        WaimaiStockSummaryVO sourceVO = new WaimaiStockSummaryVO(summary);
        double total = NumberUtil2.clamp(sourceVO.getTotalQuantity(), 0, 10000);
        sourceVO.setTotalQuantity(total);
        double remain = NumberUtil2.clamp(sourceVO.getRemainQuantity(), 0, 10000);
        sourceVO.setRemainQuantity(remain);

        stockSummary = sourceVO;
        // The linked item is resolved here because setLoadingVisible and setConfirmEnabled later
        // read these two fields.
        linkedGoodsId = stockRepository.getRootCategoryId(stockSummary.getSkuId());
        linkedGoodsName = linkedGoodsId == null ? null : stockRepository.getRawDisplayNameOrBase(linkedGoodsId);
        getView().showGoodsInfo(stockSummary.getName(), stockRepository.getSourceTypes(summary.getSkuId()), String.format("单位: %s", stockSummary.getDisplayUnit()));
        getView().showStockSummary(stockSummary);
        // Called only after stockSummary is assigned, because the loader returns early while it is
        // null.
        loadSyncSellingOffStatus();
    }

    /**
     * With no params or an empty selection, the passed summary is emitted unchanged. Otherwise
     * only the first selected item is queried, and the response becomes a summary for this
     * presenter's source type.
     */
    private Observable<WaimaiStockSummaryVO> fetchSalePlanSummary(WaimaiStockSummaryVO summary, SetSalePlanParams salePlanParams) {
        if (salePlanParams == null || CollectionUtils.isEmpty(salePlanParams.getSelectItemInfoList())) {
            return Observable.just(summary);
        }

        SelectGoodsInfo selectGoodsInfo = salePlanParams.getSelectItemInfoList().get(0);
        if (selectGoodsInfo == null) {
            return Observable.error(new ApiException().errorMsg("获取沽清数据失败"));
        }

        // Loading is shown while the chain is being built. The doFinally below dismisses it on
        // completion, error or disposal.
        getView().showLoading();
        return stockRepository.getGoodsSalePlanDetails(selectGoodsInfo.getSkuId(), selectGoodsInfo.getType(), sourceType.getType(), shopId)
                .flatMap(new Function<GoodsSalePlanDetailsResp, ObservableSource<WaimaiStockSummaryVO>>() {
                    @Override
                    public ObservableSource<WaimaiStockSummaryVO> apply(GoodsSalePlanDetailsResp goodsSalePlanDetailsResp) throws Exception {
                        //当前渠道获取失败时返回失败信息
                        if (goodsSalePlanDetailsResp != null && !CollectionUtils.isEmpty(goodsSalePlanDetailsResp.getFailReasonList())) {
                            String errorMsg = "";
                            for (GetSalePlanFailReason failReason : goodsSalePlanDetailsResp.getFailReasonList()) {
                                GoodsSourceType goodsSourceType = GoodsSourceType.fromType(failReason.getChannelCode());
                                if (goodsSourceType != null && goodsSourceType == sourceType) {
                                    errorMsg += ChannelUtil.getChannelDisplayName(goodsSourceType) + " ";
                                }
                            }
                            if (!StringUtils.isEmpty(errorMsg)) {
                                return Observable.error(new ApiException().errorMsg(errorMsg + "获取失败"));
                            }
                        }
                        // Picks the first plan whose channel code list contains this source type's
                        // code. If no plan matches, or the response is null, the stream fails with
                        // the generic load error.
                        if (goodsSalePlanDetailsResp != null && !CollectionUtils.isEmpty(goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList())) {
                            for (int i = 0; i < goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList().size(); i++) {
                                GoodsSalePlanTO salePlanTO = goodsSalePlanDetailsResp.getGoodsSalePlanDetailsList().get(i);
                                if (salePlanTO != null && !CollectionUtils.isEmpty(salePlanTO.getChannelCodeList())
                                        && salePlanTO.getChannelCodeList().contains(sourceType.getType())) {
                                    return Observable.just(TransformHelper.toWaimaiStockSummaryFromPlan(salePlanTO, sourceType));
                                }
                            }
                        }

                        return Observable.error(new ApiException().errorMsg("获取沽清数据失败"));
                    }
                }).observeOn(ThreadUtils.getScheduler()).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                });
    }

    @Override
    public void showMessage(String quantity) {
        // Unparseable input clears the field. Values above 10000 are shown as 10000 with a toast:
        // 12000 becomes 10000, while 500 is shown as 500.
        Integer quantityInt = NumberUtil2.toIntegerOrNull(quantity);
        if (quantityInt == null) {
            getView().showMessage("");
        } else {
            if (quantityInt > 10000) {
                getView().showToast("请填写0-10000之间的数字");
                quantityInt = 10000;
            }
            getView().showMessage(String.valueOf(quantityInt));
        }
    }

    @Override
    public void showDialog(String limitQuantity, String remainQuantity) {
        // Remaining is checked against the daily limit first, and an unparseable limit becomes 0,
        // which turns that check off. With limit 50 and remaining 80 the field shows 50 with a
        // toast. With limit 0 and remaining 12000 it is capped at 10000 instead.
        Integer remainQuantityInt = NumberUtil2.toIntegerOrNull(remainQuantity);
        if (remainQuantityInt == null) {
            getView().showRemainQuantity("");
        } else {
            int limit = NumberUtil2.toIntOrZero(limitQuantity);
            if (limit > 0 && remainQuantityInt > limit) {
                getView().showRemainQuantity(String.valueOf(limit));
                getView().showToast("今日剩余可售不能大于每日限售数量");
            } else {
                if (remainQuantityInt > 10000) {
                    getView().showToast("请填写0-10000之间的数字");
                    remainQuantityInt = 10000;
                }
                getView().showRemainQuantity(String.valueOf(remainQuantityInt));

            }
        }
    }

    @Override
    public void showSalePlanDialog(String limitQuantity, String remainQuantity, boolean syncStock, boolean syncSellingOff,
                                   int scmLinkSwitch, int wmLinkSwitch) {
        // Without a loaded summary there is no sku to save, so the call stops after logging.
        if (stockSummary == null) {
            LogHelper.error(LOG_TAG, "传入的 WaimaiStockSummaryVO 为空");
            return;
        }

        // Monitoring record built before the permission prompt. Its start time is reset once
        // permission is granted, so the time spent on the prompt is not counted.
        StockMonitorInfo monitorInfo = new StockMonitorInfo.Builder(sourceType, StockMonitorOperationEnum.SET_SINGLE_GOODS_STOCK)
                .goodsId(stockSummary.getSkuId())
                .goodsName(stockSummary.getName())
                .build();

        recordCount("b_eco_ng020308_mc");

        // When the supply-chain link switch is OPEN, both emptiness checks are skipped and empty
        // strings go on to toIntOrZero in saveWaimaiSetting.
        if (StringUtils.isEmpty(limitQuantity) && scmLinkSwitch != ScmLinkSwitchEnum.OPEN.getCode()) {
            getView().showToast("每日限售数量不能为空");
            return;
        }
        if (StringUtils.isEmpty(remainQuantity) && scmLinkSwitch != ScmLinkSwitchEnum.OPEN.getCode()) {
            getView().showToast("今日剩余可售不能为空");
            return;
        }

        // Only a successful permission result passes the filter. Otherwise the stream ends without
        // emitting, so no loading is shown and neither request is sent.
        Permissions2.ofBusiness(Permissions.STOCK.SET_GOODS_STOCK).request()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .toObservable()
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<PermissionResult, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(@NonNull PermissionResult result) throws Exception {
                        monitorInfo.resetStartTime();
                        getView().showLoading();
                        // zip waits for one emission from each request and combines them. The save
                        // counts as successful only when the setting result and the sync result
                        // are both true, and an error from either request reaches onApiError.
                        return Observable.zip(
                                saveWaimaiSetting(limitQuantity, remainQuantity, syncStock, scmLinkSwitch, wmLinkSwitch),
                                syncSellingOff(stockSummary.getSourceType(), stockSummary.getSkuId(), syncSellingOff),
                                new BiFunction<WaimaiSettingResp, Boolean, Boolean>() {
                                    @NonNull
                                    @Override
                                    public Boolean apply(@NonNull WaimaiSettingResp response,
                                                         @NonNull Boolean syncSuccess) throws Exception {
                                        // 两个请求都成功才算保存成功
                                        return response.getResult() && syncSuccess;
                                    }
                                });
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .compose(StockMonitorUtil.monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WaimaiStockEditPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        onSaved(success);
                    }

                    private void onSaved(Boolean success) {
                        getView().dismissLoading();
                        // On success the view's getStockSummary is called. A false result only
                        // shows a toast and does not call onSaveFailed.
                        if (success) {
                            getView().getStockSummary();
                        } else {
                            getView().showToast("保存沽清失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Request errors end here, and this is the only path that calls
                        // onSaveFailed on the callback.
                        getView().dismissLoading();
                        getView().showToast(e.getErrorMsg());
                        if (salePlanParams != null && salePlanParams.getSetSalePlanCallback() != null) {
                            salePlanParams.getSetSalePlanCallback().onSaveFailed();
                        }
                    }
                });
    }

    private Observable<WaimaiSettingResp> saveWaimaiSetting(String limitStr, String remainStr, boolean syncStock, int scmLinkSwitch,
                                                            int wmLinkSwitch) {
        // Empty or unparseable strings are passed through toIntOrZero. The sync-stock flag is sent
        // as null for the Meituan source and as 1 or 0 for any other source.
        WaimaiStockTO waimaiStockTO = new WaimaiStockTO(stockSummary.getSpuId(),
                stockSummary.getSkuId(),
                NumberUtil2.toIntOrZero(remainStr),
                NumberUtil2.toIntOrZero(limitStr),
                //美团渠道不传「同步库存」开关
                this.stockRepository.getSourceType() == GoodsSourceType.WAIMAI_MEITUAN ? null : syncStock ? 1 : 0,
                scmLinkSwitch,
                wmLinkSwitch,
                shopId);
        // The success callback fires here as soon as the setting update reports true. It does not
        // wait for the sync-selling-off request it is zipped with.
        return stockRepository.updateWaimaiSetting(waimaiStockTO)
                .doOnNext(new Consumer<WaimaiSettingResp>() {
                    @Override
                    public void accept(WaimaiSettingResp waimaiSettingResp) throws Exception {
                        notifyCallback(waimaiSettingResp);
                    }

                    private void notifyCallback(WaimaiSettingResp settingResp) {
                        if (settingResp.getResult() && salePlanParams != null && salePlanParams.getSetSalePlanCallback() != null) {
                            salePlanParams.getSetSalePlanCallback().onSaveSucceeded(true);
                        }
                    }
                });
    }

    /**
     * 外卖商品同步沽清设置接口
     *
     * @param source          来源
     * @param skuId           菜品id
     * @param syncSellingOff  是否同步沽清
     * @return Boolean 是否成功
     */
    private Observable<Boolean> syncSellingOff(GoodsSourceType source, long skuId, boolean syncSellingOff) {
        // A null source leaves the request's source unset. The boolean maps to the enum's sync
        // code or not-sync code.
        SyncSellingOffReq req = new SyncSellingOffReq();
        req.setSkuId(skuId);
        if (source != null) {
            req.setSource(source.getType());
        }
        req.setSyncSellingOff(syncSellingOff ? SyncSellingOffEnum.SYNC_SELLING_OFF.getCode() :
                SyncSellingOffEnum.NOT_SYNC_SELLING_OFF.getCode());

        return stockRepository.syncSellingOff(req);
    }

    /**
     * 拉取外卖是否同步沽清状态
     */
    private void loadSyncSellingOffStatus() {
        // Both the summary and its source type are needed, because the source type's code is the
        // channel sent with the query.
        if (stockSummary == null || stockSummary.getSourceType() == null) {
            return;
        }
        long skuId = stockSummary.getSkuId();
        // The status is read through the SHOP sale-plan repository, with the summary's own source
        // type code passed as the channel.
        ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).syncSellingOff(skuId, stockSummary.getSourceType().getType())
                .subscribe(new ApiSingleObserver<SyncSellingOffResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        WaimaiStockEditPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onNext(SyncSellingOffResp resp) {
                        // The switch is shown only when the response carries both the flag and the
                        // sku id and the repository reports sync-selling-off neither blocked nor
                        // restricted. In that case visibility comes from
                        // isSyncSellingOffAvailable. The checked state depends on the flag alone,
                        // so a hidden switch can still carry sync as true.
                        boolean show = false;
                        if (resp != null && resp.getSyncSellingOff() != null && resp.getSkuId() != null
                                && !stockRepository.isSyncSellingOffBlocked() && !stockRepository.isSyncSellingOffRestricted()) {
                            show = stockRepository.isSyncSellingOffAvailable();
                        }
                        boolean sync = resp != null && resp.getSyncSellingOff() != null && resp.getSyncSellingOff() == SyncSellingOffEnum.SYNC_SELLING_OFF.getCode();
                        LogHelper.info("获取外卖同步：" + "skuId = " + skuId + "," + "show = " + show + "," + "是否同步 = " + sync);
                        getView().showSyncSellingOff(show, sync);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().showToast(e.getErrorMsg());
                    }
                });
    }

    @Override
    public WaimaiStockSummaryVO getStockSummary() {
        return stockSummary;
    }

    @Override
    public boolean isSubmitting() {
        // True when the supply-chain link switch code is anything other than NONE, and false when
        // no summary is loaded.
        return stockSummary != null && stockSummary.getScmLinkSwitch() != ScmLinkSwitchEnum.NONE.getCode();
    }

    @Override
    public void refreshSummary() {
        // A denied permission and a permission error both notify the view. The chain continues
        // only when permission is granted and the view reports its supply-chain link box as
        // checked.
        Permissions2.ofBusiness(Permissions.STOCK.LINK_SCM_AUTO_CALCULATE_STOCK).request()
                .observeOn(ThreadUtils.getScheduler())
                .doOnResult(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        if (!result.isGranted()) {
                            getView().onScmPermissionDenied();
                        }
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onScmPermissionDenied();
                    }
                })
                .filter(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(@NonNull PermissionResult permissionResult) throws Exception {
                        return permissionResult.isGranted() && getView().isScmLinkChecked();
                    }
                })
                .toObservable()
                .doOnNext(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        // Loading is shown only after both checks pass. The doFinally below still
                        // calls dismissLoading on every termination, including when the chain was
                        // filtered out.
                        getView().showLoading();
                    }
                })
                .flatMap(new Function<PermissionResult, ObservableSource<ScmStock>>() {
                    @Override
                    public ObservableSource<ScmStock> apply(@NonNull PermissionResult result) throws Exception {
                        // Reads stockSummary without a null check, so this path expects a summary
                        // to have been shown first.
                        return stockRepository.getScmStock(stockSummary.getSkuId(), stockSummary.isWeight());
                    }
                })
                .filter(new Predicate<ScmStock>() {
                    @Override
                    public boolean test(@NonNull ScmStock scmStock) throws Exception {
                        // Stock that fails isStockValidate is dropped without notice, and the
                        // fields keep their current values.
                        return scmStock.isStockValidate();
                    }
                })
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ApiSingleObserver<ScmStock>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        WaimaiStockEditPresenter.this.onChanged(d);
                    }

                    @Override
                    public void onNext(@NonNull ScmStock scmStock) {
                        applyScmStock(scmStock);
                    }

                    private void applyScmStock(@NonNull ScmStock scmStock) {
                        // Sets the daily limit to 10000 and the remaining quantity to the
                        // formatted supply-chain stock, then locks both fields.
                        getView().showMessage(String.valueOf(10000));
                        getView().showRemainQuantity(NumberUtil2.formatQuantity(scmStock.getStock()));
                        getView().setQuantityEditable(false);
                        recordCount("b_eco_yo0wifw1_mc");
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Failures are only logged, and the user sees no toast on this path.
                        LogHelper.error(LOG_TAG, "获取供应链实时计算库存失败", e);
                    }
                });
    }

    @Override
    public boolean isSalePlanEnabled() {
        // True when the delivery link switch code is anything other than NONE, and false when no
        // summary is loaded.
        return stockSummary != null
                && stockSummary.getWmLinkSwitch() != WmLinkSwitchEnum.NONE.getCode();
    }

    @Override
    public void setLoadingVisible(boolean syncSalePlan) {
        // The linked item name is wrapped in parentheses, or left out when empty. With name A and
        // source name B, the synced text reads 已关联的店内菜品(A)可售量自动同步至B平台.
        String goods = StringUtils.isEmpty(linkedGoodsName) ? "" : "(" + linkedGoodsName + ")";
        String sourceName = StockSourceNameUtil.getSourceName(stockRepository.getSourceType());
        String msg = String.format(
                syncSalePlan ? "已关联的店内菜品%s可售量自动同步至%s平台" : "已关联的店内菜品%s可售量已暂停同步至%s平台",
                goods, sourceName);
        getView().showSyncTip(msg);
    }

    @Override
    public void setConfirmEnabled(boolean syncSalePlan) {
        // Without a linked in-store item there is no sale plan to copy, so both the on and the off
        // case stop after logging.
        if (linkedGoodsId == null) {
            LogHelper.error(LOG_TAG, "找不到关联菜品" + stockSummary);
            return;
        }
        // Only turning sync on fetches the linked item's sale plan; turning it off does nothing
        // further here.
        if (syncSalePlan) {
            getView().showLoading();
            ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getSalePlan(linkedGoodsId)
                    .observeOn(ThreadUtils.getScheduler())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            getView().dismissLoading();
                        }
                    })
                    .subscribe(new ApiSingleObserver<GoodsSalePlan>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            WaimaiStockEditPresenter.this.onChanged(d);
                        }

                        @Override
                        public void onNext(@NonNull GoodsSalePlan salePlan) {
                            applySalePlan(salePlan);
                        }

                        @Override
                        public void onApiError(@NonNull ApiException e) {
                            LogHelper.error(LOG_TAG, "获取店内关联菜品实时库存失败", e);
                        }

                        private void applySalePlan(@NonNull GoodsSalePlan salePlan) {
                            // Both quantities go through clampLimit before the fields are locked
                            // against editing.
                            getView().showMessage(clampLimit(salePlan.getLimitQuantity()));
                            getView().showRemainQuantity(clampLimit(salePlan.getRemainQuantity()));
                            getView().setQuantityEditable(false);
                        }
                    });
        }
    }

    private String clampLimit(double quantity) {
        // An unlimited value maps to 10000. Any other value is capped at 10000 and then truncated
        // toward zero by the int cast, so 15000 gives 10000 and 12.7 gives 12.
        return String.valueOf((int) (NumberUtil2.isUnlimited(quantity) ? 10000 : Math.min(10000, quantity)));
    }

}
