/*
 * Runs the waiter's mobile goods menu: it prepares the current order through orderHandler, then
 * loads the goods list, fills stock when that action is enabled, and pushes goods, table, member
 * and coupon state to View2, with setLoading and the view's loading dialog marking work in
 * progress. Back navigation checks the order for snack payments or unsaved changes and asks before
 * leaving. A group-coupon pre-verification event prepares the order again and picks the coupon's
 * dish or combo through IPickGoodsService, repeating the query for multi-step picks bounded by
 * totalSelectCount and showDialogCount, then saves the order silently.
 */
package com.sankuai.ng.business.goods.mobile.waiter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.MetricsReportBuilder;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.goods.common.bean.GoodsItemVO;
import com.sankuai.ng.business.goods.common.bean.MandatoryGroupVO;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.BaseGoodsMenuPresenter;
import com.sankuai.ng.business.goods.mobile.enums.CheckResultEnum;
import com.sankuai.ng.business.goods.model.helper.GoodsHelper;
import com.sankuai.ng.business.goods.model.repository.GoodsServiceImpl;
import com.sankuai.ng.business.shoppingcart.common.bean.PickChannel;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOperationCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemState;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PageTypeEnum;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.PickGoodsParams;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupType;
import com.sankuai.ng.config.sdk.goods.GoodsSpu;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;
import com.sankuai.ng.groupcoupon.common.bean.event.BeforeVerifyEvent;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Presenter for GoodsWaiterContract; it reaches the screen only through getView2() and drives
 * order loading through the inherited orderHandler.
 */
public class WaiterGoodsMenuPresenter extends BaseGoodsMenuPresenter<GoodsWaiterContract.View2> implements GoodsWaiterContract.Presenter {

    /**
     * Used as the log tag and, with the instance hash, as the presenter tag; it differs from the
     * string returned by getPollingTag.
     */
    private static final String TAG = "GoodsMenuPresenter";

    private boolean loadingFlag;
    /**
     * Static and mutable, so every instance shares it; it is the expected picking count, 1, given
     * to a selectable combo.
     */
    private static int defaultExpectCount = 1;
    /**
     * Lower bound passed as the current minimum select count of every coupon pick request.
     */
    private static int minSelectCount = 1;
    /**
     * Counts continuation rounds in jumpToPlaceOrder during one coupon pick; showOrderReview
     * resets it to 0.
     */
    private int showDialogCount = 0;
    /**
     * Name of the coupon's dish or combo, set in createAddSpuObservable and inserted into the
     * failure dialogs of handleBeforeVerify (empty text when null).
     */
    private String goodsName;
    private List<GoodsItemVO> goodsList;
    /**
     * Request for the current coupon pick; each createAddSpuObservable call replaces it, and
     * pickGoodsAndEmit and jumpToPlaceOrder read it.
     */
    private PickGoodsParams pickGoodsParams;
    /**
     * Coupon count of the current pick and cap for showDialogCount; the value 0 set by
     * showOrderReview turns the cap off.
     */
    private int totalSelectCount;

    public WaiterGoodsMenuPresenter() {
        // Appending hashCode keeps the log output of separate presenter instances apart.
        setTag(TAG + "<" + hashCode() + ">");
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // After restoring, order preparation starts with the flag true, which shows the loading
        // message and then loads goods through onOrderLoaded.
        setCouponEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Runs the same order preparation path as restoreState but with false, so it also shows a
        // loading message and subscribes a new request.
        setCouponEnabled(false);
    }

    @Override
    protected void subscribeEvents() {
        super.subscribeEvents();
        createOrderHandler();
    }

    // 订阅团购券先核销事件
    private void createOrderHandler() {
        // Each BeforeVerifyEvent is handed to handleBeforeVerify; onError and onComplete do
        // nothing.
        subscribeEvent(BeforeVerifyEvent.class, new io.reactivex.observers.DisposableObserver<BeforeVerifyEvent>() {
            @Override
            public void onNext(BeforeVerifyEvent event) {
                handleBeforeVerify(event);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Prepares the order: reports the load event, raises the loading flag and dialog, runs
     * orderHandler.prepareOrder(enabled) on the io scheduler and handles the Boolean on
     * ThreadUtils' scheduler. On success, onOrderLoaded or the goods load it starts clears the
     * loading state; on failure, it is cleared here.
     */
    @Override
    public void setCouponEnabled(boolean enabled) {
        MonitorHelper.reportEvent("加载订单");

        setLoading(true);
        // With a pending modify order, onOrderLoaded jumps to the shopping cart (it checks
        // hasModifyOrder), hence the different loading text.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder() && ModifyOrderDataCenter.getInstance().getPendingFlag()) {
            getView2().showLoading("准备跳转购物车...");
        } else {
            getView2().showLoading("正在加载菜单，请稍候");
        }

        addDisposable(orderHandler.prepareOrder(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean loadOrder) {
                        // The pull-end metric is reported after onOrderLoaded, with the order id
                        // current at that point.
                        onOrderLoaded(loadOrder);
                        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                                .withAction("M_GOODS_MENU_PULL_ORDER_END")
                                .withDesc("拉单结束")
                                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                                .build());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onLoadError dismisses the dialog; the loading flag is cleared here
                        // because no goods load follows.
                        onLoadError(e);
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                }));
    }


    /***
     * 订单加载后的处理
     * @param loadOrder
     */
    private void onOrderLoaded(boolean loadOrder) {
        LogHelper.info(TAG, "loadOrder = " + loadOrder);

        // Only a loaded DINNER or FAST_FOOD order refreshes the menu; other business types just
        // drop the loading state without loading goods.
        if (loadOrder) {
            if (hasTableMandatoryScheme()) {
                if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
                    LogHelper.info(TAG, "扫码点餐接单前修改订单，拉单完成，准备跳转购物车");
                    getView2().dismissLoading();
                    // There is no return here: the refresh below still runs after the jump, and
                    // that goods load clears the loading flag.
                    PageNavigator.jumpToShoppingCart();
                }
                MonitorHelper.reportEvent("拉单", MonitorHelper.goodsListToJsonString(OrderDataCenter.getInstance().getGoodsList()).toString());

                // Loads the goods; its doFinally clears the dialog and loading flag, which is why
                // this branch does not call setLoading(false). The next three calls refresh the
                // member entry, the coupon entry and the table header.
                onCheckoutClick();
                onShoppingCartClick();
                onSearchClick();
                onGoodsMenuClick();
            } else {
                getView2().dismissLoading();
                setLoading(false);
            }
        } else {
            // A false result from prepareOrder is handled like a failed load with no throwable, so
            // onLoadError shows the error layout instead of leaving the screen.
            onLoadError(null);
            setLoading(false);

        }
    }

    /**
     * True only for FAST_FOOD or DINNER orders; a missing order or base gives false.
     */
    private boolean hasTableMandatoryScheme() {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            return (order.getBase().getBusinessType() == OrderBusinessTypeEnum.FAST_FOOD) || order.getBase().getBusinessType() == OrderBusinessTypeEnum.DINNER;
        }
        return false;
    }


    private void onLoadError(Throwable throwable) {
        getView2().dismissLoading();
        // ExitShoppingCartException leaves for the main activity; anything else, including the
        // null throwable from onOrderLoaded, shows the error layout and reports error code 100901.
        if (throwable instanceof ExitShoppingCartException) {
            LogHelper.error(TAG, "发生异常【ExitShoppingCartException】退出当前购物车");
            getView2().launchMainActivity();
        } else {
            getView2().showErrorLayout();
            LogHelper.error(TAG, "拉单失败了！", throwable);
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "加载订单出现了问题", "", null,
                    ApiException.builder(throwable).errorCode(100901));
        }
    }

    /**
     * Loads the full goods list, filters it, fills stock when enabled, and hands it to
     * updateGoodsList and setGoodsItems on ThreadUtils' scheduler; onOrderLoaded calls it after
     * each successful order load.
     */
    @Override
    public void onCheckoutClick() {
        //拉取所有商品列表
        GoodsServiceImpl.getInstance().queryGoodsItems(true, false, false)
                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> originGoods) throws Exception {
                        return filterHiddenSoldOut(originGoods);
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
                    @Override
                    public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> data) throws Exception {
                        // subscribeOn applies to the whole upstream whatever its position, so the
                        // query and all three maps run on the io scheduler; stock is filled only
                        // when the STOCK event action is enabled.
                        if (isActionEnabled(EventTypeEnum.STOCK.getEventCode())) {
                            fillStockInfo(data);
                        }
                        return data;
                    }
                }).map(new Function<List<GoodsItemVO>, List<GoodsItemVO>>() {
            @Override
            public List<GoodsItemVO> apply(@NonNull List<GoodsItemVO> originGoods) throws Exception {
                // This second pass runs after fillStockInfo, so the filter sees the filled stock
                // data.
                return filterHiddenSoldOut(originGoods);
            }
        })
                .observeOn(ThreadUtils.getScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on completion, error or disposal, so the dialog and
                        // loading flag are cleared even when the subscription is cancelled.
                        getView2().dismissLoading();
                        setLoading(false);

                    }
                })
                .doOnNext(WaiterGoodsMenuPresenter::reportCategoryBuildEnd)
                .subscribe(new Observer<List<GoodsItemVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe(Observer) returns nothing, so the subscription is added to the
                        // presenter's disposables here.
                        addDisposable(d);

                    }

                    @Override
                    public void onNext(List<GoodsItemVO> newGoodsList) {
                        // updateGoodsList runs before setGoodsItems, which then dismisses the
                        // dialog and draws the list.
                        updateGoodsList(newGoodsList);
                        setGoodsItems(newGoodsList);
                        setLoading(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError(e);
                        // Both handlers run: onLoadError switches the screen to the main activity
                        // or the error layout, then handleLoadError gets the same throwable.
                        handleLoadError(e);
                        setLoading(false);

                    }

                    @Override
                    public void onComplete() {
                        setLoading(false);

                    }
                });
    }

    @Override
    protected void setGoodsItems(final List<GoodsItemVO> goodsItemVOS) {
        super.setGoodsItems(goodsItemVOS);
        // The base implementation runs before the dialog is dismissed and the list is passed to
        // the view's updateGoods.
        getView2().dismissLoading();
        showGoodsList2(goodsItemVOS);
    }

    @Override
    protected void showGoodsList2(List<GoodsItemVO> goodsList) {
        getView2().updateGoods(goodsList);
    }

    @Override
    public void onGoodsMenuClick() {
        // Refreshes the table header with shop name and address, table name, table comment and
        // display number; onResume also calls this.
        getView2().updateTableInfo(getPoiName(), getPoiAddress(), getTableDisplayName(), getTableComment2(), generateDisplayNo());
    }

    @Override
    public void onShoppingCartClick() {

        // The value -1 never reaches the view: every path that does not read the id from the order
        // base sets it to 0.
        long vipCardId = -1;
        boolean isEnable = true;
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null && order.getBase() != null) {
            vipCardId = order.getBase().getVipCardId();
        }

        IOrderCommonService orderCommonService = ServiceLocator.getService(IOrderCommonService.class);
        // A manual order, a submit in progress, or a permission result with code 1 each give
        // updateMember(0, false).
        if (order != null && order.isManualOrder()) {
            isEnable = false;
            vipCardId = 0;
        } else if (orderCommonService != null && orderCommonService.isSubmitting()) {
            isEnable = false;
            vipCardId = 0;
        } else {
            Permission2 permission = Permissions2.ofAbility(Permissions.Member.MEMBER_ENTRANCE_DISPLAY).checkWithSaasControl2();
            if (permission != null && 1 == permission.getCode()) {
                isEnable = false;
                vipCardId = 0;
            } else {
                // Otherwise the entry follows isEditable, and it stays enabled when the service is
                // absent.
                if (orderCommonService != null) {
                    isEnable = orderCommonService.isEditable();
                }
                if (order == null || order.getBase() == null) {
                    vipCardId = 0;
                }
            }
        }
        // A bound card keeps the entry enabled: vipCardId 123 with isEditable false gives
        // updateMember(123, true).
        getView2().updateMember(vipCardId, vipCardId > 0 || isEnable);

    }

    @Override
    public void onSearchClick() {
        // All five conditions must hold, and evaluation stops at the first false one, so
        // getOrder() is reached only for dinner orders with coupon verify and group buy enabled.
        boolean couponEnabled = OrderDataCenter.getInstance().isDinner2() && BusinessConfigHelper.isCouponVerifyEnabled()
                && PayHelper.hasAnyGroupBuyEnabled()
                && !OrderDataCenter.getInstance().getOrder().isManualOrder() && !ModifyOrderDataCenter.getInstance().hasModifyOrder();
        getView2().updateCoupon(couponEnabled);
    }

    @Override
    public void onOpenDealClick() {
        // The sheet lists the more-action items that IOperationCommonService returns for the
        // current order on the DISH page.
        getView2().showActionSheet(hasNoTempGoods());
    }

    private List<MoreActionItem> hasNoTempGoods() {
        Order order = OrderDataCenter.getInstance().getOrder();

        // ServiceLocator must provide IOperationCommonService; the list is returned as given.
        List<MoreActionItem> items = ServiceLocator.getService(IOperationCommonService.class).getMoreActions(order, PageTypeEnum.DISH);
        return items;
    }

    public static boolean hasStrikeCount(Order order) {
        // True only when the order and its base exist and the strike count is above 0.
        return (order != null && order.getBase() != null && order.getBase().getStrikeCount() > 0);
    }

    @Override
    public void onResume() {
        LogHelper.info("alex, onResume");
        // The table header is refreshed before the base onResume runs.
        onGoodsMenuClick();

        super.onResume();
    }

    @Override
    protected void onRefreshStart() {
        getView2().updateGoodsListUI();
    }

    @Override
    public void onGoodsCountChanged(long totalCount, boolean hasModified) {
        // Redraws the list with the new total and modified flag, then the bottom bar.
        getView2().updateGoodsListUI(totalCount, hasModified);
        getView2().updateBottom();
    }

    @Override
    public void onOrderChanged() {
        // The view reloads the order; handleBeforeVerify calls this after a coupon dish is added.
        getView2().reloadOrder();
    }

    /**
     * 菜单外改了订单的菜品（如开台必点浮层加菜）时，刷新菜品已点数量和购物车
     * (not while the menu's own + or − is pending: its answer redraws that dish's row).
     */
    @Override
    public boolean consumeDealEvent(OpResultEvent event) {
        if (event.getEventType() == EventTypeEnum.GOODS_CHANGED && !isLoading()) {
            getView2().updateGoodsListUI();
        }
        // The event reaches the base class whether or not the list was redrawn.
        return super.consumeDealEvent(event);
    }

    @Override
    protected void onPickCountChanged(Object target, int num) {
        // target and num pass straight to the view's parabola animation.
        getView2().startParabolaAnimation(target, num);
    }

    /**
     * Used as a doOnNext consumer, so it matches Consumer's signature; the list itself is not
     * read.
     */
    static void reportCategoryBuildEnd(List list) throws Exception {
        RmsMonitorManager.getInstance().reportImmediately(MetricsReportBuilder.aMetricsReportBuilder("GOODS_MENU")
                .withAction("M_GOODS_MENU_BUILD_CATEGORY_END")
                .withDesc("菜品及分类构建结束")
                .withOrderId(OrderDataCenter.getInstance().getOrderId())
                .build());
    }


    /**
     * Validates the cart through IOrderFlowService.checkItemValid and reports the Boolean to
     * param.getOnSuccess(); the loading dialog is shown only when the param asks for it.
     */
    @Override
    public void saveOrder(@android.support.annotation.NonNull final OrderSaveParam param) {
        if (param.isShowLoading()) {
            getView2().showLoading("正在存单...");
        }
        addDisposable(ServiceLocator.getService(IOrderFlowService.class)
                .checkItemValid(ToggleOptions.builder().setShowPrice(param.isUpdateOrder()).setShowStock(param.isSilence()).setShowImages(param.isConnectionLost()).setShowTags(param.isDoGlobalError()).build())
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .toObservable()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error, so the dialog also closes on the 1003 path
                        // that returns early.
                        getView2().dismissLoading();
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        getView2().dismissLoading();
                        // A null or false result counts as a failed save and is logged; the
                        // callback is optional in both cases.
                        if (result != null && result) {
                            if (null != param.getOnSuccess()) {
                                param.getOnSuccess().accept(true);
                            }
                        } else {
                            LogHelper.error(TAG, "存单失败");
                            if (null != param.getOnSuccess()) {
                                param.getOnSuccess().accept(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ExitShoppingCartException) {
                            LogHelper.error(TAG, "出现无法解决的异常，退出到桌台页面");
                            // ExitShoppingCartException goes to the main activity through
                            // onMemberClick, without calling onSuccess.
                            onMemberClick();
                        } else {
                            // A handled ApiException with code 1003 is dropped: no callback and no
                            // toast.
                            if (throwable instanceof ApiException && ((ApiException) throwable).isHandle() && ((ApiException) throwable).getErrorCode() == 1003) {
                                return;
                            }
                            getView2().dismissLoading();
                            if (null != param.getOnSuccess()) {
                                param.getOnSuccess().accept(false);
                            }
                            // The callback hears of the failure first; the error is toasted only
                            // when isToastError is set, and the silent coupon save turns it off.
                            if (param.isToastError()) {
                                handleError(throwable);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onOrderUpdate(Order order) {
        // The order argument is not used; any update closes the screen.
        getView2().finish();
    }

    @Override
    public void onMemberClick() {
        // saveOrder also calls this when the cart must be left.
        getView2().launchMainActivity();
    }

    private CheckResultEnum checkOrderResult(Order order) {
        // Snack payments take precedence: an order with both payments and unsaved changes gets
        // SNACK_PAYS.
        if (hasSnackPayments(order)) {
            return CheckResultEnum.SNACK_PAYS;
        } else if (isOrderChanged(order)) {
            return CheckResultEnum.UNPLACED_ORDER_TIPS;
        }
        return CheckResultEnum.NORMAL;
    }

    private boolean hasSnackPayments(Order order) {
        // A null order gives false; the order must be a snack order with a non-empty pays list.
        return order != null && order.isSnack() && !CollectionUtils.isEmpty(order.getPays());
    }

    @Override
    public void onBackClick() {
        // The order is read once at click time and checked inside the Single; SNACK_PAYS and
        // UNPLACED_ORDER_TIPS ask through a dialog, while NORMAL maps to false and exits without
        // asking.
        Order order = OrderDataCenter.getInstance().getOrder();
        addDisposable(Single.<CheckResultEnum>create(emitter -> onCheckResult(order, emitter))
                .flatMap(new Function<CheckResultEnum, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(@NonNull CheckResultEnum checkResultEnum) throws Exception {
                        if (CheckResultEnum.SNACK_PAYS == checkResultEnum) {
                            return getView2().showCommonDialog("当前订单已发生支付，建议处理完当前订单后再离开", "去处理", "仍然离开");
                        } else if (CheckResultEnum.UNPLACED_ORDER_TIPS == checkResultEnum ) {
                            return getView2().showCommonDialog("购物车还有未下单的商品，确认退出吗？", "去处理", "确认退出");
                        } else {
                            return Single.just(false);
                        }
                    }
                })
                .subscribe(this::onOrderCheckResult));
    }

    private void onCheckResult(Order order, SingleEmitter<CheckResultEnum> emitter) throws Exception {
        // Emits the check result synchronously on subscription.
        emitter.onSuccess(checkOrderResult(order));
    }

    private void onOrderCheckResult(Boolean checkSnackPay) throws Exception {
        // true opens the shopping cart activity; false exits through the view.
        if (checkSnackPay) {
            getView2().launchShoppingcartActivity();
        } else {
            getView2().onClickExit();
        }
    }


    @Override
    public void bindTable(TableTO tableTO) {
        // Opens a new goods menu activity for the given table.
        getView2().launchGoodsMenuActivity(tableTO);
    }

    @Override
    public void addDisposable(Disposable d) {
        super.addDisposable(d);
    }

    @Override
    public void showToast(String message) {
        // Does not display the message: it becomes the order handler's note, the handler is reset,
        // and onDestroy then prepares the order again with false.
        orderHandler.setNote(message);
        orderHandler.reset();
        onDestroy();
    }


    @Override
    public void showMandatoryGroups(List<MandatoryGroupVO> mandatoryGroups) {
        // Base handling runs first, then the view offers the open-deal choice for the groups.
        super.showMandatoryGroups(mandatoryGroups);
        getView2().showOpenDealChoice(mandatoryGroups);
    }

    /**
     * Handles a group-coupon pre-verification. On success with a valid coupon for the same order,
     * it prepares the order, picks the coupon's goods and saves the order silently; otherwise it
     * only logs and reports. showOrderReview resets the pick counters on every path except the two
     * early returns.
     */
    public void handleBeforeVerify(BeforeVerifyEvent beforeVerify) {
        LogHelper.info(TAG, "团购券先核销加购");
        boolean success = beforeVerify.success;
        BeforeVerifyCouponResult couponResult = beforeVerify.beforeVerifyCouponResult;
        // Stops when the coupon belongs to another order. For example, current order A and coupon
        // order B stop here, while a null result passes as an empty id and is then rejected by
        // isCouponValid.
        if (isOrderChanged(couponResult != null ? couponResult.getOrderId() : "")) {
            LogHelper.error(TAG, "订单发生改变, 无法执行后续自动加购");
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "团购券先核销", "订单已改变",
                    MonitorHelper.buildMap("result", Objects.toString(couponResult)), ApiException.builder().errorCode(-100));
            return;
        }
        if (success) {
            // Validity is reported either way; an invalid coupon is reported with code -100 and
            // stops here.
            boolean couponValid = isCouponValid(beforeVerify.beforeVerifyCouponResult);
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "团购券先核销", "",
                    MonitorHelper.buildMap("result", Objects.toString(couponResult)), couponValid ? null : ApiException.builder().errorCode(-100));
            if (!couponValid) {
                return;
            }
            setLoading(true);
            getView2().showLoading("正在加购菜品");
            // Set by the success and error callbacks, so onComplete shows the retry dialog only
            // when the chain finished without emitting an item.
            AtomicBoolean added = new AtomicBoolean(false);
            addDisposable(orderHandler.prepareOrder(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(ThreadUtils.getScheduler())
                    .flatMap(hasOrderChanged -> addSpuFromCoupon(couponResult, hasOrderChanged))
                    .observeOn(ThreadUtils.getScheduler())
                    // 无论成功和失败都会执行该回调
                    .doFinally(() -> {
                        getView2().dismissLoading();
                        setLoading(false);
                    })
                    .subscribe(item -> {
                        added.set(true);
                        // Silent save: no loading dialog, no error toast, silence set;
                        // onOrderChanged first reloads the order view.
                        OrderSaveParam param = OrderSaveParam.builder()
                                .setShowLoading(false)
                                .setToastError(false)
                                .setSilence(true)
                                .build();
                        onOrderChanged();
                        saveOrder(param);
                        showOrderReview();

                        LogHelper.info(TAG, "菜品加购完成，存单");
                    }, error -> {
                        added.set(true);
                        // Any error from preparing the order or picking the goods ends here, after
                        // the coupon is already verified.
                        showDialog("团购券已核销，请重新加购菜品 " + (goodsName != null ? goodsName : "") + " 或去结账页撤销团购券");
                        showOrderReview();
                        LogHelper.error(TAG, "团购券先核销失败", error);
                    }, () -> {
                        if (!added.get()) {
                            showDialog("团购券已核销，请重新加购菜品" + (goodsName != null ? goodsName : "") + " 或去结账页撤销团购券");
                        }
                        showOrderReview();
                    }));
        } else {
            // A failed verification only resets the counters and reports the exception; no dish is
            // added.
            showOrderReview();
            ApiException exception = beforeVerify.exception;
            LogHelper.error(TAG, "团购券先核销失败", exception);
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "团购券先核销", exception);
        }
    }

    ObservableSource addSpuFromCoupon(BeforeVerifyCouponResult couponResult, Boolean hasOrderChanged) throws Exception {
        // The hasOrderChanged value from prepareOrder is not used; the pick runs in both cases.
        return createAddSpuObservable(couponResult);
    }

    /**
     * 创建查询套餐/菜品信息的Observable
     */
    public Observable<ItemState> createAddSpuObservable(BeforeVerifyCouponResult couponResult) {

        // Builds pickGoodsParams from the coupon right away and returns a cold Observable that
        // queries only on subscription. Expects couponResult and its pay info to be non-null,
        // which isCouponValid checks before handleBeforeVerify gets here.
        LogHelper.info("GoodsMenuPresenter",  "addSpuFromCoupon");
        pickGoodsParams = new PickGoodsParams();

        if(couponResult.getCouponPayInfo().getGoodsType() == 20) {
            // 套餐
            pickGoodsParams.setId(couponResult.getCouponPayInfo().getGoodsId());
            pickGoodsParams.setCombo(true);
            goodsName = pickGoodsParams.getComboSpu().map(Goods2::getName).orElse("");
            pickGoodsParams.setGoodsName(goodsName);
        } else {
            // 单品
            pickGoodsParams.setCombo(false);
            pickGoodsParams.setSkuId(couponResult.getCouponPayInfo().getGoodsId());
            // If no category matches the sku, the spu id stays unset and only the sku id
            // identifies the dish.
            GoodsSpu spu = DealDataService.getGoodsConfigQuery().getCategoryBySkuId(pickGoodsParams.getSkuId());
            if (spu != null) {
                pickGoodsParams.setId(spu.getSpuId()); // 通过skuId查找spuId
            }
            goodsName = GoodsHelper.getGoodsNameById(pickGoodsParams.getSkuId());
            pickGoodsParams.setGoodsName(goodsName);
        }

        // The coupon count sets the total, the maximum selectable count and the cap on
        // continuation rounds; the minimum comes from minSelectCount.
        totalSelectCount = couponResult.getCouponPayInfo().getCouponCount();
        pickGoodsParams.setTotalSelectGoodsCount(couponResult.getCouponPayInfo().getCouponCount());
        pickGoodsParams.setCurrentMaxSelectCount(totalSelectCount);
        pickGoodsParams.setCurrentMinSelectCount(minSelectCount);

        // Example with a coupon count of 3: a selectable combo asks for 1 per round with a maximum
        // of 3, while a plain dish or fixed combo asks for 3 at once.
        if(isSelectableCombo(pickGoodsParams)) {
            // 可选套餐
            pickGoodsParams.setExpectPickingCount(BigDecimal.valueOf(defaultExpectCount));
        } else {
            // 普通菜品，要填入核销数量
            pickGoodsParams.setExpectPickingCount(BigDecimal.valueOf(couponResult.getCouponPayInfo().getCouponCount()));
        }

        // 标记渠道为核销触发
        pickGoodsParams.setPickChannel(PickChannel.COUPON_VERIFICATION);
        //调取接口查询商品信息
        Observable<ItemState> pickResult = Observable.create(new ObservableOnSubscribe<ItemState>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<ItemState> emitter) throws Exception {
                pickGoodsAndEmit(emitter);
            }
        });
        // Nothing is queried until subscription; each subscription runs pickGoodsAndEmit with the
        // shared pickGoodsParams.
        return pickResult;
    }

    /**
     * Queries the pick result and emits it. When jumpToPlaceOrder allows another round and the
     * item is enabled, it swallows the item and queries again from onComplete with the same
     * params. Example with totalSelectCount 2 and a continuing request: rounds 1 and 2 continue,
     * round 3 makes showDialogCount 3, which exceeds 2, and the item is emitted.
     */
    private void pickGoodsAndEmit(final ObservableEmitter<ItemState> emitter) {
        if (pickGoodsParams == null) {
            emitter.onError(new Throwable("emitter is null"));
        }
        // Per-call flag that carries the onNext decision to onComplete, which starts the next
        // round.
        final AtomicBoolean continueSelect = new AtomicBoolean(false);
        ServiceLocator.getService(IPickGoodsService.class)
                .queryPickResultByParams(pickGoodsParams)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<ItemState>() {
                    @Override
                    public void onApiError(ApiException error) {
                        // API errors end the pick; handleBeforeVerify shows the retry dialog for
                        // them.
                        emitter.onError(error);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The inner query is added to the presenter's disposables and is not
                        // linked to the emitter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ItemState item) {
                        if (jumpToPlaceOrder() && item.getEnabled()) {
                            LogHelper.error(TAG, "可选套餐团购核销继续逻辑：\n" + GsonUtils.toJson(pickGoodsParams));
                            continueSelect.set(true);
                        } else {
                            emitter.onNext(item);
                            // The emitter ignores the second completion that onComplete sends
                            // after this one.
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 可选套餐需继续选菜时再次查询
                        if (continueSelect.get()) {
                            pickGoodsAndEmit(emitter);
                        } else {
                            emitter.onComplete();
                        }
                    }
                });
    }

    private boolean isOrderChanged(String newOrderId) {
        // True only when both ids are non-empty and differ; an empty id on either side counts as
        // unchanged.
        return !StringUtils.isEmpty(OrderDataCenter.getInstance().getOrderId())
                && !StringUtils.isEmpty(newOrderId)
                && !StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), newOrderId);
    }

    /**
     * Valid needs a non-empty order id, pay info with goods id and coupon count above 0, and goods
     * type 10 or 20; null input is invalid.
     */
    private static boolean isCouponValid(BeforeVerifyCouponResult couponResult) {
        if (couponResult == null) {
            return false;
        }
        if (StringUtils.isEmpty(couponResult.getOrderId())) {
            return false;
        }
        BeforeVerifyCouponResult.CouponPayInfo couponPayInfo = couponResult.getCouponPayInfo();
        return couponPayInfo != null
                && couponPayInfo.getGoodsId() > 0
                && couponPayInfo.getCouponCount() > 0
                && (couponPayInfo.getGoodsType() == 10 || couponPayInfo.getGoodsType() == 20);
    }



    /**
     * Counts a round only while the request is flagged to continue multi-verify. It refuses the
     * round once showDialogCount exceeds a non-zero totalSelectCount; a total of zero leaves the
     * rounds unbounded.
     */
    private boolean jumpToPlaceOrder() {
        if (null == pickGoodsParams) {
            LogHelper.error(TAG, "request is null, not continue select goods");
            return false;
        }
        if (pickGoodsParams.getIsMultiVerifyContinue()) {
            showDialogCount++;
            if (showDialogCount > totalSelectCount && totalSelectCount != 0) {
                LogHelper.error(TAG, "showDialogCount 大于总核销次数，走到异常兜底了，showDialogCount is:" + showDialogCount + ",totalSelectGoodsCount is" + totalSelectCount);
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * True when the combo spu exists and any of its discount groups is SELECT_COMBO; a single dish
     * with no combo spu, a null request or null discounts give false.
     */
    private boolean isSelectableCombo(PickGoodsParams request) {
        if (request == null) {
            return false;
        }
        return Stream.ofNullable(request.getComboSpu().orElse((Goods2) null))
                .map(Goods2::getDiscounts)
                .flatMap(groups -> Stream.ofNullable(groups))
                .anyMatch(WaiterGoodsMenuPresenter::isSelectComboGroup);
    }

    /**
     * Matches a group by its SELECT_COMBO type; the group must not be null.
     */
    static boolean isSelectComboGroup(ComboSkuGroupConfig group) {
        return group.getGroupType() == ComboSkuGroupType.SELECT_COMBO;
    }

    @Override
    protected String getPollingTag() {
        // Fixed string, unlike the per-instance presenter tag.
        return "WaiterGoodsMenuPresenter";
    }

    public void showDialog(String message) {
        // Without a top activity, the message is dropped.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        // Single-button dialog whose button only dismisses it; the debounced listener limits
        // repeated taps.
        dialog.setButtonStyle(2);
        dialog.setRightText("我知道了");
        dialog.setMainTips(message);
        dialog.setRightListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showOrderReview() {
        // Resets the pick counters so the next coupon starts from round 0 with no cap.
        totalSelectCount = 0;
        showDialogCount = 0;
    }
}
