/*
 * Abstract presenter behind an order detail view: it turns the current order into list rows and
 * runs three goods operations against the shopping cart, which are retreating goods, cancelling a
 * retreat and exchanging goods. A retreat runs as a chain: entries with no count are dropped, a
 * permission request is skipped only for whitelisted uuids, a discount check asks whether to
 * continue, and the cart retreat is wrapped in an Observable that the refund service subscribes
 * to, after which the view reloads the order. An exchange follows the same shape of discount check
 * first, then cart operation. Subscriptions made through addSubscription collect in one
 * CompositeDisposable that is disposed on destroy and on detach. Display rows read the order from
 * OrderDataCenter, and the subOrderId field picks which part of a merged goods item is shown and
 * counted.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsDiscountInfo;
import com.sankuai.ng.business.discount.common.bean.GoodsRemoveCheckParam;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.mobile.R;
import com.sankuai.ng.business.shoppingcart.mobile.order.bean.OrderItemVO;
import com.sankuai.ng.business.shoppingcart.sdk.bean.RetreatInfo;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.sdk.stock.StockHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.business.shoppingcart.utils.RetreatGoodsPermissionChecker;
import com.sankuai.ng.checkout.service.common.IRefundGoodsAndCouponService;
import com.sankuai.ng.checkout.service.common.bean.GoodsPreActionEnum;
import com.sankuai.ng.checkout.service.common.exception.PayBaseException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.checkout.service.common.interfaces.RetreatResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.NullSafeUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.config.sdk.business.ShpCartShowDiscountsAreaOption;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsRetreatCountBean;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.goods.RetreatGoodsParams;
import com.sankuai.ng.deal.data.sdk.bean.goods.UnionGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 订单详情Presenter，负责：
 * 1.退菜、取消退菜、换菜等操作
 * 2.和模型层交互，从模型层获取前端需要的数据
 * 3.更新view
 */
public abstract class OrderDetailPresenter<T extends OrderDetailContract.OrderDetailViewContract> extends BaseEventPresenter<T>
        implements OrderDetailContract.OrderDetailPresenterContract<T> {

    /**
     * Tag passed as the first argument of most LogHelper calls in this presenter.
     */
    protected final String logTag = "OrderDetailPresenter";

    private static final String insufficientStockFormat = "%s 可售数量不足";
    /**
     * 当前子单ID
     */
    protected String subOrderId;

    /**
     * 缓存 操作人名称 映射关系
     */
    private final Map<Long, String> operatorNames = CommentHelper.getRoleIdNameMap();

    /**
     * RxJava事件发射和接收的管理类
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns false for STOCK events so they never reach the base handling; every other event,
     * including null, is passed to super.
     */
    @Override
    public boolean consumeDealEvent(OpResultEvent event) {
        if (event != null && event.getEventType() == EventTypeEnum.STOCK) {
            // 库存事件不处理
            return false;
        }
        return super.consumeDealEvent(event);
    }

    /**
     * Only an ApiException that is not yet handled and has a non-empty message produces a toast; a
     * handled one or one with an empty message is logged and shows nothing. Any other Throwable
     * shows the generic failure toast.
     */
    @Override
    public void handleError(Throwable throwable) {
        LogHelper.warn("遇到错误：", throwable);
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            // The shortage text built by StockHelper wins when it is non-empty; otherwise the raw
            // server message is shown.
            if (!e.isHandle() && !EmptyUtils.isEmptyObject(e.getErrorMsg())) {
                // 库存错误特殊处理
                String toast = StockHelper.buildShortageMessage(e.getErrorMsg());
                if (!EmptyUtils.isEmptyObject(toast)) {
                    getView2().showToast(toast);
                } else {
                    getView2().showToast(e.getErrorMsg());
                }
            }
        } else {
            getView2().showToast("操作失败");
        }
    }


    /**
     * Runs the cancel-retreat flow for one goods item: it goes straight to cancelDish when the
     * uuid needs no permission, and otherwise only after a successful local-server permission
     * request.
     */
    @Override
    public void retreatGoods(final IGoods goods) {
        if (goods == null) {
            LogHelper.error(logTag, "取消退菜时，选中的菜品为null");
            return;
        }

        if (!RetreatGoodsPermissionChecker.isRetreatGoodsNeedPermissionValidate(Lists.newArrayList(goods.getUUID()))) {
            LogHelper.info(logTag, "取消退菜：在白名单中的菜不需要权限验证");
            cancelDish(goods);
            return;
        }

        // When the permission result is not a success, nothing further happens here and no message
        // is shown.
        addDisposable(Permissions2.ofAbility(Permissions.Menu.CANCEL_ORDER).requestLocalServer().subscribe(permissionResult -> {
            if (permissionResult.isSuccess()) {
                cancelDish(goods);
            }
        }));
    }

    /**
     * 取消退菜
     *
     * @param goods
     */
    void cancelDish(IGoods goods) {
        // The loading view opened here is closed in onSuccess or in onApiError.
        getView2().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        LogHelper.info(logTag, "取消退菜,uuid=" + goods.getUUID());
        // The monitor transformer records the operation with the goods item serialized to JSON as
        // its parameter.
        DealOperations.getShoppingCartOperation().cancelRetreatGoods(goods)
                .compose(MonitorHelper.monitorTransformer("取消退菜", "参数", GsonUtils.toJson(MonitorHelper.goodsToMap(goods))))
                .doOnComplete(new CompleteAction(this))
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object obj) {
                        // The cart operation is expected to emit a Boolean; any other value would
                        // throw ClassCastException on this cast.
                        onSuccess((Boolean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Goes into compositeDisposable, so onDestroy2 or detachView disposes this
                        // request.
                        addSubscription(d);
                    }

                    public void onSuccess(Boolean checkResult) {
                        getView2().dismissLoading();
                        LogHelper.info(logTag, "取消退菜，checkResult=" + checkResult);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(logTag, " 取消退菜", e);
                        handleError(e);
                        getView2().dismissLoading();
                    }
                });
    }

    /**
     * Calls the onAttachExtra hook after the base stop logic; the hook is empty here, and
     * subclasses can override it.
     */
    @Override
    public void onStop() {
        super.onStop();
        onAttachExtra();
    }

    protected void onAttachExtra() {

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Disposes every subscription added through addSubscription once the base destroy logic
        // has run.
        clearSubscriptions();
    }

    void dismissLoadingView() {
        getView2().dismissLoading();
    }

    /**
     * 取消添加Rx流订阅
     */
    protected void clearSubscriptions() {
        // A disposed CompositeDisposable cannot be reused: RxJava disposes at once any Disposable
        // added to it afterwards.
        compositeDisposable.dispose();
    }

    /**
     * 将Rx流添加到管理类中
     *
     * @param disposable 待添加订阅流
     */
    public void addSubscription(Disposable disposable) {
        // Registers a stream so that clearSubscriptions or detachView cancels it.
        compositeDisposable.add(disposable);
    }

    /**
     * 当view解绑的时候，取消订阅事件
     */
    @Override
    public void detachView() {
        super.detachView();
        // 取消所有订阅的流，并清空订阅列表
        compositeDisposable.dispose();
    }

    /**
     * Entry point for a retreat: it prunes the map, checks permission, then hands over to
     * checkRetreatDiscount.
     */
    @Override
    public void confirmRetreat(Map<String, GoodsRetreatCountBean> uuidCountMap, ReturnDishContinueSellCanSaleType canSaleType,
                               boolean onlySideGoods, final String reason, final boolean print) {
        //去除数量不大于0的退菜
        Set<String> keySet = new HashSet<>(uuidCountMap.keySet());
        // The loop walks a copy of the keys because it removes entries from the caller's map,
        // which it changes in place. For example, {a: count 2, b: count 0} becomes {a: count 2};
        // entries whose bean is null stay.
        for (String uuid : keySet) {
            GoodsRetreatCountBean countBean = uuidCountMap.get(uuid);
            if (countBean != null && countBean.getCount() <= 0) {
                uuidCountMap.remove(uuid);
            }
        }

        // Whitelisted uuids skip the permission request; otherwise the discount check runs only
        // after a successful permission result.
        if (!RetreatGoodsPermissionChecker.isRetreatGoodsNeedPermissionValidate(Lists.newArrayList(uuidCountMap.keySet()))) {
            LogHelper.info(logTag, "退菜：退白名单中的菜不需要权限验证");
            checkRetreatDiscount(uuidCountMap, canSaleType, onlySideGoods, reason, print);
            return;
        }

        addDisposable(Permissions2.ofAbility(Permissions.Menu.CANCEL_ORDER).requestLocalServer().subscribe(permissionResult -> {
            if (permissionResult.isSuccess()) {
                checkRetreatDiscount(uuidCountMap, canSaleType, onlySideGoods, reason, print);
            }
        }));
    }

    /**
     * Builds the retreat parameters and asks the discount service whether removing these counts
     * changes an activity. isBatch is true only for more than one uuid: {a: 1, b: 2} gives true
     * and {a: 1} gives false.
     */
    void checkRetreatDiscount(Map<String, GoodsRetreatCountBean> uuidCountMap, ReturnDishContinueSellCanSaleType canSaleType,
                                      boolean onlySideGoods, String reason, final boolean print) {
        RetreatInfo retreatInfo = GoodsHelper.buildRetreatInfo(uuidCountMap);
        LogHelper.info(logTag, "退菜优惠检查");

        RetreatGoodsParams params = new RetreatGoodsParams.Builder().retreatMap(uuidCountMap).reason(reason)
                .isOnlySideGoods(onlySideGoods).canSaleType(canSaleType).print(print).isBatch(uuidCountMap != null && uuidCountMap.size() > 1)
                .build();
        // The removal check gets the current order and the counts from RetreatInfo as BigDecimal,
        // together with the confirmation prompt text.
        GoodsRemoveCheckParam removeCheckParam = new GoodsRemoveCheckParam(OrderDataCenter.getInstance().getOrder(), toBigDecimalCounts(retreatInfo.getRetreatGoodsMap()),
                "退菜后将导致活动变化，是否继续？");
        // On success the result goes to onRetreatDiscountChecked; on error it goes to
        // handleRetreatCheckError.
        Disposable checkDisposable = ServiceLocator.getService(IDiscountCheckService.class).
                checkGoodsRemoveForSaleType(removeCheckParam, canSaleType)
                .subscribe(checkResult -> {
                        onRetreatDiscountChecked(params, retreatInfo, checkResult);
                }, this::handleRetreatCheckError);
        addDisposable(checkDisposable);
    }

    void onRetreatDiscountChecked(RetreatGoodsParams params, RetreatInfo retreatInfo, CheckResult checkResult) throws Exception {
        // Continues only when the check result is confirmed; otherwise the retreat is dropped
        // without a message.
        if (checkResult != null && checkResult.isConfirm()) {
            LogHelper.info(logTag, "退菜优惠检查结果，checkResult=" + checkResult.isConfirm());
            //退菜
            params.setRefundDiscountDish(checkResult.getData() != null && (Boolean) checkResult.getData() ? 1 : 2);
            IRefundGoodsAndCouponService refundGoodsAndCouponService = ServiceLocator.getService(IRefundGoodsAndCouponService.class);
            // With no refund service registered, nothing is sent and no loading view is shown.
            if (refundGoodsAndCouponService != null) {
                // The retreat runs inside Observable.create, so it starts only when the refund
                // service subscribes. The service gets the uuids from retreatInfo with the RETREAT
                // action. The order reloads once the goods or the coupon part was retreated.
                Disposable retreatDisposable = refundGoodsAndCouponService.cancelGoodsAndCoupon(Observable.create(emitter -> this.forwardRetreat(params, emitter)),
                                new ArrayList<>(retreatInfo.getRetreatGoodsMap().keySet()), GoodsPreActionEnum.RETREAT)
                        .filter(r -> r.isRetreatGoodsSuccess() || isCouponRetreatSucceeded(r))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::reloadAfterRetreat, this::handleRetreatError);
                // Results where neither the goods part nor the coupon part succeeded are filtered
                // out, so no reload follows them.
                addDisposable(retreatDisposable);
            }
        }
    }

    /**
     * Gives retreatGoods the emitter of the Observable.create source, so that source emits one
     * RetreatResult or one error.
     */
    private void forwardRetreat(RetreatGoodsParams params, ObservableEmitter<RetreatResult> emitter) throws Exception {
        retreatGoods(params, emitter);
    }

    /**
     * Both flags must be true.
     */
    static boolean isCouponRetreatSucceeded(RetreatResult retreatResult) throws Exception {
        // Both flags must be true for a coupon retreat to count as a success.
        return retreatResult.isRetreatCoupon() && retreatResult.isRetreatCouponSuccess();
    }

    void reloadAfterRetreat(RetreatResult retreatResult) throws Exception {
        // The result is not read; the order reloads on the main thread because of the observeOn
        // before the subscribe.
        getView2().reloadLSOrder();
    }

    void handleRetreatCheckError(Throwable throwable) throws Exception {
        // Logs the failed discount check and shows it through handleError; the retreat does not
        // start.
        LogHelper.error(logTag, "退菜优惠检查错误", throwable);
        handleError(throwable);
    }

    /**
     * 处理支付流程中的异常，用户主动取消时不刷新订单
     */
    public void handlePayFlowError(Throwable throwable) {
        // A cancellation by the user returns without a reload.
        if (throwable instanceof PayFlowCancelException || throwable instanceof PayCancelFlowCancelException) {
            LogHelper.info(logTag, "用户取消支付流程");
            return;
        }
        if (throwable instanceof PayBaseException) {
            LogHelper.info(logTag, "支付流程业务错误：{}", throwable.getMessage());
            // A business error reloads the order only when the exception asks for the checkout
            // page to refresh.
            if (((PayBaseException) throwable).isNeedRefreshCheckoutPage()) {
                getView2().reloadLSOrder();
            }
        } else if (throwable instanceof ApiException) {
            LogHelper.info(logTag, "支付流程API错误：{}", throwable.getMessage());
            getView2().reloadLSOrder();
        } else {
            LogHelper.info(logTag, "支付流程未知错误：{}", throwable);
            getView2().reloadLSOrder();
        }
    }

    /**
     * Discount check for an exchange: the count map pairs the source uuid with the target's count.
     * Source uuid "a" and a target of count 3 give {a: 3}, checked against the current sub-order
     * with the target as the only new goods item.
     */
    @Override
    public void checkRetreatGoods(List<IGoods> relationGoodsList, List<Goods> goodsList, IGoods srcGoods, IGoods targetGoods, String reason, boolean isSelected) {
        Map<String, Integer> countMap = new HashMap<>();
        countMap.put(srcGoods.getUUID(), targetGoods.getCount());
        List<IGoods> targetGoodsList = new ArrayList<>();
        targetGoodsList.add(targetGoods);
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        Disposable disposable = discountCheckService.checkGoodsBatch(subOrderId, countMap, targetGoodsList).subscribe(result -> {
            onExchangeDiscountChecked(relationGoodsList, goodsList, reason, isSelected, srcGoods, targetGoods, result);
        }, new ErrorHandlerConsumer(this));
        addDisposable(disposable);
    }

    void onExchangeDiscountChecked(List<IGoods> relationGoodsList, List<Goods> goodsList, String reason, boolean isSelected, IGoods srcGoods, IGoods targetGoods, CheckResult result) throws Exception {
        // Only a confirmed result goes on to the exchange. The same true-gives-1, otherwise-2 rule
        // is applied to the result data and passed as exchangeGoods' int parameter.
        if (result != null && result.isConfirm()) {
            LogHelper.info(logTag, "退菜优惠检查结果，checkResult=" + result.isConfirm());
            exchangeGoods(relationGoodsList, goodsList, reason, isSelected, result.getData() != null && (Boolean) result.getData() ? 1 : 2, srcGoods, targetGoods);
        }
    }

    void handleRetreatError(Throwable throwable) throws Exception {
        // Logs the failed retreat, then shows the error through handleError.
        LogHelper.error(logTag, "退菜错误", throwable);
        handleError(throwable);
    }

    /**
     * Sends the exchange to the cart. The loading view opened here closes on success or on an API
     * error, and the monitor records the original and modified goods as map strings.
     */
    private void exchangeGoods(List<IGoods> relationGoodsList, List<Goods> goodsList, String reason, boolean isSelected, int canSaleType, IGoods srcGoods, IGoods targetGoods) {
        getView2().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        DealOperations.getShoppingCartOperation().exchangeGoods(relationGoodsList, goodsList, reason, isSelected, canSaleType)
                .compose(MonitorHelper.monitorTransformer("换菜",
                        "originalGoods", MonitorHelper.goodsToMap(srcGoods).toString(),
                        "modifiedGoods", MonitorHelper.goodsToMap(targetGoods).toString()))
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object obj) {
                        // The exchange operation is expected to emit a Boolean, which this cast
                        // relies on.
                        onSuccess((Boolean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void onSuccess(Boolean checkResult) {
                        getView2().dismissLoading();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(logTag, " 换菜", e);
                        handleError(e);
                        getView2().dismissLoading();
                    }
                });
    }

    /**
     * Performs the cart retreat for the Observable.create source. On success it emits one
     * RetreatResult whose goods flag is the server's Boolean, then completes. On an API error it
     * passes the error to the emitter, so the refund service's error path also runs.
     */
    void retreatGoods(RetreatGoodsParams retreatParams, final ObservableEmitter<RetreatResult> emitter) {
        getView2().showLoading(ResourceUtils.getString(R.string.shopping_mobile_doing));
        Map<String, GoodsRetreatCountBean> countBeanMap = retreatParams.getRetreatMap();
        String uuidCountMap = GsonUtils.toJson(countBeanMap);
        LogHelper.info(logTag, "退菜,uuidCountMap=" + uuidCountMap);
        // The monitor records the retreat map as JSON, the side-goods-only flag and the type of
        // the can-sale choice.
        DealOperations.getShoppingCartOperation().retreatGoods(retreatParams)
                .compose(MonitorHelper.monitorTransformer("退菜",
                        "退菜列表", uuidCountMap,
                        "仅退加料", retreatParams.isOnlySideGoods() + "",
                        "报损", retreatParams.getCanSaleType().getType() + ""))
                .doOnComplete(() -> getView2().dismissLoading())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(Object obj) {
                        onSuccess((Boolean) obj);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void onSuccess(Boolean checkResult) {
                        getView2().dismissLoading();
                        // The toast text depends on whether only side goods were retreated.
                        ToastUtils.show(retreatParams.isOnlySideGoods() ? "退加料成功" : "退菜成功");
                        LogHelper.info(logTag, "退菜，checkResult=" + checkResult);
                        RetreatResult retreatResult = new RetreatResult();
                        retreatResult.setRetreatGoodsSuccess(checkResult);
                        // onNext must come before onComplete; the filter in
                        // onRetreatDiscountChecked reads this result to decide whether to reload.
                        emitter.onNext(retreatResult);
                        emitter.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(logTag, " 退菜err", e);
                        handleError(e);
                        getView2().dismissLoading();
                        emitter.onError(e);
                    }
                });
    }

    protected boolean isFeatureEnabled() {
        // Delegates to the cached flag in ConfigUtil.
        return ConfigUtil.isCachedFlagEnabled();
    }

    /**
     * 获取当前子单的菜品总数量
     *
     * @return
     */
    protected int getTotalGoodsCount() {
        // Returns 0 when there is no order or its goods map is empty. Otherwise it keeps the goods
        // accepted by SellableGoodsPredicate and sums their quantities for the current sub-order:
        // two items of count 2 and one weighed item give 2 + 2 + 1 = 5.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || CollectionUtils.isEmpty(order.getGoodsMap())) {
            return 0;
        }

        // 按当前子单计算每个菜品的数量后求和
        return Stream.of(order.getGoodsMap().values())
                .filter(SellableGoodsPredicate.INSTANCE)
                .map(this::getGoodsQuantity)
                .reduce(Integer::sum).orElse(0);
    }

    /**
     * 计算商品在当前子单下的数量，称重商品计为1
     *
     * @param goods 商品
     * @return 商品数量
     */
    Integer getGoodsQuantity(IGoods goods) {

        // 合并商品
        if (goods instanceof UnionGoods) {
            // For a merged item only the part that belongs to subOrderId counts; when that lookup
            // yields null, the item adds 0.
            IGoods currentGoods = NullSafeUtils.getOrNull(() -> ((UnionGoods) goods).getUnionBySubOrderId(subOrderId));
            if (currentGoods == null) {
                return 0;
            }
            // A weighed item counts as 1 whatever its stored count.
            return currentGoods.isWeight() ? 1 : currentGoods.getCount();
        }

        // 非合并商品
        return goods.isWeight() ? 1 : goods.getCount();
    }

    /**
     * 将 操作的时间和人设置到OrderVO中
     *
     * @param goods 参考商品
     * @return 操作人+时间Item
     */
    private OrderItemVO buildOperatorItem(IGoods goods) {
        // Returns null when no operator names are cached, so no operator row is added. An operator
        // id that is missing from the map gives the row a null name.
        String timeText = CommentHelper.formatOrderTimeText(goods.getOrderTime());
        if (CollectionUtils.isEmpty(operatorNames)) {
            return null;
        }
        // 类型3：操作人和时间词条
        OrderItemVO<IGoods> itemVO = new OrderItemVO<>(3);
        itemVO.setOrderName(operatorNames.get(goods.getOrderOperator()));
        itemVO.setOrderTime(timeText);
        itemVO.setOrderOriginTime(goods.getOrderTime());
        return itemVO;
    }

    /**
     * 是否为 相同的操作人和 操作时间
     *
     * @param preGoods     前一个菜品
     * @param currentGoods 当前菜品
     * @return 是否匹配
     */
    private boolean isSameOperatorAndTime(IGoods preGoods, IGoods currentGoods) {
        // A null on either side counts as the same group. That keeps an operator row from being
        // inserted before the first goods row, where preGoods is still null.
        if (preGoods == null || currentGoods == null) {
            return true;
        }
        return preGoods.getOrderOperator() == currentGoods.getOrderOperator()
                && preGoods.getOrderTime() == currentGoods.getOrderTime();
    }

    /**
     * Converts each retreat count to BigDecimal for the discount check. A null or empty map gives
     * an immutable empty map; {a: count 2} gives {a: BigDecimal of 2}.
     */
    public static Map<String, BigDecimal> toBigDecimalCounts(Map<String, GoodsRetreatCountBean> retreatMap) {
        if (CollectionUtils.isEmpty(retreatMap)) {
            return Collections.emptyMap();
        }
        Map<String, BigDecimal> countMap = new HashMap<>();
        for (Map.Entry<String, GoodsRetreatCountBean> entry : retreatMap.entrySet()) {
            countMap.put(entry.getKey(), BigDecimal.valueOf(entry.getValue().getCount()));
        }
        return countMap;
    }

    /**
     * 获取订单中需要展示的菜品
     *
     * @return 需要展示的菜品
     */
    protected List<IGoods> getAllGoods() {
        // Returns an empty list when there is no order or the full goods map is empty.
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || CollectionUtils.isEmpty(order.getAllGoodsMap())) {
            return Collections.emptyList();
        }
        final Map<String, IGoods> allGoods = order.getAllGoodsMap();

        // Sorts with GoodsComparator, then filters. Each filter call gets the full map so that
        // cancelled side goods and boxes can look up their parent.
        return Stream.ofNullable(allGoods.values())
                .sorted(GoodsComparator.INSTANCE)
                .filter(goods -> isDisplayableGoods(allGoods, goods))
                .toList();
    }

    /**
     * 判断菜品是否需要在订单详情中展示
     *
     * @param allGoodsMap 全量商品map
     * @param goods       菜品
     */
    static boolean isDisplayableGoods(Map<String, IGoods> allGoodsMap, IGoods goods) {
        // Goods that are neither valid nor cancelled are hidden.
        if (!GoodsHelper.isValidGoods(goods) && !GoodsHelper.isCancelled(goods)) {
            return false;
        }
        // Top-level normal dishes and combo mains are always shown.
        if (goods.getType() == GoodsTypeEnum.NORMAL && !goods.isInnerDish()) {
            return true;
        }
        if (GoodsUtils.isComboMain(goods)) {
            return true;
        }
        // Matches a cancelled inner side goods item, or a cancelled inner box when the app runs in
        // mobile mode.
        boolean isCancelledInnerGoods = (goods.getType() == GoodsTypeEnum.FEEDING
                || (goods.getType() == GoodsTypeEnum.BOX && ServiceLocator.getService(IAppModeService.class).isMobileMode()))
                && goods.getStatus() == GoodsStatusEnum.CANCEL && goods.isInnerDish();
        if (!isCancelledInnerGoods) {
            // Outside that case, only top-level boxes are shown; an active inner side goods item,
            // for example, is hidden here.
            return goods.getType() == GoodsTypeEnum.BOX && !goods.isInnerDish();
        }
        // 已退的加料/餐盒，父菜未退时展示
        IGoods parentGoods = allGoodsMap.get(goods.getParentUUID());
        // A cancelled inner item is shown only while its parent exists and is not cancelled; it is
        // hidden when the parent is missing.
        return parentGoods != null && parentGoods.getStatus() != GoodsStatusEnum.CANCEL;
    }

    /**
     * 获取参与优惠的菜品（含套餐子菜、加料）的uuid集合
     *
     * @param goodsList    菜品列表
     * @param discountInfo 优惠信息(key-uuid)
     */
    protected Set<String> collectDiscountedUuids(List<IGoods> goodsList,
                                                 Map<String, List<GoodsDiscountInfo>> discountInfo) {
        // Returns a new mutable empty set when either input is empty or no discounted uuid is
        // found.
        if (CollectionUtils.isEmpty((Collection<?>) goodsList)
                || CollectionUtils.isEmpty((Map) discountInfo)) {
            return new HashSet<>();
        }
        Set<String> discountedGoodsUuids = OrderDiscountHelper2.getDiscountedGoodsUuids(discountInfo);
        if (CollectionUtils.isEmpty((Collection<?>) discountedGoodsUuids)) {
            return new HashSet<>();
        }
        Set<String> collectedUuids = new HashSet<>();
        // Expands each listed item into its union members and keeps the members whose own uuid is
        // discounted. For each kept member it adds that uuid together with the uuids of all combo
        // and side descendants. An item whose unions are null adds nothing.
        Stream.ofNullable(goodsList)
                .flatMap(OrderDetailPresenter::streamUnions)
                .filter(goods -> containsGoodsUuid(discountedGoodsUuids, goods))
                .forEach(goods -> collectGoodsUuids(collectedUuids, goods));
        return collectedUuids;
    }

    /**
     * Stream.ofNullable turns a null union list into an empty stream.
     */
    private static Stream<IGoods> streamUnions(IGoods union) {
        return Stream.ofNullable(union.getUnions());
    }

    static boolean containsGoodsUuid(Set<String> uuidSet, IGoods goods) {
        // A null goods item never matches.
        return goods != null && uuidSet.contains(goods.getUUID());
    }

    private void collectGoodsUuids(Set<String> uuidSet, IGoods goods) {
        collectGoodsUuidsRecursive(uuidSet, goods);
    }

    /**
     * Stops at null input or at a uuid that is already collected, so a shared or repeated child is
     * visited once. A combo C with children x and y, each holding side goods s1 and s2, yields {C,
     * x, s1, y, s2}.
     */
    void collectGoodsUuidsRecursive(Set<String> uuidSet, IGoods goods) {
        if (goods == null || uuidSet == null || uuidSet.contains(goods.getUUID())) {
            return;
        }
        uuidSet.add(goods.getUUID());
        if (!CollectionUtils.isEmpty((Collection<?>) goods.getComboGoodsList())) {
            for (IGoods comboGoods : goods.getComboGoodsList()) {
                collectGoodsUuidsRecursive(uuidSet, comboGoods);
            }
        }
        if (!CollectionUtils.isEmpty((Collection<?>) goods.getSideGoodsList())) {
            for (IGoods sideGoods : goods.getSideGoodsList()) {
                collectGoodsUuidsRecursive(uuidSet, sideGoods);
            }
        }
    }


    /**
     * 将菜品列表构造成各类列表词条供页面显示
     *
     * @param goodsList    菜品列表
     * @param discountInfo 可选，商品所参与的优惠券列表
     * @param subOrderTip  可选，子订单提示词条
     * @return page中list中的词条信息
     */
    protected List<OrderItemVO> buildOrderItems(List<IGoods> goodsList, @Nullable Map<String, List<GoodsDiscountInfo>> discountInfo,
                                                @Nullable String subOrderTip) {
        List<OrderItemVO> orderItems = new ArrayList<>();
        // The flag comes from the business config through isAutoSplitEnabled; false is the
        // fallback.
        Boolean showOperatorInfo = NullSafeUtils.getOrDefault(OrderDetailPresenter::isAutoSplitEnabled, false);
        // Empty goods give an empty list, and the sub-order tip row is then left out as well.
        if (CollectionUtils.isEmpty((Collection<?>) goodsList)) {
            return orderItems;
        }
        // 子订单提示信息，类型1
        if (!TextUtils.isEmpty(subOrderTip)) {
            // The tip row, type 1, comes before every goods row.
            orderItems.add(new OrderItemVO(1, subOrderTip));
        }
        IGoods preGoods = null;
        for (IGoods good : goodsList) {
            // 类型2：菜品词条
            OrderItemVO<IGoods> itemVO = new OrderItemVO<>(2, good);
            // The weight confirmation mark needs a weight that is pending confirmation. An inner
            // dish gets it only when it is a banquet combo sub-goods item or sits inside a
            // temporary combo.
            itemVO.setWeightNeedConfirm(!(good.isInnerDish() && !GoodsUtils.isBanquetComboSubGoods(good) && !isTempComboGoods(good)) && GoodsHelper.isWeightPendingConfirm(good));
            // Set only for cancelled inner boxes and side goods; null otherwise.
            itemVO.setParentGoodsName(getParentGoodsName(good));
            if (discountInfo != null) {
                // 合并商品按其 deputy 商品的uuid取优惠信息
                String goodUuid = good instanceof UnionGoods ? ((UnionGoods) good).getDeputy().getUUID() : good.getUUID();
                List<GoodsDiscountInfo> goodsDiscountInfos = discountInfo.get(goodUuid);
                // When discountInfo is given, a missing or empty entry becomes an empty list; when
                // it is null, the row's discount info is never set.
                itemVO.setGoodsDiscountInfo(CollectionUtils.isEmpty((Collection<?>) goodsDiscountInfos) ? Collections.emptyList() : goodsDiscountInfos);
            }
            IGoods currentGoods = good;
            if (good instanceof UnionGoods) {
                // 合并商品在当前子单中不存在时不展示
                if ((currentGoods = NullSafeUtils.getOrNull(() -> findSubOrderUnion(good))) == null) {
                    continue;
                }
                itemVO.setData(currentGoods);
            }
            // 开启时，操作人和操作时间单独展示
            if (showOperatorInfo) {
                // The row for the previous group goes in before the first goods row of a new
                // group. A1 and A2 by operator 1 at time t1, then B1 by operator 2, give A1, A2,
                // row(operator 1, t1), B1, row(operator 2).
                if (!isSameOperatorAndTime(preGoods, good)) {
                    // 操作人或时间变化时，先插入上一组的操作人和时间
                    OrderItemVO timeItem = buildOperatorItem(preGoods);
                    if (timeItem != null) {
                        orderItems.add(timeItem);
                    }
                }
            }
            orderItems.add(itemVO);
            // preGoods keeps the listed item, not its sub-order part, so grouping compares the
            // listed items.
            preGoods = good;
        }

        // 最后一组的操作人和时间
        if (showOperatorInfo && preGoods != null) {
            OrderItemVO timeItem = buildOperatorItem(preGoods);
            if (timeItem != null) {
                orderItems.add(timeItem);
            }
        }
        return orderItems;
    }

    /**
     * 查找合并商品在当前子单中的商品
     *
     * @param goods 合并商品
     * @return 属于当前子单的商品
     */
    IGoods findSubOrderUnion(IGoods goods) {
        // The cast throws for goods that are not UnionGoods; the callers here check instanceof
        // first.
        return ((UnionGoods) goods).getUnionBySubOrderId(subOrderId);
    }

    static Boolean isAutoSplitEnabled() {
        // Returns the business config flag that decides whether operator and time rows are shown.
        return DealDataService.getInstance().getBusinessConfig().isShowShpCrtOrderPersonAndTime();
    }

    /**
     * 获取父级商品名称
     *
     * @param good 商品
     * @return 如果不是已退的加料/餐盒，则不返回
     */
    @Nullable
    protected String getParentGoodsName(IGoods good) {
        // Only cancelled inner goods can have a parent name shown.
        if (good == null ||
                good.getStatus() != GoodsStatusEnum.CANCEL ||
                !good.isInnerDish()) {
            return null;
        }
        // Of those, only boxes and side goods do.
        if (good.getType() != GoodsTypeEnum.BOX &&
                good.getType() != GoodsTypeEnum.FEEDING) {
            return null;
        }

        IGoods parentGoods;
        // A missing all-goods map or a missing parent throws NullPointerException here; it is
        // logged and the method returns null.
        try {
            parentGoods = OrderDataCenter.getInstance().getAllGoodsMap().get(good.getParentUUID());
            return parentGoods.getName();
        } catch (NullPointerException e) {
            LogHelper.warn(logTag, "获取退菜后 加料/餐盒的父菜名字 NPE error=", e);
            return null;
        }
    }

    protected boolean isConfigAllowed() {
        // A missing default config, or a missing display option in it, allows the discounts area;
        // otherwise the option's own flag decides.
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        final BusinessConfig2 businessConfig2 = configService.getBusinessConfig().getDefaultConfig();
        if (businessConfig2 == null) {
            return true;
        }
        final ShpCartShowDiscountsAreaOption shpCartShowDiscountsAreaEnabled = businessConfig2.getShpCartShowDiscountsArea();
        return shpCartShowDiscountsAreaEnabled == null || shpCartShowDiscountsAreaEnabled.isShpCartShowDiscountsArea();
    }

    private boolean isTempComboGoods(IGoods good) {
        // False for null goods and for goods without an enclosing item; otherwise the enclosing
        // item's temporary-combo flag decides.
        if (good == null) {
            return false;
        }
        if (good.getEnclosingGoods() == null) {
            return false;
        }
        return good.getEnclosingGoods().isTempCombo();
    }


}
