/*
 * Drives the mobile cart and order-confirm screen. It rebuilds the view's price summary, campaign
 * tips, comment and sectioned goods list from orderModel, and turns user edits into shopping-cart
 * operations: count or weight changes, batch deletes, clearing the cart and reloading the order.
 * Rebuild requests go through onReloadCart into a shared throttler, and the subscription made in
 * refreshCart turns its emissions into a full onClearCart, so refreshCart has to run first.
 * Deletions on the assistant app type first ask whether a coupon can be refunded; afterwards the
 * cart either closes when no operable goods remain or reloads. Rx subscriptions are handed to
 * addDisposable.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import android.app.Activity;
import android.view.View;

import com.annimon.stream.Stream;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.business.discount.common.bean.CampaignGoodsLimitCheckParam;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.DiscountChooseParam;
import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.discount.common.bean.DiscountTipResult;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfoResult;
import com.sankuai.ng.business.discount.common.bean.OrderGoodsDiscountsQueryParams;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IPickGoodsService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.OrderFlowParam;
import com.sankuai.ng.business.shoppingcart.mobile.helper.MobileDeleteGoodsHelper;
import com.sankuai.ng.business.shoppingcart.mobile.helper.ShoppingCartHelper;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.business.shoppingcart.mobile.logic.command.order.OrderLoadCommand;
import com.sankuai.ng.business.shoppingcart.mobile.model.DefaultShoppingCart;
import com.sankuai.ng.business.shoppingcart.mobile.model.ShoppingCart;
import com.sankuai.ng.business.shoppingcart.mobile.utils.ThrottledPublisher;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.GoodsStockUtil;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsAreaOption;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.OperationLogFacade;
import com.sankuai.ng.deal.common.sdk.goodsOperationLog.operation.OperationRequest;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.AppType;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult;
import com.sankuai.rmsoperation.log.thrift.template.rel.ActionDataRelsEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

/**
 * The view type T must be both a cart view and an event view, so getView2() can push list and
 * price updates and subscribeEvent can deliver OpResultEvent. Subclasses supply isEditMode and may
 * override the section builders, isSplitDisplay, getOrderedGoods and onExitCart.
 */
public abstract class BaseOrderConfirmPresenter<T extends ShoppingCartContract.CartView & EventContracts.EventView> extends BaseEventPresenter<T> implements ShoppingCartContract.Presenter<T> {


    protected static final String LOG_TAG = "ShoppingCart/OrderConfirm";

    /**
     * Source of the order and cart goods for every rebuild, tip and count check here, while the
     * clear and delete paths read the order from OrderDataCenter. onClearCart dereferences its
     * order without a null check, so it must hold an order before the first refresh.
     */
    public ShoppingCart orderModel = new DefaultShoppingCart();

    /**
     * onReloadCart emits into this throttler, and the subscription made in refreshCart turns each
     * published value into onRefreshResult, which rebuilds the screen.
     */
    private final ThrottledPublisher throttler = ThrottledPublisher.create(300);

    /**
     * The base does nothing; handleTaskError calls it for ExitShoppingCartException instead of
     * showing an error or reloading.
     */
    protected void onExitCart() {

    }

    @Override
    public void showGoodsActionSheet(IGoods goods, View view) {

    }

    /**
     * Shows at most one toast per failure. An ApiException already marked handled shows nothing,
     * and any other ApiException shows its error message. Other throwables are unwrapped to the
     * deepest cause, so a RuntimeException wrapping an IOException("timeout") shows "timeout". The
     * root message is shown only when EmptyUtils reports it non-empty.
     */
    @Override
    public void handleError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            if (exception.isHandle()) {
                return;
            }
            ToastUtils.show(exception.getErrorMsg());
            return;
        }

        Throwable temp = throwable;
        while (temp.getCause() != null) {
            temp = temp.getCause();
        }

        if (!EmptyUtils.isEmptyObject(temp.getMessage())) {
            ToastUtils.show(temp.getMessage());
        }
    }


    /**
     * Runs a boolean command with the loading flag on. The dialog is shown only for a non-empty
     * hintMsg, but dismissLoading is called on both outcomes. Results are observed on ThreadUtils'
     * scheduler: success goes to onTaskSuccess, failure to onTaskError, and doFinally clears the
     * loading flag after either.
     */
    protected void executeTask(@NonNull final ShoppingCartCommand<Boolean> task,
                               final Action1<Boolean> callback, String hintMsg) {
        if (!EmptyUtils.isEmptyObject(hintMsg)) {
            getView2().showLoading(hintMsg);
        }
        LogHelper.info(LOG_TAG, "执行task，task=", task.getClass().getName());
        setLoading(true);
        addDisposable(task.execute()
                .observeOn(ThreadUtils.getScheduler())
                .toObservable()
                .doFinally(this::hideLoading)
                .subscribe(result -> onTaskSuccess(task, callback, result),
                        throwable -> onTaskError(task, callback, throwable)));
    }

    void hideLoading() throws Exception {
        setLoading(false);
    }

    /**
     * Clears loading, dismisses the dialog and forwards the command's Boolean to the optional
     * callback. It does not reload the cart itself, so a callback such as onReloadComplete decides
     * that.
     */
    void onTaskSuccess(ShoppingCartCommand task, Action1<Boolean> callback, Boolean result) throws Exception {
        setLoading(false);
        LogHelper.info(LOG_TAG, "执行task，task=", task.getClass().getName(), "完成");
        getView2().dismissLoading();
        if (callback != null) {
            callback.call(result);
        }
    }

    /**
     * Logs, reports the command's action and description to MonitorHelper, and dismisses the
     * dialog. It then reloads the cart through the throttler unless the error asked to leave the
     * cart.
     */
    void onTaskError(ShoppingCartCommand task, Action1<Boolean> callback, Throwable throwable) throws Exception {
        setLoading(false);
        LogHelper.error(LOG_TAG, "执行task，task=", task.getClass().getName(), "出错", "error=", throwable);
        MonitorHelper.reportEvent(task.getAction(), "执行task错误,task=" + task.getDescription(), throwable);
        getView2().dismissLoading();
        if (handleTaskError(throwable, callback)) {
            onReloadCart();
        }
    }

    /**
     * Returns whether the caller should reload. ExitShoppingCartException triggers onExitCart and
     * returns false without calling the callback. Any other error is shown through handleError,
     * the callback receives false, and true is returned.
     */
    private boolean handleTaskError(final Throwable throwable, final Action1<Boolean> callback) {
        if (throwable instanceof ExitShoppingCartException) {
            onExitCart();
            return false;
        }

        handleError(throwable);
        if (callback != null) {
            callback.call(false);
        }

        return true;
    }

    /**
     * Wires the screen: it subscribes the throttler to onRefreshResult, rebuilds immediately, and
     * refreshes campaign tips on each OpResultEvent.
     */
    @Override
    public void refreshCart() {
        addDisposable(throttler.observe().subscribe(this::onRefreshResult));

        onClearCart();

        // Only campaign tips react to OpResultEvent; the goods list and prices change through the
        // throttled rebuild. Errors and completion of the event stream are ignored.
        subscribeEvent(OpResultEvent.class, new io.reactivex.observers.DisposableObserver() {

            @Override
            public void onNext(@NotNull Object pObject) {
                onDealEvent((OpResultEvent) pObject);
            }


            public void onDealEvent(@NotNull OpResultEvent pEvent) {
                updateCampaignTips();
            }

            @Override
            public void onError(@NotNull Throwable pThrowable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The published Integer is ignored; each emission triggers one full rebuild.
     */
    void onRefreshResult(Integer count) throws Exception {
        onClearCart();

    }

    /**
     * Reloads the current order with OrderLoadCommand under a loading dialog. onReloadComplete
     * rebuilds only when the command reports true, and a failure is shown and reloads through
     * onTaskError. The order id is read directly, so orderModel must hold an order.
     */
    @Override
    public void onRequestCancelCoupon() {
        setLoading(true);
        final Order order = orderModel.getOrder();
        LogHelper.info(LOG_TAG, "刷新订单，从LS拉单");
        executeTask(new OrderLoadCommand(order.getOrderId()), this::onReloadComplete, "正在加载订单，请稍候");

    }


    /**
     * The rebuild goes through the throttler rather than calling onClearCart directly.
     */
    void onReloadComplete(Boolean result) {
        if (result) {
            onReloadCart();
        }
        setLoading(false);
    }

    /**
     * With true, only a confirmation dialog is shown and nothing is deleted. With false, the
     * operable goods are removed at once, apart from the coupon prompt on the assistant app type.
     */
    @Override
    public void refreshBottomButtons(boolean isGoodsListEmpty) {
        if (isGoodsListEmpty) {
            final List<IGoods> cartGoods = orderModel.getCartGoods();
            int msgResId = R.string.shopping_mobile_cart_clear_dish_warning;
            // The mandatory warning replaces the default clear warning when
            // ShoppingCartHelper.hasMandatoryGoods returns true for the uuids of operable goods
            // that are not inner dishes.
            final boolean showMandatoryWarnTip = ShoppingCartHelper.hasMandatoryGoods(
                    Stream.ofNullable(cartGoods)
                            .filter(GoodsOperableFilter.INSTANCE)
                            .filter(BaseOrderConfirmPresenter::isMainDish)
                            .map(GoodsUuidMapper.INSTANCE)
                            .toList());
            if (showMandatoryWarnTip) {
                msgResId = R.string.shopping_mobile_cart_mandatory_warning;
            }
            String msg = ResourceUtils.getString(msgResId);
            getView2().onShowClearCartConfirmDialog(msg);
        } else {
            // The removal list holds only operable goods whose isInnerDish is false.
            List<String> uuids = Stream.ofNullable(orderModel.getCartGoods())
                    .filter(GoodsOperableFilter.INSTANCE)
                    .filter(BaseOrderConfirmPresenter::isNotInnerDish)
                    .map(GoodsUuidMapper.INSTANCE)
                    .toList();
            LogHelper.info(LOG_TAG, "清空购物车,uuids.size=", ListUtils.size(uuids));
            MonitorHelper.reportEvent(MonitorHelper.Actions.ORDER_CHANGE, "清空购物车,uuids.size=" + ListUtils.size(uuids), (Throwable) null);
            // Loading stays on during the delete; onLoadError clears it on failure, and success
            // closes the screen.
            super.setLoading(true);
            // With nothing operable to remove, the cart closes without any removal call.
            if (CollectionUtils.isEmpty(uuids)) {
                getView2().onCloseShoppingCart();
                return;
            }
            final Order order = OrderDataCenter.getInstance().getOrder();
            // Only the assistant app type checks for refundable coupons first; every other app
            // type deletes straight away.
            if (DealInitializer.getInstance().getAppType() != AppType.ASSISTANT_ANDROID) {
                deleteGoods(order, uuids, false);
                return;
            }
            // A true result opens the delete-and-refund dialog with CLEAR_CART. A false result, or
            // an error in the check, falls back to a plain deleteGoods with showFlow false.
            MobileDeleteGoodsHelper.hasCanRetreatCoupon(order, uuids).subscribe(new SingleObserver<Boolean>() {
                @Override
                public void onSubscribe(@NonNull Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(@NonNull Boolean refundCoupon) {
                    onRefundChoice(refundCoupon);
                }

                public void onRefundChoice(@NonNull Boolean refundCoupon) {
                    LogHelper.error(LOG_TAG, "[clearCart beforeDelete] success: refundCoupon " + refundCoupon);
                    if (refundCoupon) {
                        showDeleteDialog(order, uuids, false, MobileDeleteGoodsHelper.DeleteType.CLEAR_CART);
                    } else {
                        deleteGoods(order, uuids, false);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    LogHelper.error(LOG_TAG, "[clearCart beforeDelete] error: " + e.toString());
                    deleteGoods(order, uuids, false);
                }
            });
        }
    }

    /**
     * Same test as isNotInnerDish: true when isInnerDish is false.
     */
    static boolean isMainDish(IGoods g) {
        return !g.isInnerDish();
    }

    static boolean isNotInnerDish(IGoods goods) {
        return !goods.isInnerDish();
    }

    /**
     * Removes the given uuids. When an order exists, a sensitive pre-order retreat operation-log
     * request is queued first, with each uuid resolved through GoodsByIdFunction. On success
     * onClearCartEvent closes the cart, first starting an order-flow refetch when showFlow is
     * true; on failure onLoadError shows the error and clears loading. uuids is converted with
     * toArray without a guard, so it must be non-null.
     */
    private void deleteGoods(Order order, List<String> uuids, boolean showFlow) {
        if (order != null) {
            OperationLogFacade.addRequest(
                    OperationRequest.create().setOrder(order)
                            .setGoods(Stream.ofNullable(uuids).map(new GoodsByIdFunction(order)).toList())
                            .setTargetIds(order.getOrderId())
                            .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType())
            );
        }

        addDisposable(DealOperations.getShoppingCartOperation().removeGoods(uuids.toArray(new String[0]))
                .subscribe(event -> onClearCartEvent(showFlow, event), this::onLoadError));
    }

    /**
     * The order-flow refetch starts before the cart closes and is not awaited.
     */
    void onClearCartEvent(boolean requestFlow, OpResultEvent event) throws Exception {
        if (requestFlow) {
            requestOrderFlow();
        }
        LogHelper.info(LOG_TAG, "清空购物车完成");
        getView2().onCloseShoppingCart();
    }

    /**
     * Error handler of deleteGoods and the place where that path clears loading.
     */
    void onLoadError(Throwable err) throws Exception {
        handleError(err);
        super.setLoading(false);

    }

    /**
     * Full synchronous rebuild from orderModel: price summary, campaign tips, comment, goods list,
     * then view listeners bound to the order. refreshCart calls it directly, and onRefreshResult
     * calls it for each throttled reload.
     */
    @Override
    public void onClearCart() {

        LogHelper.info(LOG_TAG, "购物车/提单页面已经刷新");
        Order order = orderModel.getOrder();

        updateGoodsPriceInfo();
        updateCampaignTips();
        updateComment();
        updateGoodsList();
        getView2().onSetListener(order);
    }

    /**
     * Does not rebuild here. It emits a default value into the throttler, and the rebuild runs
     * when the throttler publishes to the subscription made in refreshCart.
     */
    @Override
    public void onReloadCart() {
        throttler.emitDefault();
        LogHelper.info(LOG_TAG, "购物车页面发射刷新事件，等待刷新");
    }

    /**
     * 更新商品的价格信息，包括支付的总金额，商品原价，购物车中已选的商品数量
     */
    private void updateGoodsPriceInfo() {
        Order order = orderModel.getOrder();
        List<IGoods> cartGoods = orderModel.getCartGoods();
        int cartGoodCount = 0;
        // The count skips inner dishes and both cancel statuses, and a weighed goods counts as one
        // item whatever its weight. For example, goods with count 3, a weighed goods of 1.5 and a
        // cancelled goods with count 2 give 3 + 1 = 4. An empty list gives 0.
        if (CollectionUtils.isEmpty(cartGoods)) {
            cartGoodCount = 0;
        } else {
            //购物车中总商品数
            cartGoodCount = Stream.of(cartGoods)
                    .filter(BaseOrderConfirmPresenter::isActiveGoods)
                    .map(BaseOrderConfirmPresenter::getGoodsQuantity)
                    .reduce(BaseOrderConfirmPresenter::sumCounts)
                    .orElse(0);
        }

        // The total price and goods amount come from the order base, not from the filtered count
        // above.
        LogHelper.info(LOG_TAG, "更新商品的显示信息", order.getBase().getGoodsActualTotalPrice(), order.getBase().getGoodsAmount(), cartGoodCount);
        getView2().onUpdateGoodsInfo(order.getBase().getGoodsActualTotalPrice(), order.getBase().getGoodsAmount(), cartGoodCount);
    }

    /**
     * True for goods that are not inner dishes and are in neither CANCEL nor ORDERCANCEL status.
     */
    static boolean isActiveGoods(IGoods goods) {
        return !goods.isInnerDish()
                && goods.getStatus() != GoodsStatusEnum.CANCEL
                && goods.getStatus() != GoodsStatusEnum.ORDERCANCEL;
    }

    /**
     * Weighed goods contribute 1 and the others their count, so the sum counts lines for weighed
     * goods and portions for the rest.
     */
    static Integer getGoodsQuantity(IGoods g) {
        return g.isWeight() ? 1 : g.getCount();
    }

    static Integer sumCounts(Integer c1, Integer c2) {
        return c1 + c2;
    }

    /**
     * 更新优惠活动提示
     */
    protected void updateCampaignTips() {
        // Without a discount module service the tips are not updated, so the view keeps whatever
        // it showed before.
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        if (discountModuleService != null) {
            Order orderNew = orderModel.getOrder();
            DiscountTipResult discountTip = discountModuleService.getDiscountTip(orderNew);
            getView2().onUpdateCampaignTips(discountTip);
        }
    }

    protected void updateGoodsList() {
        final List<CartGoodsItemVO> cartItems = buildCartItems();
        getView2().onUpdateList(cartItems);
    }

    protected void updateComment() {
        final Order orderNew = orderModel.getOrder();
        getView2().onUpdateComment(orderNew.getBase().getComment());
    }

    /**
     * Default false. When a subclass returns true, every section passes its goods through
     * ShoppingCartHelper.expandComboGoods before building rows.
     */
    protected boolean isSplitDisplay() {
        return false;
    }

    /**
     * Used only together with ConfigUtil.isCachedFlagEnabled, to decide whether row codes are
     * replaced by config names.
     */
    protected abstract boolean isEditMode();

    /**
     * Missing business settings and a missing option both give true, so only an explicit false
     * option switches buildCartItems to the flat temp-dish layout. The IConfigService lookup is
     * dereferenced without a null check.
     */
    protected boolean isConfigEnabled() {
        BusinessConfig2 dishCode = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getBusinessSetting();
        if (dishCode == null) {
            return true;
        }
        ShpCartShowDiscountsAreaOption businessOption = dishCode.getShpCartShowDiscountsArea();
        return businessOption != null ? businessOption.isShpCartShowDiscountsArea() : true;
    }

    /**
     * Builds rows in display order. With the discount area enabled, undiscounted goods come first
     * without a header, then a campaign header and the discounted goods. Otherwise all operable
     * goods form one block without a header. Ordered goods always follow under their own header.
     * The first row argument is 1 for cart rows, 2 for ordered rows and 3 for headers. Without a
     * discount module service the map is empty, so each row's discount list lookup yields null.
     */
    protected List<CartGoodsItemVO> buildCartItems() {

        List<CartGoodsItemVO> cartItems = new ArrayList<>();
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
        Order order = orderModel.getOrder();
        GoodsDiscountInfoResult result = discountModuleService == null ? null : discountModuleService.queryGoodsDiscounts(
                OrderGoodsDiscountsQueryParams.defaultParams(order));
        Map<String, List<GoodsDiscountInfo>> discountMap = (discountModuleService == null)
                ? Collections.emptyMap()
                : ShoppingCartHelper.buildDiscountMap(order, result);

        if (isConfigEnabled()) {
            addUndiscountedGoods(cartItems, isSplitDisplay(), discountMap);
            addCampaignGoods(cartItems, isSplitDisplay(), discountMap);
        } else {
            addTempDishes(cartItems, isSplitDisplay(), discountMap);
        }
        addOrderedGoods(cartItems, isSplitDisplay(), discountMap);
        // In edit mode with the cached flag on, each row with goods gets its code from
        // GoodsHelper.getConfigName; rows whose getIGoods() is null are left unchanged.
        if (isEditMode() && ConfigUtil.isCachedFlagEnabled()) {
            for (CartGoodsItemVO cartGoodsItemVO : cartItems) {
                if (cartGoodsItemVO.getIGoods() != null) {
                    cartGoodsItemVO.setCode(GoodsHelper.getConfigName(cartGoodsItemVO.getIGoods()));
                }
            }
        }

        return cartItems;
    }

    /**
     * 1、 无参加优惠的商品
     */
    protected List<CartGoodsItemVO> addUndiscountedGoods(List<CartGoodsItemVO> cartItems, boolean splitDisplay, Map<String, List<GoodsDiscountInfo>> discountInfoMap) {
        // The campaign section makes the same OrderHelper call with true. The result must be
        // non-null, because size() is read before any empty check.
        List<IGoods> notDiscountGoods = OrderHelper.getGoodsByDiscountUuids(discountInfoMap, false);
        LogHelper.info(LOG_TAG, "暂存没有优惠的商品", notDiscountGoods.size());

        List<IGoods> ordinaryGoods;
        if (splitDisplay) {
            ordinaryGoods = ShoppingCartHelper.expandComboGoods(notDiscountGoods);
        } else {
            ordinaryGoods = notDiscountGoods;
        }
        // Undiscounted rows get no section header and pass true as the row's last argument.
        if (!CollectionUtils.isEmpty(ordinaryGoods)) {
            cartItems.addAll(Stream.of(ordinaryGoods)
                    .map(goods -> createGoodsItem(discountInfoMap, goods))
                    .toList());
        }

        return cartItems;
    }

    /**
     * The map value for the goods UUID becomes the row's discount list through raw casts, and is
     * null when the UUID is absent.
     */
    static CartGoodsItemVO createGoodsItem(Map discountInfoMap, IGoods g) {
        return new CartGoodsItemVO(1, g, (List) discountInfoMap.get(g.getUUID()), true);
    }

    /**
     * 1、 所有参与优惠的商品放在一起，同时检查商品是否满足活动优惠
     */
    protected List<CartGoodsItemVO> addCampaignGoods(List<CartGoodsItemVO> cartItems, boolean splitDisplay, Map<String, List<GoodsDiscountInfo>> discountInfoMap) {
        // The order-wide campaign check drives the header's change-campaign flag. Without the
        // check service, the header flag and every row's check flag are false.
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        CheckResult<ICampaign> result = discountCheckService == null ? null : discountCheckService.checkCampaign(orderModel.getOrder(), "");

        List<IGoods> discountGoods = OrderHelper.getGoodsByDiscountUuids(discountInfoMap, true);
        LogHelper.info(LOG_TAG, "暂存优惠的商品", discountGoods.size());

        List<IGoods> ordinaryGoods;
        if (splitDisplay) {
            ordinaryGoods = ShoppingCartHelper.expandComboGoods(discountGoods);
        } else {
            ordinaryGoods = discountGoods;
        }
        if (!CollectionUtils.isEmpty(ordinaryGoods)) {

            // The header is added only when at least one discounted goods exists, so an empty
            // section adds no rows at all.
            CartGoodsItemVO title = new CartGoodsItemVO(3, ResourceUtils.getString(R.string.shopping_mobile_campaign_goods_title));
            title.setChangeCampaignGoods(result != null && result.isConfirm());
            cartItems.add(title);

            cartItems.addAll(Stream.of(ordinaryGoods)
                    .map(goods -> createCampaignItem(discountCheckService, discountInfoMap, goods))
                    .toList());
        }

        return cartItems;
    }

    /**
     * Each goods is validated separately with validateCampaign for its UUID; the last row argument
     * is true only for a confirmed result.
     */
    CartGoodsItemVO createCampaignItem(IDiscountCheckService discountCheckService, Map discountInfoMap, IGoods g) {
        CheckResult checkResult = discountCheckService == null ? null : discountCheckService.validateCampaign(orderModel.getOrder(), g.getUUID());
        return new CartGoodsItemVO(1,
                g,
                (List) discountInfoMap.get(g.getUUID()),
                checkResult != null && checkResult.isConfirm());
    }

    /**
     * 2、 已点商品
     */
    protected List<CartGoodsItemVO> addOrderedGoods(List<CartGoodsItemVO> cartItems, boolean splitDisplay, Map<String, List<GoodsDiscountInfo>> discountInfoMap) {

        // getOrderedGoods is overridable, and its result must be non-null because size() is read
        // before the empty check.
        List<IGoods> goods = getOrderedGoods();

        LogHelper.info(LOG_TAG, "已点菜品", goods.size());
        if (splitDisplay) {
            goods = ShoppingCartHelper.expandComboGoods(goods);
        }

        // Ordered rows use type 2 and a false last argument, under a header whose change-campaign
        // flag is always false.
        if (!CollectionUtils.isEmpty(goods)) {
            final CartGoodsItemVO title = new CartGoodsItemVO(3, ResourceUtils.getString(R.string.shopping_mobile_ordered_goods_title));
            title.setChangeCampaignGoods(false);
            cartItems.add(title);
            cartItems.addAll(Stream.of(goods)
                    .map(item -> createOrderedItem(discountInfoMap, item))
                    .toList());
        }

        return cartItems;
    }

    static CartGoodsItemVO createOrderedItem(Map discountInfoMap, IGoods g) {
        return new CartGoodsItemVO(2,
                g,
                (List) discountInfoMap.get(g.getUUID()),
                false);
    }

    /**
     * 2、 判断商品是否满足暂存商品
     */
    protected List<CartGoodsItemVO> addTempDishes(List<CartGoodsItemVO> cartItems, boolean splitDisplay, Map<String, List<GoodsDiscountInfo>> discountInfoMap) {
        // In this flat layout the goods come from OrderHelper with the operable filter rather than
        // from the discount map; the map still supplies each row's discount list.
        List<IGoods> goods = OrderHelper.getGoodsStream(GoodsOperableFilter.INSTANCE).toList();

        LogHelper.info(LOG_TAG, "暂存菜品", goods.size());
        if (splitDisplay) {
            goods = ShoppingCartHelper.expandComboGoods(goods);
        }
        // Without the check service, each row's check flag is false.
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);

        if (!CollectionUtils.isEmpty(goods)) {
            cartItems.addAll(Stream.of(goods)
                    .map(item -> createCheckedItem(discountCheckService, discountInfoMap, item))
                    .toList());
        }

        return cartItems;
    }

    /**
     * Built the same way as createCampaignItem; used by the flat layout.
     */
    CartGoodsItemVO createCheckedItem(IDiscountCheckService discountCheckService, Map discountInfoMap, IGoods g) {
        CheckResult result = discountCheckService == null ? null : discountCheckService.validateCampaign(orderModel.getOrder(), g.getUUID());
        return new CartGoodsItemVO(1, g, (List) discountInfoMap.get(g.getUUID()), result != null && result.isConfirm());
    }

    /**
     * 商品不为暂存
     */
    static boolean isNotTempGoods(IGoods g) {
        return g.getStatus() != GoodsStatusEnum.TEMP;
    }

    /**
     * This filter excludes only the TEMP status.
     */
    protected List<IGoods> getOrderedGoods() {
        return OrderHelper.getGoodsStream(BaseOrderConfirmPresenter::isNotTempGoods).toList();
    }

    /**
     * Reports a monitor event and opens the discount chooser for the current order, marked as
     * coming from pick goods. The discount module service lookup is not null-checked.
     */
    @Override
    public void onSubmitOrder() {
        MonitorHelper.reportEvent(
                MonitorHelper.Actions.GOODS_CHANGE,
                "点击优惠活动条选择活动",
                (Throwable) null);
        DiscountChooseParam param = new DiscountChooseParam(orderModel.getOrder(), DiscountShowFrom.FROM_PICK_GOODS);
        ServiceLocator.getService(IDiscountModuleService.class).chooseDiscount(param);
    }

    /**
     * Deletes goods after the mandatory-removal confirmation, and is also the direct path for
     * counts below minimum in updateGoodsCount. The operation-log request is queued before the
     * coupon check and the deletion. Non-assistant app types delete at once. On the assistant
     * type, a refundable coupon opens the BATCH_DELETE dialog, while false or an error in the
     * check deletes without a refund.
     */
    @Override
    public void confirmRemoveMandatoryGoods(List<String> uuids, boolean requestOrderFlow) {
        final Order order = OrderDataCenter.getInstance().getOrder();
        if (order != null) {
            OperationLogFacade.addRequest(
                    OperationRequest.create().setOrder(order)
                            .setGoods(Stream.ofNullable(uuids).map(new GoodsByIdFunction(order)).toList())
                            .setTargetIds(order.getOrderId())
                            .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType())
            );
        }
        if (DealInitializer.getInstance().getAppType() != AppType.ASSISTANT_ANDROID) {
            doBatchDelete(order, uuids, requestOrderFlow, false);
            return;
        }

        MobileDeleteGoodsHelper.hasCanRetreatCoupon(order, uuids).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(@NonNull Boolean refundCoupon) {
                onRefundChoice(refundCoupon);
            }

            public void onRefundChoice(@NonNull Boolean refundCoupon) {
                LogHelper.error(LOG_TAG, "[batchDeleteCall beforeDelete] success: refundCoupon " + refundCoupon.toString());
                if (refundCoupon) {
                    showDeleteDialog(order, uuids, requestOrderFlow, MobileDeleteGoodsHelper.DeleteType.BATCH_DELETE);
                } else {
                    doBatchDelete(order, uuids, requestOrderFlow, false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHelper.error(LOG_TAG, "[batchDeleteCall beforeDelete] error: " + e.toString());
                doBatchDelete(order, uuids, requestOrderFlow, false);
            }
        });


    }

    /**
     * Removes the goods on the computation scheduler and handles the result on the main thread,
     * through a monitor wrapper tagged with the uuid list as JSON. onBatchDeleteDone receives
     * refundCoupon as its requestFlow and showFlow as its requestCloseCart. Errors only show a
     * toast.
     */
    private void doBatchDelete(Order order, List<String> uuids, boolean showFlow, boolean refundCoupon) {
        addDisposable(DealOperations.getShoppingCartOperation().removeGoods(uuids.toArray(new String[0]))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(MonitorHelper.monitorTransformer("删除菜品", new String[]{"goods", GsonUtils.toJson(uuids)}))
                .subscribe(event -> onBatchDeleteDone(refundCoupon, showFlow, event),
                        BaseOrderConfirmPresenter::showDeleteError));
    }

    /**
     * A null event stops here with no refresh. requestFlow starts an order-flow refetch. Operable
     * goods are then counted from GoodsManager. With none left, the cart closes only when
     * requestCloseCart is true and otherwise stays as it is; with any left, the cart reloads
     * through the throttler.
     */
    void onBatchDeleteDone(boolean requestFlow, boolean requestCloseCart, OpResultEvent event) throws Exception {
        if (event == null) {
            return;
        }

        if (requestFlow) {
            requestOrderFlow();
        }

        final long goodsSize = Stream.ofNullable(GoodsManager.getInstance().lookupGoods())
                .filter(GoodsOperableFilter.INSTANCE)
                .count();

        if (goodsSize <= 0) {
            if (requestCloseCart) {
                LogHelper.info(LOG_TAG, "购物车暂存菜被删完，自动退出购物车");
                getView2().onCloseShoppingCart();
            }

        } else {
            onReloadCart();
        }
    }

    /**
     * Toasts the raw message; unlike handleError it does not unwrap causes or skip handled
     * ApiExceptions.
     */
    static void showDeleteError(Throwable err) throws Exception {
        ToastUtils.show(err.getMessage());
    }

    /**
     * Returns false for a null goods, for a missing order, or when OrderDiscountHelper2 reports
     * the goods as fully discounted.
     */
    @Override
    public boolean canRemoveGoods(IGoods goods) {
        if (goods == null) {
            return false;
        }
        Order order = orderModel.getOrder();
        if (order == null) {
            return false;
        }
        boolean allGoodsDiscounted = OrderDiscountHelper2.isAllGoodsDiscounted(order, goods);
        return !allGoodsDiscounted;
    }

    /**
     * Applies a new count or weight and returns a status code. It returns 3 when a mandatory goods
     * below its minimum needs the confirm dialog and 4 when stock is short. Otherwise it returns
     * 2, both when the goods is deleted and when the async update is started; the update's outcome
     * arrives later in onGoodsUpdated.
     */
    @Override
    public int updateGoodsCount(@android.support.annotation.NonNull IGoods goods, double newCount) {

        // Double.MIN_VALUE is the smallest positive double, so for mandatory or discountable goods
        // only a value of 0 or less counts as below minimum. The same flag is passed on to the
        // update call.
        boolean mandatoryOrDiscounted = isMandatoryOrDiscounted(goods);

        // 只有非必点且非折扣商品才有起售份数校验
        final double minQuantity = mandatoryOrDiscounted
                ? Double.MIN_VALUE
                : GoodsConfigHelper.getMinQuantityFallback(goods.getSkuId());
        final Map<String, Object> goodsMap = MonitorHelper.goodsToMap(goods);
        goodsMap.put("count", newCount);
        goodsMap.put("minCount", minQuantity);
        MonitorHelper.reportEvent("修改菜品重量/数量", goodsMap);

        List<String> uuids = Collections.singletonList(goods.getUUID());
        // Below minimum the goods is deleted instead of updated. With a minimum of 2, newCount 1
        // deletes a normal goods. A mandatory goods set to 0 shows the confirm dialog and returns
        // 3. A discountable goods that is not mandatory, set to 0, is deleted through
        // confirmRemoveMandatoryGoods without a dialog.
        if (newCount < minQuantity) {
            LogHelper.info(LOG_TAG, "更新菜品，小于起售份数，直接删除", goods.getName());
            if (goods.isMandatory()) { // 必点商品删除前向用户提示一下
                getView2().onShowConfirmRemoveMandatoryGoodsDialog(uuids, false);
                return 3;
            }
            confirmRemoveMandatoryGoods(uuids, false);
            return 2;
        }

        // Values above 99999 are clamped, so 120000 becomes 99999, and the steps below use the
        // clamped value.
        if (newCount > 99999) {
            LogHelper.info(LOG_TAG, "更新菜品，不超过最大数量", goods.getName());
            newCount = 99999;
        }

        // Stock is checked only when the value does not decrease, comparing against weight for
        // weighed goods and count otherwise. Going from 3 to 5 checks stock for 5, while going
        // from 3 to 2 skips the check. Without a default stock manager,
        // StockResult.createDefault() is used.
        if (Double.compare(newCount, goods.isWeight() ? goods.getWeight() : goods.getCount()) >= 0) {
            final StockManager stockManager = DealOperations.getStockOperation().getDefaultStock();
            StockResult stockResult = StockResult.Companion.createDefault();
            if (stockManager != null) {
                stockResult = stockManager.checkGoodsStock(goods, BigDecimal.valueOf(newCount));
            }
            if (!stockResult.isEnough()) {
                ToastUtils.show(GoodsStockUtil.getStockStatusMessage(stockResult, goods.getName()));
                LogHelper.info(LOG_TAG, "更新菜品，库存不足", goods.getName());
                return 4;
            }
        }


        // For counted goods, an increase runs the campaign purchase-limit check with the
        // increment, so going from 3 to 5 checks 2. Its result does not stop the update, and the
        // check service is not null-checked.
        if (!goods.isWeight()) {
            final double diff = newCount - goods.getCount();
            LogHelper.info(LOG_TAG, "非称重菜 提示优惠限购，count=" + newCount + "igoods.count=" + goods.getCount() + ",diff=" + diff);
            if (Double.compare(diff, 0) > 0) {
                CampaignGoodsLimitCheckParam param = new CampaignGoodsLimitCheckParam(orderModel.getOrder(), goods, BigDecimal.valueOf(diff));
                LogHelper.info(LOG_TAG, "非称重菜 提示优惠限购");
                ServiceLocator.getService(IDiscountCheckService.class).checkCampaignGoodsLimit(param);
            }

        } else {
            LogHelper.info(LOG_TAG, "当前重量是：" + goods.getWeight() + ";需要修改为：" + newCount);

        }

        // Weighed goods are updated with the full double weight, while counted goods truncate to
        // int, so 2.7 becomes 2.
        io.reactivex.Observable<OpResultEvent> updateObservable = goods.isWeight()
                ? DealOperations.getShoppingCartOperation().changeGoodsWeight(goods.getUUID(), newCount, mandatoryOrDiscounted, null)
                : DealOperations.getShoppingCartOperation().updateGoodsCount(goods.getUUID(), (int) newCount, mandatoryOrDiscounted, null);
        final double targetCount = newCount;
        // The truncated new value minus the current count, e.g. 2 for 3 to 5. It is computed
        // before the async update and drives the combo extra-pick check. For weighed goods it uses
        // getCount().
        final int changedAmount = (int) newCount - goods.getCount();
        // The reduction log is queued when the subscription is made, on the computation scheduler;
        // results and errors are delivered on the main thread.
        addDisposable(
                updateObservable
                        .subscribeOn(Schedulers.computation())
                        .doOnSubscribe(disposable -> logCountReduction(goods, targetCount, disposable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> onGoodsUpdated(goods, changedAmount, event),
                                BaseOrderConfirmPresenter::showItemError));

        return 2;
    }

    /**
     * Queues a sensitive retreat operation-log request only when the new value is below the
     * current weight or count, so increases and equal values log nothing. The order from
     * OrderDataCenter is dereferenced without a null check.
     */
    static void logCountReduction(IGoods goods, double newCount, Disposable disposable) throws Exception {
        if (goods.isWeight() && newCount < goods.getWeight() ||
                !goods.isWeight() && newCount < goods.getCount()) {
            final Order order = OrderDataCenter.getInstance().getOrder();
            OperationLogFacade.addRequest(
                    OperationRequest.create()
                            .setOrder(order)
                            .setGoods(com.sankuai.ng.deal.common.sdk.utils.ListUtils.wrap(goods))
                            .setTargetIds(order.getOrderId())
                            .setOperationType(ActionDataRelsEnum.ORDER_SENSITIVE_RETREAT_DISH_BEFORE_ORDER.getOperationType())
            );
        }
    }

    /**
     * A combo that grew and is not an inner dish is checked for extra picks even when the event is
     * null. Otherwise the cart closes when no operable goods remain, or reloads through the
     * throttler; unlike onBatchDeleteDone, closing here does not depend on a flag.
     */
    void onGoodsUpdated(IGoods goods, int changedAmount, OpResultEvent event) throws Exception {
        LogHelper.info(LOG_TAG, "更新菜品完成 ，", goods.getName());

        if (changedAmount > 0 && goods.isCombo() && !goods.isInnerDish()) {
            checkComboExtra(goods, changedAmount);
        }

        if (event == null) {
            return;
        }

        final long goodsSize = Stream.ofNullable(GoodsManager.getInstance().lookupGoods())
                .filter(GoodsOperableFilter.INSTANCE)
                .count();
        if (goodsSize == 0) {
            LogHelper.info(LOG_TAG, "购物车暂存菜被删完，自动退出购物车");
            getView2().onCloseShoppingCart();
        } else {
            onReloadCart();
        }
    }

    static void showItemError(Throwable error) throws Exception {
        ToastUtils.show(error.getMessage());
    }

    /**
     * Asks IPickGoodsService, when one is registered, about picks for the grown combo by the added
     * amount. A true answer triggers a throttled reload, and an API error is logged and toasted.
     */
    private void checkComboExtra(IGoods comboGoods, int changedAmount) {
        final IPickGoodsService service = ServiceLocator.getService(IPickGoodsService.class);
        if (service == null) {
            return;
        }
        service.queryPickCountByItem(comboGoods, changedAmount).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onNext(@NonNull Boolean isShowDialog) {
                onPickCheckResult(isShowDialog);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(LOG_TAG, "checkMandatorySelectMoreAndShowDialog -> " + e.getErrorMsg());
                ToastUtils.show(e.getErrorMsg());
            }

            public void onPickCheckResult(@NonNull Boolean isShowDialog) {
                if (isShowDialog) {
                    onReloadCart();
                }
            }
        });
    }


    /**
     * True for mandatory goods, or for goods the discount module says a discount can apply to in
     * the current order. Without that service only the mandatory flag counts.
     */
    private boolean isMandatoryOrDiscounted(IGoods g) {
        IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);

        return g.isMandatory()
                || (discountModuleService != null && discountModuleService.canApplyDiscount(g, orderModel.getOrder()));
    }

    /**
     * Widens the base method to public and delegates unchanged.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        super.addDisposable(disposable);
    }

    /**
     * Asks the view for the delete-and-refund choice and acts on it on the main thread.
     * BATCH_DELETE passes the choice to doBatchDelete as refundCoupon. CLEAR_CART passes it to
     * deleteGoods in the showFlow position, so choosing a refund there refetches the order flow
     * before closing. An API error from the dialog is only logged, and nothing is deleted.
     */
    private void showDeleteDialog(final Order order, final List<String> uuids, boolean showFlow, MobileDeleteGoodsHelper.DeleteType deleteType) {
        ((ShoppingCartContract.CartView) getView2()).onShowDeleteAndRefundCouponDialog()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Boolean refundCoupon) {
                        onDeleteRefundChoice(refundCoupon);
                    }

                    public void onDeleteRefundChoice(@NonNull Boolean refundCoupon) {
                        if (deleteType == MobileDeleteGoodsHelper.DeleteType.BATCH_DELETE) {
                            LogHelper.error(LOG_TAG, "[showDeleteGoodsAndCouponDialog] succeed, ,doBatchDeleteCall, choose retreat coupon " + refundCoupon.toString());
                            doBatchDelete(order, uuids, showFlow, refundCoupon);
                        }
                        if (deleteType == MobileDeleteGoodsHelper.DeleteType.CLEAR_CART) {
                            LogHelper.error(LOG_TAG, "[showDeleteGoodsAndCouponDialog] succeed, doClearCart, choose retreat coupon " + refundCoupon.toString());
                            deleteGoods(order, uuids, refundCoupon);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "[showDeleteGoodsAndCouponDialog] error: " + e.toString());
                    }
                });
    }

    /**
     * Refetches order, discounts and goods on the computation scheduler; the result is handled on
     * the main thread by a CancelCouponObserver built with this presenter.
     */
    private void requestOrderFlow() {
        OrderFlowParam options = OrderFlowParam.builder()
                .refreshOrder(true)
                .refreshDiscount(true)
                .refreshGoods(true)
                .build();
        ServiceLocator.getService(IOrderFlowService.class)
                .fetchOrderFlow(options)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelCouponObserver(this));
    }

    /**
     * When the top activity is null, finishing or destroyed, coupons are cancelled through the
     * view. Otherwise the refund service cancels them with that activity and
     * MobileDeleteGoodsHelper's retreat-coupon map. A RefundCouponObserver built with this
     * presenter observes the result on the main thread.
     */
    private void releaseCoupon() {
        Activity activity = ActivityUtils.getTopActivity();
        io.reactivex.Observable<Boolean> cancelResult;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            cancelResult = ((ShoppingCartContract.CartView) getView2()).cancelCoupon();
        } else {
            cancelResult = MobileDeleteGoodsHelper.getRefundGoodsAndCouponService().cancelCoupon(activity, MobileDeleteGoodsHelper.getCanRetreatCouponMap());
        }

        cancelResult.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefundCouponObserver(this));
    }
}
