/*
 * Drives the stock edit screen for a single method-type item in the shop source. loadSalePlan
 * fetches the item's first sale plan, or builds an empty default plan, then picks a display mode
 * and records the plan id. saveStock builds a plan from the chosen mode and submits it either for
 * the loaded item or, in local-only mode, for a batch of selected items. The fields set in
 * loadSalePlan (ids, name, isLocalOnly, salePlanParams) are read later by saveStock and
 * cancelSalePlan, so loadSalePlan must run first. Each write passes a permission check before its
 * request, and results reach the view and the optional callback in salePlanParams on the
 * ThreadUtils scheduler.
 */
package com.sankuai.ng.business.stock.page.edit.shop;

import com.sankuai.ng.business.goods.common.constant.GoodsSourceType;
import com.sankuai.ng.business.stock.model.bean.to.SelectGoodsInfo;
import com.sankuai.ng.business.stock.model.bean.to.SetSalePlanParams;
import com.sankuai.ng.business.stock.model.bean.to.StockMonitorInfo;
import com.sankuai.ng.business.stock.model.bean.vo.StockErrorItemVO;
import com.sankuai.ng.business.stock.model.bean.vo.StockShopEditFailedVO;
import com.sankuai.ng.business.stock.model.constant.StockItemType;
import com.sankuai.ng.business.stock.model.constant.StockMonitorOperationEnum;
import com.sankuai.ng.business.stock.model.repository.base.ShopSalePlanRepository;
import com.sankuai.ng.business.stock.model.repository.shop.ShopStockRepositoryImpl;
import com.sankuai.ng.business.stock.page.menu.GoodsMultiSelectManagers;
import com.sankuai.ng.business.stock.util.ChannelUtil;
import com.sankuai.ng.business.stock.util.StockMonitorUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.goods.content.ItemTypeEnum;
import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.BatchCancelGoodsSalePlanResult;
import com.sankuai.sjst.rms.ls.goods.to.GoodsItemChannel;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanBatchSet;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanDetailsResp;
import com.sankuai.sjst.rms.ls.goods.to.GoodsSalePlanTO;
import com.sankuai.sjst.rms.ls.goods.to.ItemInfo;
import com.sankuai.sjst.rms.ls.goods.util.StockQuantityUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 门店做法
 */

public class ShopMethodStockEditPresenter extends BasePresenter<ShopStockEditContract.View> implements ShopStockEditContract.Presenter {

    /**
     * 状态，正常
     **/
    public static final int STATE_NORMAL = 1;
    /**
     * 状态，沽清
     **/
    public static final int STATE_EMPTY = 2;
    public static final String LOG_TAG = "ShopMethodStockEditPresenter";

    /**
     * Holds the item id passed to loadSalePlan until a plan loads, then the loaded plan's id.
     * hasPlan treats any value above zero as an existing plan, and cancelSalePlan sends this value
     * as the plan to cancel.
     */
    private long goodsId;
    /**
     * Set only by loadSalePlan. When true, saving goes through saveSelectedGoods, and the plan
     * carries no id, item id, name or item type of its own.
     */
    private boolean isLocalOnly;
    private long itemId;
    private String itemName;
    /**
     * May be null. It supplies the optional result callback and a preselected item list that takes
     * priority over the multi-select manager's selection.
     */
    private SetSalePlanParams salePlanParams;
    /**
     * True when the shown plan was built locally rather than fetched. handleSalePlan reads it to
     * force the empty mode.
     */
    private boolean isDefaultPlan = false;

    /**
     * In local-only mode the goodsId and itemId arguments are ignored, and the item fields keep
     * whatever values they already held. Otherwise the ids are stored and the display name is
     * looked up before the load starts, so buildDefaultPlan can use that name.
     */
    @Override
    public void loadSalePlan(long goodsId, long itemId, boolean isLocalOnly, SetSalePlanParams setSalePlanParams) {
        this.salePlanParams = setSalePlanParams;
        Observable<GoodsSalePlanTO> loadTask;
        if (isLocalOnly) {
            this.isLocalOnly = true;
        } else {
            this.goodsId = goodsId;
            this.itemId = itemId;
            itemName = ShopSalePlanRepository.forSourceType(GoodsSourceType.SHOP).getDisplayName(itemId);
        }
        getView().showLoading();
        // The remote branch fetches plan details for this item as a METHOD item in the SHOP
        // source. The local branch makes no request and emits a default plan at once.
        loadTask = Observable.just(this.isLocalOnly)
                .flatMap(new Function<Boolean, ObservableSource<GoodsSalePlanTO>>() {
                    @Override
                    public ObservableSource<GoodsSalePlanTO> apply(Boolean localOnly) throws Exception {
                        if (!ShopMethodStockEditPresenter.this.isLocalOnly) {
                            return ShopStockRepositoryImpl.getInstance().getSalePlanDetails(ShopMethodStockEditPresenter.this.itemId, ItemTypeEnum.METHOD.getType(), GoodsSourceType.SHOP.getType(), 0L)
                                    .map(new Function<GoodsSalePlanDetailsResp, GoodsSalePlanTO>() {
                                        @Override
                                        public GoodsSalePlanTO apply(GoodsSalePlanDetailsResp salePlanDetailsResp) throws Exception {
                                            // 没有销售计划时，预置默认方案
                                            if (salePlanDetailsResp.getGoodsSalePlanDetailsList().size() > 0) {
                                                isDefaultPlan = false;
                                                return salePlanDetailsResp.getGoodsSalePlanDetailsList().get(0);
                                            } else {
                                                GoodsSalePlanTO defaultSalePlan = buildDefaultPlan();
                                                isDefaultPlan = true;
                                                return defaultSalePlan;

                                            }
                                        }
                                    });

                        } else {
                            GoodsSalePlanTO defaultSalePlan = buildDefaultPlan();
                            isDefaultPlan = true;
                            return Observable.just(defaultSalePlan);
                        }
                    }
                });
        // Results are observed on the ThreadUtils scheduler, so the view calls below run there.
        // The disposable is handed to the presenter so the pending load can be disposed along with
        // it.
        loadTask.observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<GoodsSalePlanTO>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ShopMethodStockEditPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(GoodsSalePlanTO goodsSalePlanTO) {
                        handleSalePlan(goodsSalePlanTO);
                    }

                    private void handleSalePlan(GoodsSalePlanTO goodsSalePlanTO) {
                        getView().dismissLoading();
                        // Storing the loaded plan's id is what lets hasPlan and cancelSalePlan see
                        // a plan. buildDefaultPlan never sets an id on its plan.
                        ShopMethodStockEditPresenter.this.goodsId = goodsSalePlanTO.id;
                        // Empty mode is chosen for a default plan, or for a fetched plan whose
                        // total is exactly 0.0 and whose status is not sale-out. For example,
                        // total 0 with status sale-out shows normal mode, and so does any non-zero
                        // total.
                        if ((Double.compare(0.0, goodsSalePlanTO.totalQuantity) == 0
                                && SaleStatusEnum.SALE_OUT.getStatus() != goodsSalePlanTO.status)
                                || isDefaultPlan) {
                            getView().showMode(STATE_EMPTY);
                        } else {
                            getView().showMode(STATE_NORMAL);
                        }
                        // Tells the view whether a plan with an id above zero was loaded.
                        getView().showSaveResult(hasPlan());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A failed load shows the server message and closes the editor, because
                        // there is no plan to edit.
                        getView().dismissLoading();
                        getView().showToast(e.getErrorMsg());
                        getView().finishEdit();
                    }
                });

    }

    /**
     * Builds an unsaved plan with a zero total, using whatever itemId and itemName the presenter
     * currently holds.
     */
    private GoodsSalePlanTO buildDefaultPlan() {
        GoodsSalePlanTO salePlan = new GoodsSalePlanTO();
        salePlan.setTotalQuantity(0.0);
        salePlan.setItemName(itemName);
        salePlan.setItemId(itemId);
        return salePlan;
    }

    private boolean hasPlan() {
        return goodsId > 0;
    }

    /**
     * Builds one plan from the mode. STATE_NORMAL gives plan type 10, remain 0 and an unlimited
     * total. Any other mode value gives plan type 1, total 0 and an unlimited remain. In both
     * cases the limit quantity is unlimited and the same five source channels are targeted.
     */
    @Override
    public void saveStock(int mode) {
        GoodsSalePlanTO goodsSalePlanTO = new GoodsSalePlanTO();
        // Item identity is filled only for single-item saves. The batch path supplies identity per
        // item through its ItemInfo list instead.
        if (!isLocalOnly) {
            goodsSalePlanTO.setId(goodsId);
            goodsSalePlanTO.setItemId(itemId);
            goodsSalePlanTO.setItemName(itemName);
            goodsSalePlanTO.setItemType(ItemTypeEnum.METHOD.getType());
        }
        if (mode == STATE_NORMAL) {
            //总量置为不限，剩余量置为0
            goodsSalePlanTO.setPlanType(10);
            goodsSalePlanTO.setRemainQuantity(0.0);
            goodsSalePlanTO.setTotalQuantity(StockQuantityUtil.UNLIMIT_QUANTITY);
        } else {
            //设置成不限，总量置为0，剩余量置为不限
            goodsSalePlanTO.setPlanType(1);
            goodsSalePlanTO.setTotalQuantity(0.0);
            goodsSalePlanTO.setRemainQuantity(StockQuantityUtil.UNLIMIT_QUANTITY);
        }
        goodsSalePlanTO.setLimitQuantity(StockQuantityUtil.UNLIMIT_QUANTITY);
        // These five channel codes are also copied into the GoodsItemChannel that the batch
        // request sends alongside the plan.
        List<Integer> channelCodeList = new ArrayList<>();
        channelCodeList.add(GoodsSourceType.SHOP.getType());
        channelCodeList.add(GoodsSourceType.SELF_LIFTING.getType());
        channelCodeList.add(GoodsSourceType.PRE_ORDER.getType());
        channelCodeList.add(GoodsSourceType.SELF_CATERING.getType());
        channelCodeList.add(GoodsSourceType.SCAN_ORDER.getType());
        goodsSalePlanTO.setChannelCodeList(channelCodeList);
        if (isLocalOnly) {
            saveSelectedGoods(goodsSalePlanTO);
        } else {
            saveGoodsStockWithMonitor(goodsSalePlanTO);
        }
    }

    private void saveGoodsStock(final GoodsSalePlanTO goodsSalePlanTO) {

        checkPermission().flatMap(new Function<PermissionResult, ObservableSource<Pair<Boolean, StockShopEditFailedVO>>>() {
            @Override
            public ObservableSource<Pair<Boolean, StockShopEditFailedVO>> apply(PermissionResult permissionResult) throws Exception {
                getView().showLoading();
                return ShopStockRepositoryImpl.getInstance().editShopSalePlan(goodsSalePlanTO);
            }
        }).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Pair<Boolean, StockShopEditFailedVO>>() {

                    @Override
                    public void onNext(Pair<Boolean, StockShopEditFailedVO> data) {
                        handleResult(data);
                    }

                    private void handleResult(Pair<Boolean, StockShopEditFailedVO> result) {
                        getView().dismissLoading();
                        if (result.first) {
                            getView().finishEdit();
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            getView().showFailedResult(result.second);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "保存沽清出错 ", e);
                        getView().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Submits the plan for the loaded item as a one-entry batch. The request is wrapped in a
     * monitor record for a single-goods stock set in the shop source.
     */
    private void saveGoodsStockWithMonitor(final GoodsSalePlanTO goodsSalePlanTO) {
        StockMonitorInfo.Builder builder = new StockMonitorInfo.Builder(GoodsSourceType.SHOP, StockMonitorOperationEnum.SET_SINGLE_GOODS_STOCK)
                .goodsId(itemId).goodsName(itemName);
        final StockMonitorInfo monitorInfo = builder.build();
        checkPermission().flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
            @Override
            public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@NonNull PermissionResult
                                                                                   permissionResult) throws Exception {
                // The monitor start time is reset only after permission has been granted, right
                // before the request is built.
                monitorInfo.resetStartTime();
                getView().showLoading();
                GoodsSalePlanBatchSet planBatchSet = new GoodsSalePlanBatchSet();
                planBatchSet.setGoodsSalePlanTO(goodsSalePlanTO);
                // The batch holds exactly one ItemInfo, built from the plan's own item fields and
                // sharing the plan's channel list.
                List<ItemInfo> itemInfos = new LinkedList<>();
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setItemId(goodsSalePlanTO.getItemId());
                itemInfo.setItemType(goodsSalePlanTO.getItemType());
                itemInfo.setItemName(goodsSalePlanTO.getItemName());
                itemInfos.add(itemInfo);
                GoodsItemChannel itemChannel = new GoodsItemChannel();
                itemChannel.setItemInfoList(itemInfos);
                itemChannel.setChannelCodeList(goodsSalePlanTO.channelCodeList);
                List<GoodsItemChannel> goodsItemChannel = new ArrayList<>();
                goodsItemChannel.add(itemChannel);
                planBatchSet.setGoodsItemChannelList(goodsItemChannel);
                return ShopStockRepositoryImpl.getInstance().setSalePlanBatch(planBatchSet);
            }
        }).observeOn(ThreadUtils.getScheduler()).compose(StockMonitorUtil.<Pair<Boolean, List<StockErrorItemVO>>>monitorTransformer(monitorInfo))
                .subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {

                    @Override
                    public void onNext(Pair<Boolean, List<StockErrorItemVO>> data) {
                        handleResult(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ShopMethodStockEditPresenter.this.addDisposable(disposable);
                    }

                    private void handleResult(Pair<Boolean, List<StockErrorItemVO>> result) {
                        getView().dismissLoading();
                        // On partial failure the view lists the failed items and the editor is not
                        // finished. In both cases the callback then receives the success flag
                        // through onResult.
                        if (result.first) {
                            getView().finishEdit();
                            ToastUtils.show("菜品设置沽清成功");
                        } else {
                            getView().showErrorItems("设置完成,以下菜品设置失败,请重试", result.second);
                        }
                        notifyEditResult(result.first);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "保存沽清出错 ", e);
                        getView().dismissLoading();
                        ToastUtils.show(e.getErrorMsg());
                        // After a request error the callback gets onComplete instead of onResult,
                        // so no success flag is reported.
                        notifyEditCancelled();
                    }
                });
    }

    private void notifyEditResult(boolean isSuccess) {
        // Does nothing when loadSalePlan received no params or the params carry no callback.
        if (salePlanParams == null || salePlanParams.getSetSalePlanCallback() == null) return;
        salePlanParams.getSetSalePlanCallback().onResult(isSuccess);
    }

    private void notifyEditCancelled() {
        if (salePlanParams == null || salePlanParams.getSetSalePlanCallback() == null) return;
        salePlanParams.getSetSalePlanCallback().onComplete();
    }

    /**
     * Applies one plan to every selected item in a single batch. Each selected item's sku id, type
     * and name become one ItemInfo, so an empty selection sends a batch with no items.
     */
    private void saveSelectedGoods(final GoodsSalePlanTO goodsSalePlanTO) {
        checkPermission().flatMap(new Function<PermissionResult, Observable<Pair<Boolean, List<StockErrorItemVO>>>>() {
            @Override
            public Observable<Pair<Boolean, List<StockErrorItemVO>>> apply(@android.support.annotation.NonNull PermissionResult
                                                                                   permissionResult) throws Exception {
                getView().showLoading();
                GoodsSalePlanBatchSet planBatchSet = new GoodsSalePlanBatchSet();
                planBatchSet.setGoodsSalePlanTO(goodsSalePlanTO);
                List<SelectGoodsInfo> selectedItemList = getSelectedItems();
                List<ItemInfo> itemInfos = new LinkedList<>();
                for (SelectGoodsInfo goodsInfo : selectedItemList) {
                    ItemInfo itemInfo = new ItemInfo();
                    itemInfo.setItemId(goodsInfo.getSkuId());
                    itemInfo.setItemType(goodsInfo.getType());
                    itemInfo.setItemName(goodsInfo.getName());
                    itemInfos.add(itemInfo);
                }
                GoodsItemChannel itemChannel = new GoodsItemChannel();
                itemChannel.setItemInfoList(itemInfos);
                itemChannel.setChannelCodeList(goodsSalePlanTO.channelCodeList);
                List<GoodsItemChannel> goodsItemChannel = new ArrayList<>();
                goodsItemChannel.add(itemChannel);
                planBatchSet.setGoodsItemChannelList(goodsItemChannel);
                return ShopStockRepositoryImpl.getInstance().setSalePlanBatch(planBatchSet);
            }
        }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Pair<Boolean, List<StockErrorItemVO>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ShopMethodStockEditPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNext(Pair<Boolean, List<StockErrorItemVO>> data) {
                handleResult(data);
            }

            private void handleResult(Pair<Boolean, List<StockErrorItemVO>> result) {
                getView().dismissLoading();
                // A null result is reported to the callback as failure. The editor stays open and
                // multi-select is not stopped.
                if (result == null) {
                    notifyEditResult(false);
                    return;
                }
                if (result.first) {
                    ToastUtils.show("菜品设置沽清成功");
                } else {
                    getView().showErrorItems("设置完成,以下菜品设置失败,请重试", result.second);
                }
                // Unlike the single-item path, the editor closes and multi-select ends even when
                // some items failed, after the error list has been handed to the view.
                getView().finishEdit();
                GoodsMultiSelectManagers.getManager(GoodsSourceType.SHOP, StockItemType.METHOD).stopMultiSelect();
                notifyEditResult(result.first);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(LOG_TAG, "保存沽清出错 ", e);
                getView().dismissLoading();
                ToastUtils.show(e.getErrorMsg());
                notifyEditCancelled();
            }
        });

    }

    /**
     * Items passed in salePlanParams win. A null params object, or a null or empty list, falls
     * back to the shop method multi-select manager's current selection.
     */
    private List<SelectGoodsInfo> getSelectedItems() {
        if (salePlanParams != null && !CollectionUtils.isEmpty(salePlanParams.getSelectItemInfoList())) {
            return salePlanParams.getSelectItemInfoList();
        }
        return GoodsMultiSelectManagers.getManager(GoodsSourceType.SHOP, StockItemType.METHOD).getSelectedGoodsInfoList();
    }

    /**
     * Requests the set-goods-stock ability and keeps only a successful result. A denied result
     * emits nothing, so the caller's flatMap never runs, no loading is shown and no request is
     * made.
     */
    protected Observable<PermissionResult> checkPermission() {
        return Permissions2.ofAbility(Permissions.STOCK.SET_GOODS_STOCK)
                .requestWithSaasControl2().filter(PermissionResult.SUCCESS_PREDICATE)
                .toObservable()
                .observeOn(ThreadUtils.getScheduler());
    }

    /**
     * Without a loaded plan id there is nothing to cancel, so the editor simply closes. Otherwise
     * the id held in goodsId is cancelled as a METHOD item across every channel type that
     * ChannelUtil returns.
     */
    @Override
    public void cancelSalePlan() {
        if (!hasPlan()) {
            getView().finishEdit();
            return;
        }
        final String channelTypeStr = ChannelUtil.getAllChannelTypes();
        checkPermission().flatMap(new Function<PermissionResult, ObservableSource<BatchCancelGoodsSalePlanResult>>() {
            @Override
            public ObservableSource<BatchCancelGoodsSalePlanResult> apply(PermissionResult permissionResult) throws Exception {
                return ShopStockRepositoryImpl.getInstance()
                        .cancelSalePlans(goodsId, ItemTypeEnum.METHOD.getType(), 0, 0,
                                channelTypeStr);
            }
        }).observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<BatchCancelGoodsSalePlanResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ShopMethodStockEditPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNext(BatchCancelGoodsSalePlanResult result) {
                handleCancelResult(result);
            }

            // The editor closes on any returned result; the result's contents are not inspected.
            private void handleCancelResult(BatchCancelGoodsSalePlanResult result) {
                getView().finishEdit();
            }

            @Override
            public void onApiError(ApiException e) {
                ToastUtils.show(e.getErrorMsg());
            }
        });

    }


}
