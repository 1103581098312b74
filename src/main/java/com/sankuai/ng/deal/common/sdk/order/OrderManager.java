/*
 * Keeps the current order in OrderDataCenter up to date and recalculates it after each save. A
 * save first stores the new order, posts a table-change event when it moved between two real
 * tables, reloads campaigns and may clear cached goods. It then maps a recalculation observable
 * back to the stored order. When the campaign match flow V2 is on, submitOrder matches campaigns
 * through a lazily looked-up ICampaignBusinessComponent; otherwise the legacy path runs
 * CampaignManager.calculateOrderAsync. On success both paths post a PlainEvent and may report
 * disabled discounts; on failure they copy amounts back from the previous order. The class also
 * edits service fees and answers questions about sub-orders of a union order.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.events.PlainEvent;
import com.sankuai.ng.deal.common.events.SingleIdEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalcContext;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignManager;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignBusinessComponent;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DisabledDiscountBuilder;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.order.factory.OrderFactory;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderInitHelper;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 订单管理类
 **/
public final class OrderManager implements OrderOperations {

    private static final String TAG = "OrderManager";

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach this
     * shared instance.
     */
    private static final OrderManager INSTANCE = new OrderManager();

    /**
     * Null until the first matchCampaign call that needs matching, which fetches it from
     * ServiceLocator and keeps it for later calls.
     */
    private ICampaignBusinessComponent campaignComponent;

    private OrderManager() {

    }

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    /**
     * V2 save path, reached through saveOrderWithAllOptions when the V2 flag is on. Campaign
     * matching runs inside updateOrderAfterCalculate, not before the calculation.
     */
    @Override
    public Observable<Order> submitOrder(UpdateOrderParam param) {
        Order order = param.order;
        boolean useOrderResult = param.useOrderResult;
        boolean refreshSnapshot = param.refreshSnapshot;
        // The old order is read before setOrder replaces it, because it is needed for the
        // table-change check and for restoring amounts when the calculation fails.
        Order orderOld = OrderDataCenter.getInstance().getOrder();
        OrderDataCenter.getInstance().setOrder(order, refreshSnapshot);
        long oldTableId = orderOld.getBase().getTableId();
        long newTableId = order.getBase().getTableId();
        // The event is posted only when both ids are nonzero and differ. For example, 0 to 12 (a
        // first seating) posts nothing, while 12 to 15 posts SingleIdEvent(15).
        if (oldTableId != 0 && newTableId != 0 && oldTableId != newTableId) {
            RxBus.getInstance().post(new SingleIdEvent(order.getBase().getTableId()));
        }
        LogHelper.monitor(TAG, "updateOrder to order:", order.getOrderId());

        // Runs after setOrder, so the campaign reload and the stock check both work on the new
        // order.
        resetCampaignState();
        refreshGoodsStock(order);

        // useOrderResult picks OrderCalculateManager's order result; otherwise the checkout result
        // is used.
        Observable<CalculateResult> calResult = useOrderResult ? OrderCalculateManager.getInstance().getOrderResult() : OrderCalculateManager.getInstance().getCheckoutResult();
        return updateOrderAfterCalculate(calResult, orderOld, param);
    }

    @Override
    public Observable<Order> saveOrderWithOptions(Order order, boolean useOrderResult, boolean refreshSnapshot) {
        // Callers of this overload always get campaign matching (needMatch true).
        return saveOrderWithAllOptions(order, useOrderResult, refreshSnapshot, true);
    }

    @Override
    public Observable<Order> saveOrderWithAllOptions(Order order, boolean useOrderResult, boolean refreshSnapshot, boolean needMatch) {
        // With V2 on, the whole save goes to submitOrder and nothing below runs.
        if (CampaignHelper.isCampaignMatchFlowV2Enabled()) {
            UpdateOrderParam param = new UpdateOrderParam(order, useOrderResult, refreshSnapshot, needMatch);
            return submitOrder(param);
        }
        Order orderOld = OrderDataCenter.getInstance().getOrder();
        OrderDataCenter.getInstance().setOrder(order, refreshSnapshot);
        long oldTableId = orderOld.getBase().getTableId();
        long newTableId = order.getBase().getTableId();
        if (oldTableId != 0 && newTableId != 0 && oldTableId != newTableId) {
            RxBus.getInstance().post(new SingleIdEvent(order.getBase().getTableId()));
        }
        LogHelper.monitor(TAG, "updateOrder to order:", order.getOrderId());

        resetCampaignState();
        refreshGoodsStock(order);

        Observable<CalculateResult> calResult = useOrderResult ? OrderCalculateManager.getInstance().getOrderResult() : OrderCalculateManager.getInstance().getCheckoutResult();
        return calResult.flatMap(new Function<CalculateResult, ObservableSource<CalculateResult>>() {

            @Override
            public ObservableSource<CalculateResult> apply(@NonNull CalculateResult result) throws Exception {
                // With the B flag on, the campaign calculation is chained in, so the later map
                // waits for it and its errors reach the subscriber. The OrderTO it emits is
                // dropped and the original result is passed on.
                if (BusinessConfigHelper.isBFlagEnabled()) {
                    return CampaignManager.getInstance().calculateOrderAsync(result.getCalOrder()).map(new Function<OrderTO, CalculateResult>() {

                        @Override
                        public CalculateResult apply(OrderTO orderTO) {
                            return result;
                        }

                    });
                } else {
                    // Without the B flag, the campaign calculation is started on its own. Its
                    // errors are only logged, and the result moves on at once through
                    // Observable.just without waiting for it.
                    CampaignManager.getInstance().calculateOrderAsync(result.getCalOrder()).subscribe(new ApiSingleObserver<OrderTO>() {
                        @Override
                        public void onApiError(ApiException err) {
                            LogHelper.error(TAG, "asyncUpdateExpireCampaigns failed with err:", err);
                        }

                        @Override
                        public void onNext(OrderTO value) {
                            handleOrderTo(value);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        public void handleOrderTo(OrderTO value) {

                        }
                    });
                    return Observable.just(result);
                }
            }
        }).map(new Function<CalculateResult, Order>() {
            @Override
            public Order apply(CalculateResult result) throws Exception {
                // Success path: post a PlainEvent, let CampaignManager apply the result, then
                // report discounts disabled by the change, but only when the order result was
                // requested.
                if (result.success()) {
                    EventPoster.post(new PlainEvent());

                    CampaignManager.getInstance().matchCalculateResult(result);

                    if (useOrderResult) {
                        matchCampaignOnOrders(orderOld, order, result.getCalOrder());
                    }

                    return OrderDataCenter.getInstance().getOrder();
                } else {
                    // Failure path: the new order stays stored, but seven amount fields are copied
                    // back from the old order. The totals therefore stay those of the last good
                    // calculation. The copy is skipped when the old order or its base is null.
                    Order orderRet = OrderDataCenter.getInstance().getOrder();
                    if (orderOld != null && orderOld.getBase() != null) {
                        orderRet.getBase().setReductionBasePrice(orderOld.getBase().getReductionBasePrice());
                        orderRet.getBase().setChangeOddment(orderOld.getBase().getChangeOddment());
                        orderRet.getBase().setMemberAmount(orderOld.getBase().getMemberAmount());
                        orderRet.getBase().setGoodsAmount(orderOld.getBase().getGoodsAmount());
                        orderRet.getBase().setOrderDiscountTotalPrice(orderOld.getBase().getOrderDiscountTotalPrice());
                        orderRet.getBase().setGoodsDiscountTotalPrice(orderOld.getBase().getGoodsDiscountTotalPrice());
                        orderRet.getBase().setAudoOddmentAmount(orderOld.getBase().getAudoOddmentAmount());
                    }
                    return orderRet;
                }
            }
        });
    }

    /**
     * Compares the old order, the order now held and the calculated OrderTO to list discounts the
     * change disabled, then hands the list on for an event.
     */
    private void matchCampaignOnOrders(Order orderOld, Order currentDC, OrderTO currentDCLocal) {
        notifyDiscountDisabled(new DisabledDiscountBuilder()
                .setOriginalOrder(orderOld)
                .setCurrentOrder(currentDC)
                .setCurrentOrderTo(currentDCLocal)
                .getDisabledDiscounts());
    }

    /**
     * Same success and failure handling as the legacy path. Here campaign matching runs for every
     * result, successful or not, and the order is emitted through flatMap.
     */
    private Observable<Order> updateOrderAfterCalculate(Observable<CalculateResult> calResult, Order orderOld, UpdateOrderParam param) {
        return calResult.flatMap(new Function<CalculateResult, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(@NotNull CalculateResult result) throws Exception {
                // Runs before the success check, so a failed calculation is still matched when
                // needMatch is set.
                matchCampaign(param, result);
                if (result.success()) {
                    EventPoster.post(new PlainEvent());
                    if (param.useOrderResult) {
                        // The current order passed in is read again from OrderDataCenter at this
                        // point, not taken from param.order.
                        matchCampaignOnOrders(orderOld, OrderDataCenter.getInstance().getOrder(), result.getCalOrder());
                    }
                    return Observable.just(OrderDataCenter.getInstance().getOrder());
                } else {
                    Order orderRet = OrderDataCenter.getInstance().getOrder();
                    if (orderOld != null && orderOld.getBase() != null) {
                        orderRet.getBase().setReductionBasePrice(orderOld.getBase().getReductionBasePrice());
                        orderRet.getBase().setChangeOddment(orderOld.getBase().getChangeOddment());
                        orderRet.getBase().setMemberAmount(orderOld.getBase().getMemberAmount());
                        orderRet.getBase().setGoodsAmount(orderOld.getBase().getGoodsAmount());
                        orderRet.getBase().setOrderDiscountTotalPrice(orderOld.getBase().getOrderDiscountTotalPrice());
                        orderRet.getBase().setGoodsDiscountTotalPrice(orderOld.getBase().getGoodsDiscountTotalPrice());
                        orderRet.getBase().setAudoOddmentAmount(orderOld.getBase().getAudoOddmentAmount());
                    }
                    return Observable.just(orderRet);
                }
            }
        });
    }

    /**
     * With needMatch false this returns without touching campaigns. Otherwise the context carries
     * the stored order, the calculated OrderTO and param.enabled, with timeChecked false.
     * timeState is ALL under the B flag and NORMAL without it.
     */
    private void matchCampaign(UpdateOrderParam param, CalculateResult result) {
        if (!param.needMatch) {
            LogHelper.monitor(TAG, " not need matchCampaign");
            return;
        }

        if (campaignComponent == null) {
            campaignComponent = ServiceLocator.getService(ICampaignBusinessComponent.class);
        }

        CampaignCalcContext context = new CampaignCalcContext();
        context.timeChecked = false;
        context.order = OrderDataCenter.getInstance().getOrder();
        context.orderTO = result.getCalOrder();
        context.enabled = param.enabled;
        context.timeState = BusinessConfigHelper.isBFlagEnabled() ? CampaignTimeState.ALL : CampaignTimeState.NORMAL;
        campaignComponent.doMatchCampaign(context);
    }

    private void refreshGoodsStock(Order newOrder) {
        // Returns early unless the new order has at least one discount whose status is STORAGE.
        // Only such orders go through conflict resolution.
        if (CollectionUtils.isEmpty(CollectionUtils.filter2(newOrder.getDiscounts(), new CollectionUtils.Filter2<OrderDiscount>() {
            @Override
            public boolean filter(OrderDiscount orderDiscount) {
                return isStorage(orderDiscount);
            }

            private boolean isStorage(OrderDiscount orderDiscount) {
                return orderDiscount.getStatus() == OrderDiscountStatusEnum.STORAGE;
            }
        }))) {
            return;
        }
        DiscountChangeParam param = CampaignCalculateHelper.resolveConflictDiscounts(newOrder);
        // A null result from conflict resolution counts as no change. When the goods count
        // changed, the GoodsManager goods cache is cleared so stock is loaded again.
        if (param != null && param.isGoodsCountChange()) {
            LogHelper.monitor(TAG, "goods changed , update stock");
            GoodsManager.getInstance().clearGoods();
        }
    }

    private void resetCampaignState() {
        CampaignManager.getInstance().reload();
    }

    private List<DiscountDisabledDetail> findDisabledDiscounts(Order oldOrder, Order newOrder) {
        return CampaignHelper.getDisabledDetails(oldOrder, newOrder);
    }

    private void notifyDiscountDisabled(List<DiscountDisabledDetail> disableDiscounts) {
        boolean disabled = !CollectionUtils.isEmpty(disableDiscounts);
        if (disabled) {
            LogHelper.monitor(TAG, "notifyDiscountDisabled");
            // An event is posted only for a non-empty list, so the disabled flag sent with it is
            // always true here.
            EventPoster.post(new OpResultEvent.Builder2()
                    .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                    .withDisableDiscounts(disabled)
                    .withPayload(disableDiscounts).build());
        }
    }

    @Override
    public Observable<Order> saveOrder(Order order) {
        // saveOrder resolves to saveOrderWithAllOptions(order, false, true, true): checkout
        // result, refreshed snapshot and campaign matching.
        return saveOrderSilently(order, false);
    }

    @Override
    public Observable<Order> saveOrderSilently(Order order, boolean useOrderResult) {
        // The snapshot is always refreshed on this path; only the choice of calculation result
        // varies.
        return saveOrderWithOptions(order, useOrderResult, true);
    }

    /**
     * 设置点单流程类型
     *
     * @param businessType 点单流程类型
     */
    public static void setBusinessType(OrderBusinessTypeEnum businessType) {
        OrderDataCenter orderDataCenter = OrderDataCenter.getInstance();
        // The coupon setting is initialised after resetOrder, so it applies to the freshly reset
        // order for this business type.
        orderDataCenter.resetOrder(businessType);
        OrderInitHelper.initCouponFullReceiveSetting(orderDataCenter.getOrder(), businessType);
    }

    /**
     * 创桌宴会订单
     */
    public static void initBanquetOrder() {
        // A banquet order starts with an empty FixedMealStandard. The selected goods are cleared
        // before the new order is stored with a refresh.
        Order order = OrderFactory.createOrder(OrderBusinessTypeEnum.BANQUET);
        order.getBase().setMealStandard(new FixedMealStandard());
        OrderDataCenter orderDataCenter = OrderDataCenter.getInstance();
        orderDataCenter.setSelectedGoods(null);
        orderDataCenter.setOrderWithRefresh(order);
    }

    @Override
    public List<String> getOrderIds() {
        // Only a union order reports sub-order ids; otherwise an immutable empty list is returned.
        // A union order with a null sub-order list gives an empty mutable list.
        if (isSettled()) {
            List<String> orderIds = new ArrayList<>();
            List<SubOrder> subOrders = OrderDataCenter.getInstance().getOrder().getSubOrders();
            if (subOrders != null) {
                for (SubOrder subOrder : subOrders) {
                    orderIds.add(subOrder.getOrderId());
                }
            }
            return orderIds;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public boolean isSettled() {
        Order order = OrderDataCenter.getInstance().getOrder();
        return order.isUnionOrder();
    }

    @Override
    public int getCartCount() {
        // Counts sub-orders whether or not the order is a union order; a null list counts as 0.
        List<SubOrder> subOrders = OrderDataCenter.getInstance().getOrder().getSubOrders();
        if (subOrders != null) {
            return subOrders.size();
        }
        return 0;
    }

    public boolean isDinnerProcess() {
        Order order = OrderDataCenter.getInstance().getOrder();
        // Unlike the other readers here, this one checks for a null order and answers false.
        if (order != null) {
            return order.isOnDinnerProcess();
        }
        return false;
    }

    @Override
    public Observable<Order> applyServiceFees(List<ServiceFeeOperateTO> operates, String reason) {
        LogHelper.monitor(TAG, "method= updateOrderServiceFee ");

        List<OrderServiceFee> serviceFees = OrderDataCenter.getInstance().getOrderServiceFees();
        // With no service fees on the order, nothing is applied and the current order is emitted
        // without a recalculation.
        if (CollectionUtils.isEmpty(serviceFees)) {
            return Observable.just(OrderDataCenter.getInstance().getOrder());
        }
        // Each operation is matched to a fee by its no; operations with no matching fee are
        // skipped. Valid and reason are always set. Manual becomes 1 and the total is overridden
        // only when isSetTotalPrice is true, so an operation for fee "A" with total 500 leaves fee
        // A manual with total price 500.
        for (ServiceFeeOperateTO operate : operates) {
            OrderServiceFee serviceFee = findServiceFeeByNo(serviceFees, operate.no);
            if (serviceFee == null) {
                continue;
            }
            serviceFee.setValid(operate.isValid());
            serviceFee.setReason(reason);
            if (operate.isSetTotalPrice()) {
                serviceFee.setManual(1);
                serviceFee.setTotalPrice(operate.getTotalPrice());
            }
        }
        // Recalculates from the order result, then posts UPDATE and emits the stored order
        // whatever the result.
        return OrderCalculateManager.getInstance().getOrderResult().map(new Function<CalculateResult, Order>() {
            @Override
            public Order apply(CalculateResult result) throws Exception {
                EventPoster.post(EventTypeEnum.UPDATE);
                return OrderDataCenter.getInstance().getOrder();
            }
        });
    }

    @Override
    public int getGuestCount() {
        Order order = OrderDataCenter.getInstance().getOrder();
        return order.getPriceCategoryCode();
    }

    @Override
    public void setOrderId(long orderId) {
        OrderDataCenter.getInstance().setBookingTime(orderId);
    }

    @Override
    public long getOrderCreateTime() {
        return OrderDataCenter.getInstance().getBookingTime();
    }

    /**
     * Stamps endTime on every valid time-based fee that is neither manual nor stopped; the other
     * fees keep their state. No recalculation follows here.
     */
    public void endServiceFees(long endTime) {
        List<OrderServiceFee> serviceFees = OrderDataCenter.getInstance().getOrderServiceFees();
        if (CollectionUtils.isEmpty(serviceFees)) {
            return;
        }
        //结束时间类服务费
        for (OrderServiceFee serviceFee : serviceFees) {
            if (serviceFee.isValid() && ServiceFeeUtils.isTimeBased(serviceFee)) {
                if (ServiceFeeUtils.isManualOrStopped(serviceFee)) {
                    continue;
                }
                OrderServiceFeeUtils.setServiceFeeEndTime(serviceFee, endTime, true);
            }
        }
    }

    /**
     * Returns the first fee whose no has the same content as serviceFeeNo, or null when none
     * matches.
     */
    private OrderServiceFee findServiceFeeByNo(List<OrderServiceFee> serviceFees, final String serviceFeeNo) {
        List<OrderServiceFee> retList = CollectionUtils.filter2(serviceFees, new CollectionUtils.Filter2<OrderServiceFee>() {
            @Override
            public boolean filter(OrderServiceFee serviceFee) {
                return matchesNo(serviceFee);
            }

            private boolean matchesNo(OrderServiceFee serviceFee) {
                return StringUtils.contentEquals(serviceFeeNo, serviceFee.no);
            }
        });
        if (!CollectionUtils.isEmpty(retList)) {
            return retList.get(0);
        }
        return null;
    }
}
