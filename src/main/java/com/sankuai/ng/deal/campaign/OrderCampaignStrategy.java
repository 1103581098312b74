/*
 * Base for per-order discount strategies. It holds a local Order and, during a discount change, an
 * OrderTO snapshot taken before the change. discountChangeTransformer moves each change onto the
 * calculation scheduler, snapshots the order, applies and reprices the change locally, then
 * submits it through applyDiscountChange when split goods include ordered items, or hands it to
 * the subclass's doDiscountChange. Errors on those paths, in syncOrderVersion or in
 * applyDiscountOrder call revertDiscount, which saves the snapshot back and posts a
 * DISCOUNT_CHANGED event. refreshCampaigns recomputes the order's valid and timed-out campaigns
 * after an accepted change.
 */
package com.sankuai.ng.deal.campaign;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 【抽象】单订单优惠操作策略
 *
 */
public abstract class OrderCampaignStrategy implements CampaignStrategy {

    static final String LOG_TAG = "OrderCampaignStrategy";

    /**
     * The live order that every step mutates in place; transformers and callbacks read this field
     * when they run, so calling setOrder during a pending change redirects its later steps to the
     * new order.
     */
    Order order;

    /**
     * Overwritten at the start of each discount change and used by revertDiscount; it stays null
     * until the first change runs.
     */
    OrderTO orderTo;

    /**
     * @param order 本地订单
     */
    public OrderCampaignStrategy(Order order) {
        this.order = order;
    }


    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Returns the most recent pre-change snapshot, or null if no discount change has run yet.
     */
    @Override
    public OrderTO getOrderTo() {
        return orderTo;
    }

    @Override
    public Observable<Order> refreshOrder() {
        // The emitted Boolean is not inspected, so the detail fetch runs whatever the check emits;
        // only an error from checkOrderValid stops it.
        return checkOrderValid().flatMap(new Function<Boolean, ObservableSource<? extends Order>>() {
            @Override
            public ObservableSource<? extends Order> apply(Boolean valid) throws Exception {
                return DealDataService.getOrderService().getOrderDetail(order.getOrderId())
                        .compose(orderRefreshTransformer());
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, Order> orderRefreshTransformer() {
        // Ignores each upstream value and emits the order from loadOrder instead; when that order
        // is the one OrderDataCenter currently holds, it is saved silently first and the save's
        // emission is returned.
        return new ObservableTransformer<T, Order>() {
            @Override
            public ObservableSource<Order> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<? extends Order>>() {
                    @Override
                    public ObservableSource<Order> apply(T value) throws Exception {
                        return loadOrder()
                                .flatMap(new Function<Order, ObservableSource<Order>>() {
                                    @Override
                                    public ObservableSource<Order> apply(Order order) throws Exception {
                                        // 当前订单一致的话，保存到DB订单快照
                                        if (StringUtils.contentEquals(order.getOrderId(), OrderDataCenter.getInstance().getOrderId())) {
                                            return OrderManager.getInstance().saveOrderSilently(order, true);
                                        }
                                        return Observable.just(order);
                                    }
                                });
                    }
                });
            }
        };
    }

    @Override
    public ObservableTransformer<DiscountChangeParam, DiscountChangeResult> discountChangeTransformer() {
        return new ObservableTransformer<DiscountChangeParam, DiscountChangeResult>() {
            @Override
            public ObservableSource<DiscountChangeResult> apply(Observable<DiscountChangeParam> upstream) {
                // observeOn moves each parameter to the calculation scheduler before any mutation,
                // so the snapshot, local change and repricing run off the caller's thread.
                return upstream.observeOn(CalculateExecutors.getScheduler())
                        .flatMap(new Function<DiscountChangeParam, ObservableSource<DiscountChangeResult>>() {
                            // Order matters here: the snapshot must be taken before
                            // applyChangeParam mutates the order, or a revert would restore the
                            // changed state. The repriced OrderTO is stored back into changeParam
                            // so that the submit step and refreshCampaigns use it.
                            @Override
                            public ObservableSource<DiscountChangeResult> apply(DiscountChangeParam changeParam) throws Exception {
                                //记录当前订单快照
                                orderTo = ConverterFactory.getOrderConverter().to(order);
                                //把变更参数应用到本地订单
                                CampaignCalculateHelper.applyChangeParam(order, changeParam);
                                //调用算价算法，计算商品营销优惠分配
                                changeParam.setCalOrder(OrderCalculateManager.getInstance()
                                        .calculate(order, changeParam.getCalOrder(), true).getCalOrder());
                                // If the split goods include ORDER-status items, the change must
                                // go to the server through applyDiscountChange; otherwise the
                                // subclass handles it. doOnError reverts locally but does not
                                // swallow the error, so subscribers still receive it.
                                if (hasOrderStatusGoods(changeParam)) {
                                    // 包含已下单商品
                                    return applyDiscountChange(changeParam).doOnError(fallbackOnError());
                                } else {
                                    return doDiscountChange(changeParam).doOnError(fallbackOnError());
                                }
                            }
                        });
            }
        };
    }

    /**
     * Side-effect-only error hook: it logs and reverts, and the error keeps flowing downstream.
     */
    private Consumer<? super Throwable> fallbackOnError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogHelper.error(LOG_TAG, "和LS交互失败，回退订单结果", throwable);
                // 回滚本地
                revertDiscount();
            }
        };
    }

    // 回滚本地订单
    private void revertDiscount() {
        // Restores from the pre-change snapshot when one exists; without one, it re-saves the live
        // order as it now stands. The rebuilt order is a separate object, and the order field is
        // not replaced by it.
        final Order revertOrder = (orderTo == null) ? getOrder() : ConverterFactory.getOrderConverter().from(orderTo);
        // The save is subscribed here and no Disposable is kept, so disposing the caller's chain
        // does not cancel the revert.
        OrderManager.getInstance().saveOrderWithOptions(revertOrder, false, false)
                .subscribe(new ApiSingleObserver<Order>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Order order) {
                        this.onRevertSuccess(order);
                    }

                    protected void onRevertSuccess(Order order) {
                        // 发消息刷新UI，避免中途由于配置变化导致UI按照新的逻辑刷新了
                        LogHelper.monitor(LOG_TAG, "回退成功, 发消息刷新UI，避免中途由于配置变化导致UI按照新的逻辑刷新了");
                        // The event is posted only after the reverted order is saved, so the UI
                        // redraws from the restored state.
                        EventPoster.post(new OpResultEvent.Builder2()
                                .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                                .build());
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A failed revert is only logged, and the local order is left as the
                        // change made it.
                        LogHelper.error(LOG_TAG, "回退结果失败，结账可能需要先重新加载", e);
                    }
                });
    }


    /**
     * Uses the repriced calOrder carried by changeParam when present; otherwise it converts the
     * live order. One timestamp serves both matches so the valid and timed-out sets agree, and
     * each list replaces the previous one on the order.
     */
    protected void refreshCampaigns(DiscountChangeParam changeParam) {
        OrderTO orderTo;
        if (changeParam != null && changeParam.getCalOrder() != null) {
            orderTo = changeParam.getCalOrder();
        } else {
            orderTo = ConverterFactory.getOrderConverter().to(order);
        }
        Date now = new Date(TimeManager2.getInstance().now());

        //有效营销
        List<ICampaign> campaigns = matchCampaigns(orderTo, now, CampaignTimeState.NORMAL);
        order.setCampaignList(campaigns);

        //无效营销
        List<ICampaign> invalidCampaigns = matchCampaigns(orderTo, now, CampaignTimeState.TIMEOUT);
        order.setTimeOutCampaigns(invalidCampaigns);
    }

    @Override
    public List<ICampaign> matchCampaigns(OrderTO orderTo, Date date, CampaignTimeState timeState) {
        //参与计算的营销
        CampaignOperator campaignOperator = CampaignTimeStateFactory.createTimeState(timeState);
        // Candidates are fetched and results collected using the order field, while matching runs
        // against the OrderTO passed in, which may be the repriced calOrder rather than a
        // conversion of the field.
        MatchCampaignResult matchCampaignResult = campaignOperator.matchCampaigns(orderTo,
                campaignOperator.getCampaignsForOrder(order, date), date);
        return campaignOperator.collectCampaigns(order, matchCampaignResult, orderTo);
    }

    /**
     * 营销拆分结果的商品中是否包含已下单状态的商品
     */
    protected boolean hasOrderStatusGoods(DiscountChangeParam changeParam) {
        // changeParam must be non-null. A null or empty split result leaves the list empty, and
        // the empty list is still passed to checkGoodsHasState.
        List<IGoods> goodsList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(changeParam.getCampaignSplitResult())) {
            Collection<List<IGoods>> instances = changeParam.getCampaignSplitResult().values();
            for (List<IGoods> instance : instances) {
                goodsList.addAll(instance);
            }
        }
        return GoodsUtils.checkGoodsHasState(goodsList, GoodsStatusEnum.ORDER);
    }

    /**
     * 由具体策略执行优惠变更
     */
    public abstract Observable<DiscountChangeResult> doDiscountChange(
            DiscountChangeParam changeParam);

    protected Observable<DiscountChangeResult> applyDiscountChange(DiscountChangeParam changeParam) {
        // The result is built before either branch runs, so it always carries changeParam's
        // repriced calOrder, disabled details and split map.
        final DiscountChangeResult result = new DiscountChangeResult(changeParam.isGoodsCountChange(),
                changeParam.getDisabledDetails(),
                changeParam.getCalOrder(),
                changeParam.getCampaignSplitMap());
        // 订单未下单
        if (order.getBase().getStatus() == OrderStatusEnum.CREATED) {
            // A not-yet-placed order is not submitted: only campaigns are refreshed locally, with
            // no server call and no version change.
            refreshCampaigns(changeParam);
            return Observable.just(result);
        }
        // 需要下单时，把暂存的自定义/活动优惠改为下单状态
        if (changeParam.isNeedPlace()) {
            // Only CUSTOM and CAMPAIGN discounts in STORAGE move to PLACE; other modes and
            // statuses stay as they are. This edits the live order before the request, so a
            // failure relies on revertDiscount to undo it.
            for (OrderDiscount orderDiscount : order.getDiscounts()) {
                if (orderDiscount.getDiscountMode() == DiscountMode.CUSTOM
                        || orderDiscount.getDiscountMode() == DiscountMode.CAMPAIGN) {
                    if (orderDiscount.getStatus() == OrderDiscountStatusEnum.STORAGE) {
                        orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE);
                    }
                }
            }
        }
        // 提交
        OrderTO refreshTO = ConverterFactory.getOrderConverter().to(order);
        // needPlace true sends 1 and false sends 0 through setNeedClearTempGoods.
        refreshTO.setNeedClearTempGoods(changeParam.isNeedPlace() ? 1 : 0);
        // The server replies with the new order version, which is stored before campaigns are
        // refreshed; the prebuilt result is then emitted unchanged.
        return DealDataService.getOrderRequestService().applyDiscount(changeParam.getDiscountMode(), refreshTO)
                .map(new Function<Integer, DiscountChangeResult>() {
                    @Override
                    public DiscountChangeResult apply(Integer integer) throws Exception {
                        //更新版本
                        order.setOrderVersion(integer);
                        refreshCampaigns(changeParam);
                        return result;
                    }
                });
    }


    @Override
    public Observable<OrderTO> syncOrderVersion(OrderTO hintTO) {
        // Writes the returned version into both the order and its base, then re-emits the same
        // mutated hintTO. On error, it reverts from whatever snapshot the last discount change
        // left.
        return DealDataService.getOrderRequestService().applyDiscount(DiscountMode.CAMPAIGN, hintTO)
                .flatMap(new Function<Integer, ObservableSource<OrderTO>>() {
                    @Override
                    public ObservableSource<OrderTO> apply(@NonNull Integer integer) throws Exception {
                        hintTO.getOrder().setOrderVersion(integer);
                        hintTO.getOrder().getBase().setOrderVersion(integer);
                        return Observable.just(hintTO);
                    }
                }).doOnError(fallbackOnError());
    }

    @Override
    public Observable<Order> applyDiscountOrder(OrderTO orderTO) {
        // Two paths follow: an order with any TEMP goods is saved whole through saveOrderV3;
        // otherwise its STORAGE discounts are promoted and a slim update is submitted.
        // Stream.ofNullable treats a null goods list as empty, which takes the second path.
        final Order targetOrder = ConverterFactory.getOrderConverter().from(orderTO);
        // 含临时商品时直接保存订单
        if (com.annimon.stream.Stream.ofNullable(orderTO.getOrder().getGoods()).anyMatch(
                (OrderGoods goods) -> goods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue())) {
            // For example, goods with statuses ORDER and TEMP land here, and their discounts keep
            // their STORAGE status because nothing above changed them.
            return DealDataService.getOrderService()
                    .saveOrderV3(targetOrder)
                    .doOnError(fallbackOnError());
        }
        // 否则把暂存的优惠改为下单状态，并提交订单优惠
        List<OrderDiscount> orderDiscounts = targetOrder.getDiscounts();
        // Unlike applyDiscountChange, this promotes STORAGE discounts of every mode, not only
        // CUSTOM and CAMPAIGN.
        if (!CollectionUtils.isEmpty(orderDiscounts)) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                if (orderDiscount.getStatus() == OrderDiscountStatusEnum.STORAGE) {
                    orderDiscount.setStatus(OrderDiscountStatusEnum.PLACE);
                }
            }
        }
        // The update carries only the id, version, base and discounts set on updateOrder; goods
        // are not put on it here, and anything further comes from fillOrderTO.
        final OrderTO updateTo = new OrderTO();
        com.sankuai.sjst.rms.ls.order.bo.Order updateOrder = new com.sankuai.sjst.rms.ls.order.bo.Order();
        updateOrder.setOrderId(targetOrder.getOrderId())
                .setOrderVersion(targetOrder.getOrderVersion())
                .setBase((OrderBase) ConverterFactory.getOrderItemConverter().to(targetOrder.getBase()))
                .setDiscounts(ConverterFactory.getDiscountConverter().toList(targetOrder.getDiscounts()));
        updateTo.setOrder(updateOrder);
        OrderConverter.fillOrderTO(updateTo, targetOrder);
        return DealDataService.getOrderRequestService().applyDiscount(DiscountMode.CAMPAIGN, updateTo)
                .flatMap(new Function<Integer, ObservableSource<? extends Order>>() {
                    @Override
                    public ObservableSource<? extends Order> apply(@NonNull Integer integer) throws Exception {
                        // The returned version is set on targetOrder, but the emitted order is a
                        // fresh load from getOrderInfo, not targetOrder itself.
                        targetOrder.setOrderVersion(integer);
                        // 重新加载订单
                        return DealDataService.getOrderService().getOrderInfo(targetOrder.getOrderId());
                    }
                }).doOnError(fallbackOnError());
    }

}
