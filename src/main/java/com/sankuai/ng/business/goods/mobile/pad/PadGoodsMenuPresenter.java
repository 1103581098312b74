/*
 * Drives the pad ordering screen. It refreshes the current order through the order-flow service,
 * checks the order type, then loads, filters and shows the goods list, the discount tags and the
 * title bar on the view. Async work is moved off the caller's thread and results come back on
 * ThreadUtils.getScheduler(); the subscriptions created here are passed to addDisposable.
 * Props-control events that arrive while the screen is not resumed are held in pendingPropsEvent
 * and replayed in onResume. The offline save and the exit check run through small helper classes
 * that call back into package-private methods of this presenter.
 */
package com.sankuai.ng.business.goods.mobile.pad;

import android.os.Bundle;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.mobile.BaseGoodsMenuPresenter;
import com.sankuai.ng.business.goods.model.repository.GoodsServiceImpl;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.event.PropsControlEvent;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * 平板版的点菜presenter
 */
public class PadGoodsMenuPresenter extends BaseGoodsMenuPresenter<PadContract.PadView>
        implements PadContract.PadPresenter {
    private static final String LOG_TAG4 = "PADGoodsMenuPresenter";

    /**
     * Latest props-control event received while not resumed; a newer event replaces an older one,
     * and the field is set back to null once the event is handled.
     */
    private PropsControlEvent pendingPropsEvent;

    public PadGoodsMenuPresenter() {
        // Adds the hash code to the tag so that log lines from different presenter instances can
        // be told apart.
        setTag("GoodsMenuPresenter<" + hashCode() + ">");
    }

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        // After the saved state is restored, the whole order and menu load starts again.
        showLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Starts the order reload with needRefresh set to true.
        setEditable(true);
    }

    @Override
    public void setEditable(boolean needRefresh) {
        // The toast is shown before the checks below, so it also appears when the load fails at
        // once.
        getView2().showToast3("正在加载菜单，请稍候");

        // Without an order id no request is made; the view is cleared and shows its error state.
        if (StringUtils.isEmpty(orderId)) {
            LogHelper.info(LOG_TAG4, "mOrderId == null");
            showLoadFailed(null);
            return;
        }
        IOrderFlowService mORderFlowService = ServiceLocator.getService(IOrderFlowService.class);
        if (mORderFlowService == null) {
            LogHelper.info(LOG_TAG4, "service == null");
            showLoadFailed(null);
            return;
        }
        Single<Boolean> loadObserver;
        MonitorHelper.reportEvent("加载订单");
        // Refreshing is set here, and each outcome resets it: showCategoryList,
        // createOrderHandler, showLoadFailed or onLoadOrderError.
        setRefreshing(true);
        loadObserver = mORderFlowService.refreshOrderWithOptions(orderId, true, true, needRefresh);

        // The refresh is subscribed on a separate scheduler and observed on
        // ThreadUtils.getScheduler(). So loadOrder and onLoadOrderError run there and can touch
        // the view.
        addDisposable(loadObserver.toObservable().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(ThreadUtils.getScheduler())
                .subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                loadOrder(result);
            }

            @Override
            public void onError(Throwable e) {
                onLoadOrderError(e);
            }

            // The Single becomes an Observable that emits one value and then completes, so all the
            // work is done in onNext.
            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * A result of true leads to the order-type check and then the menu display; false leads to the
     * error state.
     */
    private void loadOrder(boolean result) {
        LogHelper.info(LOG_TAG4, "loadOrder = " + result);
        if (result) {
            if (!createOrderHandler()) {
                return;
            }

            // Reports the goods now in the order as JSON to the monitor before the menu is built.
            MonitorHelper.reportEvent("拉单",
                    MonitorHelper.goodsListToJson(OrderDataCenter.getInstance().getGoodsList()).toString());
            showCategoryList();
        } else {
            showLoadFailed(null);
        }
    }

    @Override
    protected void onRefreshStart() {
        getView2().showEmptyView();
    }

    /**
     * Accepts only FAST_FOOD or DINNER orders. A missing order, a missing base or any other
     * business type shows the error, stops refreshing and returns false, so loadOrder stops there.
     */
    private boolean createOrderHandler() {
        Order data = OrderDataCenter.getInstance().getOrder();
        if (data == null || data.getBase() == null || (data.getBase().getBusinessType() != OrderBusinessTypeEnum.FAST_FOOD
                && data.getBase().getBusinessType() != OrderBusinessTypeEnum.DINNER)) {
            getView2().showError();
            setRefreshing(false);
            return false;
        }
        return true;
    }

    /**
     * ExitShoppingCartException leads to setLoadingState(false, true) with no toast; every other
     * error shows a retry toast and is logged with its stack trace.
     */
    private void onLoadOrderError(Throwable e) {
        setRefreshing(false);
        getView2().clearGoods();
        if (e instanceof ExitShoppingCartException) {
            LogHelper.error(LOG_TAG4, "发生异常【ExitShoppingCartException】退出当前购物车");
            getView2().setLoadingState(false, true);
            return;
        }
        getView2().showToast("订单拉取失败，请稍候重试");
        LogHelper.error(LOG_TAG4, "拉单失败了！", e);
    }

    /**
     * POI changes rebuild the title bar and BUSINESS changes refresh the make-order button; every
     * other event goes to the base class.
     */
    @Override
    public void onConfigUpdate(ConfigUpdateEvent event) {
        if (event == ConfigUpdateEvent.POI) {
            LogHelper.error(LOG_TAG4, "收到POI变更消息，并更新标题栏");
            getView2().showGoodsDialog(getPoiName(), getPoiAddress(), getTableDisplayName(), hasOrderNo());
        } else if (event == ConfigUpdateEvent.BUSINESS) {
            LogHelper.error(LOG_TAG4, "收到Pad变更消息，并更新下单按钮");
            getView2().refreshMakeOrderButton();
        }  else {
            super.onConfigUpdate(event);
        }
    }

    /**
     * The error text is shown as a toast only when it is non-empty; each call in this class passes
     * null, so only the error view appears.
     */
    private void showLoadFailed(String error) {
        setRefreshing(false);
        getView2().clearGoods();
        getView2().showError();
        if (!StringUtils.isEmpty(error)) {
            ToastUtils.show(error);
        }
    }

    @Override
    public void clearSelection() {
        // If no OrderFacade is registered, nothing is saved. The result of the cache save is only
        // logged, whether it succeeds or fails.
        OrderFacade api = ServiceLocator.getService(OrderFacade.class);
        if (api != null) {
            addDisposable(api.saveOrderToCache().subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean hasSaved) throws Exception {
                    LogHelper.info(LOG_TAG4, "saveOrderToCache = " + hasSaved);
                }
            },new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogHelper.info(LOG_TAG4, "saveOrderToCache = " + throwable.getMessage());
                }
            }));
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Because subscribeOn affects the whole upstream wherever it is placed, the query and all
        // three map steps run on the io scheduler, and results switch to the UI scheduler only at
        // observeOn.
        GoodsServiceImpl.getInstance().queryGoodsItems(true, true, true)
                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> sourceList) throws Exception {
                        // 删除隐藏+售罄
                        return filterHiddenSoldOut(sourceList);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> sourceList) throws Exception {
                        // 填充库存数量
                        if (isEventEnabled(EventTypeEnum.STOCK.getEventCode())) {
                            fillStockInfo(sourceList);
                        }
                        return sourceList;
                    }
                })
                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> sourceList) throws Exception {
                        // 二次删除隐藏+售罄
                        return filterHiddenSoldOut(sourceList);
                    }
                }).observeOn(ThreadUtils.getScheduler()).doFinally(new io.reactivex.functions.Action() {
            // doFinally runs after completion, after an error or on dispose, so refreshing is
            // always cleared even if the view callbacks are never reached.
            @Override
            public void run() throws Exception {
                getView2().clearGoods();
                setRefreshing(false);
            }
        }).subscribe(new Observer<List<GoodsItemVO>>() {
            @Override
            public void onNext(List<GoodsItemVO> itemVos) {
                // updateGoodsList runs before setGoodsItems, which stores the list in goodsItems2
                // and renders it; the order button is refreshed last.
                getView2().clearGoods();
                updateGoodsList(itemVos);
                setGoodsItems(itemVos);
                refreshOrderButton();
            }

            @Override
            public void onError(Throwable e) {
                getView2().clearGoods();
                handleLoadError(e);
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Registering the disposable lets the base presenter cancel the goods query when
                // it disposes.
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                getView2().clearGoods();
            }
        });
    }

    @Override
    protected void setGoodsItems(List<GoodsItemVO> goodsItemVos) {
        // Keeps its own reference in goodsItems2 so that onGoodsCountChanged can render the same
        // list again later.
        super.setGoodsItems(goodsItemVos);
        goodsItems2 = goodsItemVos;
        showGoodsList2(goodsItemVos);
    }

    @Override
    protected void showGoodsList2(List<GoodsItemVO> goodsItemVosIn) {
        // A null or empty list hides the cart; otherwise the cart is updated and the view gets
        // both the SPU-grouped list and the flat list.
        if (EmptyUtils.isEmptyObject(goodsItemVosIn)) {
            getView2().setCartVisible(false);
        } else {
            getView2().updateCart();
            ((PadContract.PadView)getView2()).showGoodsGroups(groupGoodsBySpu(goodsItemVosIn));
            ((PadContract.PadView)getView2()).showGoodsList(goodsItemVosIn);
        }
    }

    @Override
    public void showCategoryList() {
        // hideLoadingDialog only starts the async goods query, so the steps below run before the
        // goods arrive; setRefreshing(false) is called again in that query's doFinally.
        hideLoadingDialog();
        hideCategoryList();
        setScrollable(true);
        initialize();
        onMenuReady();
        setRefreshing(false);
    }

    @Override
    public void hideCategoryList() {
        // Fills the title bar first, then the tag row of discount titles and service fee notice.
        showSearchResult();
        hasTableMandatoryScheme();
    }

    /**
     * Gathers the non-empty discount titles of the campaigns that apply to the current order,
     * skipping null campaigns. If no discount service is registered it returns early, so the view
     * gets neither tags nor the fee notice.
     */
    private void hasTableMandatoryScheme() {
        IDiscountModuleService discountService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountService == null) {
            LogHelper.info(LOG_TAG4,  "loadWarningShowCampaigns:service == null");
            return;
        }
        List<String> titleArr = new ArrayList<>();
        List<ICampaign> campaigns = discountService.getCampaignsForOrder(OrderDataCenter.getInstance().getOrder());
        if (!EmptyUtils.isEmptyObject(campaigns)) {
            for (ICampaign campaign : campaigns) {
                if (campaign == null) {
                    continue;
                }
                String discountTitle = campaign.getDiscountTitle();
                if (!EmptyUtils.isEmptyObject(discountTitle)) {
                    titleArr.add(discountTitle);
                }
            }
        }

        String serviceFeeNotice = ServiceFeeUtils.buildFeeNotice(1);

        ((PadContract.PadView)getView2()).showTagList(titleArr, serviceFeeNotice);
    }

    @Override
    public void showSearchResult() {
        getView2().showGoodsDialog(getPoiName(), getPoiAddress(), getTableDisplayName(), hasOrderNo());
    }

    @Override
    protected void registerEvents() {
        super.registerEvents();
        subscribeEvent(PropsControlEvent.class, new DisposableObserver<PropsControlEvent>() {
            @Override
            public void onNext(@NonNull PropsControlEvent event) {
                // When the screen is resumed the event is handled at once; otherwise it is stored
                // and handled by onResume.
                if (isResumed()) {
                    handlePropsControlEvent(event);
                    pendingPropsEvent = null;
                } else {
                    pendingPropsEvent = event;
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an event stored while the screen was paused, then clears it so it is not handled
        // twice.
        if (pendingPropsEvent != null) {
            handlePropsControlEvent(pendingPropsEvent);
            pendingPropsEvent = null;
        }
    }

    /**
     * Combo goods go to pickGoodsFromItem and other goods to pickGoodsByItem. Null goods return
     * before showLoading is called. On success with STOCK enabled the whole order is reloaded;
     * otherwise only the count for that SPU is updated. Failures are only logged.
     */
    private void handlePropsControlEvent(PropsControlEvent event) {
        IPickGoodsService pickGoodsService = ServiceLocator.getService(IPickGoodsService.class);
        IGoods goods = event.getResult().getGoods();
        if (goods == null) {
            return;
        }
        Maybe<IGoods> mode = goods.isCombo() ?
                pickGoodsService.pickGoodsFromItem(goods) : pickGoodsService.pickGoodsByItem(goods);
        showLoading();
        addDisposable(mode
                .observeOn(ThreadUtils.getScheduler())
                .doAfterTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        new HideLoadingAction(getView2()).run();
                    }
                }).subscribe(new Consumer<IGoods>() {
                    @Override
                    public void accept(IGoods goods) throws Exception {
                        if (isEventEnabled(EventTypeEnum.STOCK.getEventCode())) {
                            onOrderChanged();
                        } else {
                            onGoodsCountChanged(goods.getSpuId(), true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogHelper.error(LOG_TAG4, "pickGoods failed", throwable);
                    }
                }));
    }

    @Override
    public void showGoodsDetail(GoodsItemVO goodsItemVO) {
        // Goods that are null or cannot be sold are ignored; only saleable items are added to the
        // order.
        if (goodsItemVO == null || !goodsItemVO.canSale()) {
            LogHelper.info(LOG_TAG4, "goodsItemVO == null or can not sale");
            return;
        }
        addGoodsItem(goodsItemVO);
    }

    @Override
    public void setScrollable(boolean isCategory) {
        // Reads the remaining count from the data center and the goods total from the order
        // snapshot, then passes both to the view together with the isCategory flag.
        int totalCount = OrderDataCenter.getInstance().getRemainingCount();
        long totalPrice = DealOperations.getOrderOperation().getOrderSnapshot().getBase().getGoodsActualTotalPrice();
        getView2().updateGoodsNumber(totalCount, totalPrice, isCategory);
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        super.addDisposable(disposable);
    }

    @Override
    protected String getPollingTag() {
        return "PadGoodsMenuPresenter";
    }

    @Override
    public void setSearchVisible(boolean isVisible) {
        // true shows the empty view and false hides it.
        if (isVisible) {
            getView2().showEmptyView();
        } else {
            getView2().hideEmptyView();
        }
    }

    @Override
    public void onGoodsCountChanged(long spuId, boolean isVisible) {
        // After the base update, the stored goodsItems2 list is rendered again, the empty view is
        // toggled and the totals are redrawn with isCategory false.
        super.onGoodsCountChanged(spuId, isVisible);
        updateGoodsList(goodsItems2);
        setSearchVisible(isVisible);
        setScrollable(false);
    }

    @Override
    public void onOrderUpdated(Order order) {
        getView2().hideError();
    }

    @Override
    public void onOrderChanged() {
        getView2().reloadOrder();
    }

    @Override
    public void showMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups) {
        super.showMandatoryGroups(mandatoryGroups);
        ((PadContract.PadView)getView2()).showMandatoryGroups(mandatoryGroups);
    }

    @Override
    public void hideSearchResult() {
        // 判断POS是否是离线模式
        boolean isOnline = true;
        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        if (appModeService != null) {
            isOnline = !appModeService.isOfflineMode();
        }
        if (isOnline) {
            getView2().notifyDataChanged();
        } else {
            addDisposable(((PadContract.PadView)getView2()).showVerifyCodeDialog().e(new VerifyCodeConsumer(this)));
        }
    }

    /**
     * Returns silently when no order-flow service is registered. When isSave is false,
     * Single.just(false) reaches onSaveOrderSuccess, which does nothing. doOnTerminate runs after
     * the success value is delivered but before an error reaches SaveOrderErrorConsumer.
     */
    void saveOrder(boolean isSave) {
        IOrderFlowService mORderFlowService = ServiceLocator.getService(IOrderFlowService.class);
        if (mORderFlowService == null) {
            return;
        }
        Single<Boolean> saveOrderObservable;
        if (isSave) {
            getView2().showToast3("存单中...");
            // Asks the save to show both prices and stock.
            ToggleOptions options = ToggleOptions.builder().setShowPrice(true).setShowStock(true).build();
            saveOrderObservable = mORderFlowService.saveOrder(options);
        } else {
            saveOrderObservable = Single.just(false);
        }
        addDisposable(saveOrderObservable.toObservable().doOnTerminate(new HideLoadingAction(getView2()))
                .subscribe(new SaveOrderSuccessConsumer(this),
        new SaveOrderErrorConsumer(this)));
    }

    void onSaveOrderSuccess(Boolean aBoolean) {
        // Only a true result notifies the view of the change; false is ignored.
        if (aBoolean) {
            LogHelper.info(LOG_TAG4, "存单成功，提交订单页返回点餐页");
            getView2().notifyDataChanged();
        }
    }

    void onSaveOrderError(Throwable throwable) {
        // A failed save is logged and the view is still notified.
        LogHelper.info(LOG_TAG4, throwable.getMessage());
        getView2().notifyDataChanged();
    }

    /**
     * The exit check: UnorderedGoodsSingle emits whether this order has changed,
     * UnorderedDialogFunction turns true into a confirm dialog and false into Single.just(false),
     * and ExitConfirmConsumer passes the final Boolean to onOrderCheckResult. For an unchanged
     * order the chain ends in setLoadingState(true, true) without a dialog.
     */
    @Override
    public void refreshGoodsList() {
        Order order = OrderDataCenter.getInstance().getOrder();
        addDisposable(Single.create(new UnorderedGoodsSingle(this, order))
                .flatMap(new UnorderedDialogFunction(this))
                .subscribe(new ExitConfirmConsumer(this)));
    }

    /**
     * Emits exactly one value, the result of isOrderChanged for the order taken when
     * refreshGoodsList ran.
     */
    void checkUnorderedGoods(Order order2, SingleEmitter emitter) {
        Boolean needConfirm = isOrderChanged(order2);
        emitter.onSuccess(needConfirm);
    }

    SingleSource showUnorderedGoodsDialog(Boolean needConfirm) {
        // Only a changed order opens the confirm dialog, whose Single supplies the Boolean that
        // comes next.
        if (needConfirm) {
            return ((PadContract.PadView)getView2()).verifyCredentials("购物车还有未下单的商品，确认退出吗？",
                    "去处理", "确认退出");
        }
        return Single.just(false);
    }

    void onOrderCheckResult(Boolean aBoolean) {
        // Only false moves on with setLoadingState(true, true); true leaves the screen as it is.
        if (!aBoolean) {
            getView2().setLoadingState(true, true);
        }
    }

    /**
     * Last goods list passed to setGoodsItems; it stays null until the first load succeeds and is
     * rendered again on each count change.
     */
    private List<GoodsItemVO> goodsItems2;
}
