/*
 * Queues cart price-calculation requests and answers them in batches on the calculation executor.
 * submitRequest adds a request and its emitter under the pendingRequests lock and schedules
 * processQueue. Each run drains everything queued into one MergedRequest, computes one
 * CalculateResponse and sends it to every emitter still live. handleMergedRequest updates
 * discounts and recalculates the order. Only when no further request is waiting does it also match
 * campaigns and post order and discount events. A run that finds the queue already drained by an
 * earlier run just returns.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.common.events.DiscountsEvent;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalcContext;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignHelper;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignResultSet;
import com.sankuai.ng.deal.common.sdk.campaign.ICampaignBusinessComponent;
import com.sankuai.ng.deal.common.sdk.event.OrderChangeEvent;
import com.sankuai.ng.deal.common.sdk.goods.BusinessConfigHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignMatchResultGroup;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 用于计算购物车中的订单，这个实现会通过合并计算请求来控制并发流程
 */
public class DiscountOrderCalculateManager {
    public static final String TAG = "DiscountApplyOrderCalculateManager";

    /**
     * Created once, on first call, through the holder class; class initialisation yields a single
     * instance without explicit locking.
     */
    public static DiscountOrderCalculateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        static final DiscountOrderCalculateManager INSTANCE = new DiscountOrderCalculateManager();
    }

    /**
     * Requests awaiting a run. Every access locks on this list, and a run removes all entries at
     * once, so no request is handled by two runs.
     */
    private final List<CalculateRequest> pendingRequests = new ArrayList<>();

    /**
     * Looked up from ServiceLocator on the first V2 match and reused afterwards.
     */
    private ICampaignBusinessComponent campaignComponent;


    /**
     * 提交一个计算请求
     *
     * @return 计算结果
     */
    public io.reactivex.Observable<CalculateResponse> submitRequest(final CalculateRequest request) {
        // Work starts only on subscription: the emitter is stored on the request, and the request
        // is queued under the lock before a run is scheduled.
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<CalculateResponse>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<CalculateResponse> emitter) throws Exception {
                synchronized (pendingRequests) {
                    request.setObserver(emitter);
                    pendingRequests.add(request);
                    LogHelper.monitor(TAG, "accept a new request, ", pendingRequests.size(), " requests is waiting to be handle");
                }
                // Called outside the lock. One run is scheduled per submission, but a run may take
                // requests from several submissions, so later runs can find nothing to poll.
                processQueue();
            }
        });
    }

    private void processQueue() {
        CalculateExecutors.execute(new Runnable() {
            @Override
            public void run() {
                // Takes every queued request at once; for example, three requests with distinct
                // emitters queued before this run starts become one merged request with three
                // emitters.
                MergedRequest mergedRequest = pollMergedRequest();
                if (mergedRequest == null) {
                    LogHelper.monitor(TAG, "no more request to be handle, return");
                    return;
                }
                CalculateResponse calculateResponse;
                try {
                    // An exception still produces a response, with success false and nothing else
                    // set, so live emitters still get onNext and onComplete.
                    calculateResponse = handleMergedRequest(mergedRequest);
                } catch (Exception e) {
                    calculateResponse = new CalculateResponse();
                    calculateResponse.setSuccess(false);
                    LogHelper.error(TAG, "处理优惠算价异常", e);
                    MonitorHelper.reportCalculateError(OrderDataCenter.getInstance().getOrder(), 1000, e);
                }

                // Every merged caller receives the same response object. Emitters disposed in the
                // meantime are skipped, and onNext is followed at once by onComplete, so each live
                // subscription gets exactly one item.
                for (io.reactivex.ObservableEmitter<CalculateResponse> observer : mergedRequest.getObservers()) {
                    if (!observer.isDisposed()) {
                        observer.onNext(calculateResponse);
                        observer.onComplete();
                    }
                }

                LogHelper.monitor(TAG, "notify finish");
            }
        });
    }

    /**
     * 处理合并后的算价请求
     */
    protected CalculateResponse handleMergedRequest(MergedRequest mergedRequest) {
        // Reads the order from OrderDataCenter at run time, so the calculation uses the order's
        // state when the batch is handled, not when it was submitted.
        long start = System.nanoTime();
        MonitorEvent calculateOrderTotalCost = MonitorHelper2.newEvent().setStepName("ACTION_CALCULATE_ORDER_CHANGE")
                .setCategory("购物车订单变更后算价流程").start();
        Order order = OrderDataCenter.getInstance().getOrder();
        int combinedCount = mergedRequest.getObservers().size();
        LogHelper.monitor(TAG, "start handle request, merged ", combinedCount, " requests");

        // 删除商品时，自动非优惠券、自动商品活动需要进行置否处理
        GoodsAction action = mergedRequest.getGoodsAction();
        // Any action other than exactly ADD, combined with a count change, clears the automatic
        // flags; for example, a CHANGE with a count change qualifies.
        if (action != GoodsAction.ADD && mergedRequest.isGoodsCountChanged()) {
            CampaignCalculateHelper.markDiscountsNotAutoUseAfterGoodsDelete(order);
        }
        // A split copy of the order is made only when counts changed; otherwise autoUpdateDiscount
        // receives null.
        OrderTO copiedOrderTO = mergedRequest.isGoodsCountChanged() ? CampaignCalculateHelper.checkAndSplitCouponGoods(order, null) : null;

        // 自动更新优惠信息
        DiscountChangeParam param = CampaignCalculateHelper.autoUpdateDiscount(order, copiedOrderTO, GoodsActionEnum.getByType(action.getType()), true);

        // The order that is calculated comes from the discount update, not directly from the live
        // order.
        OrderTO calOrder = param.getCalOrder();

        CalculateResult calculateResult = OrderCalculateManager.getInstance()
                .calculate(order, calOrder, true);
        // Only the synchronous match fills this; it stays null on the V2 path and whenever other
        // requests are queued.
        List<Long> autoAplayedCampaignIds = null;

        // Matching and the OrderChangeEvent happen only if no request arrived during this
        // calculation. Otherwise the run that the newer submission scheduled handles the newer
        // state.
        if (isQueueEmpty()) {
            // 没有其他排队的请求了，进行 campaign的匹配
            LogHelper.monitor(TAG, "all request done,begin match");
            // In the V2 flow the auto-applied ids arrive through the callback, so the response
            // carries none. The disabled-campaign event is posted after matching has been started.
            if (CampaignHelper.isCampaignMatchFlowV2Enabled()) {
                // 匹配结果在回调中处理
                matchCampaigns(calculateResult, mergedRequest);
                notifyDisabledCampaigns(param.getDisabledDetails());
            } else {
                // Synchronous flow: matchDiscounts also posts the disabled-campaign event, then
                // ids are collected and the calculated order is refreshed in CampaignManager.
                MatchCampaignResult matchResult = matchDiscounts(calculateResult, param.getDisabledDetails());
                // 同步匹配，直接使用返回结果
                autoAplayedCampaignIds = collectAutoUsedCampaignIds(calculateResult.getCalOrder(), matchResult, mergedRequest);
                notifyAutoCampaigns(mergedRequest, autoAplayedCampaignIds);
                CampaignManager.getInstance().refreshOrder(calculateResult.getCalOrder());
            }
            EventPoster.post(new OrderChangeEvent(calculateResult.getCalOrder()));
        }
        // The caller's refresh event is posted on every run, even when matching was deferred, and
        // after any order-change event.
        if (mergedRequest.getEvent() != null) {
            EventPoster.post(mergedRequest.getEvent());
        }

        // Success reflects the order calculation alone; the matching outcome does not change it.
        CalculateResponse response = new CalculateResponse();
        response.setSuccess(calculateResult.success());
        response.setGoodsCountChange(param.isGoodsCountChange());
        response.setDisabledDetails(param.getDisabledDetails());
        response.setCampaignSplitMap(param.getCampaignSplitMap());
        response.setAutoCampaignIds(autoAplayedCampaignIds);
        LogHelper.monitor(TAG, combinedCount + " requests handled finish, start notify all requester total cost：" + MonitorHelper.elapsedMillis(start));
        calculateOrderTotalCost.finish();

        return response;
    }

    /**
     * Posts a DISCOUNT_CHANGED event carrying the disabled details only when the list is
     * non-empty; null or empty posts nothing.
     */
    private void notifyDisabledCampaigns(List<DiscountDisabledDetail> disabledDetails) {
        OpResultEvent disableDiscountEvent = new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.DISCOUNT_CHANGED)
                .withDisableDiscounts(!CollectionUtils.isEmpty(disabledDetails))
                .withPayload(disabledDetails)
                .build();
        boolean notify = false;
        if (!CollectionUtils.isEmpty(disabledDetails)) {
            disableDiscountEvent.setDisableDiscounts(true);
            notify = true;
        }
        if (notify) {
            LogHelper.monitor(TAG, "updateCampaignCache find disabled campaign");
            EventPoster.post(disableDiscountEvent);
        }
    }

    /**
     * Starts V2 matching on the live order and the calculated OrderTO; results are handled later
     * in the callback. Returns without matching when the calculation result is null.
     */
    private void matchCampaigns(CalculateResult result, MergedRequest mergedRequest) {
        if (result == null) {
            return;
        }
        if (campaignComponent == null) {
            campaignComponent = ServiceLocator.getService(ICampaignBusinessComponent.class);
        }
        CampaignCalcContext context = new CampaignCalcContext();
        context.timeChecked = true;
        context.order = OrderDataCenter.getInstance().getOrder();
        context.orderTO = result.getCalOrder();

        // The callback keeps a reference to the merged request, so its weight-goods and refresh
        // flags are read when the results arrive.
        context.callback = new CampaignCalcContext.CampaignCallback() {
            @Override
            public void onResult(CampaignResultSet resultSet) {
                notifyAutoCampaigns(mergedRequest, resultSet.campaignIds);
            }
        };

        // With the flag on, campaigns in every time state are matched; otherwise only NORMAL ones
        // are.
        if (BusinessConfigHelper.isBFlagEnabled()) {
            context.timeState = CampaignTimeState.ALL;
        } else {
            context.timeState = CampaignTimeState.NORMAL;
        }

        campaignComponent.doMatchCampaign(context);
    }

    /**
     * Picks the campaign ids to announce: ids of qualifying already-used campaigns if there are
     * any, otherwise ids of auto-applicable ones, otherwise an empty list. Missing order data or a
     * missing match result gives an empty list.
     */
    private List<Long> collectAutoUsedCampaignIds(OrderTO calOrder, MatchCampaignResult matchCampaignResult, MergedRequest mergedRequest) {
        if (calOrder == null || calOrder.getOrder() == null || matchCampaignResult == null) {
            return Collections.emptyList();
        }

        CampaignMatchResultGroup campaignMatchResultGroup = DiscountUtils.filterMatchedCampaignResult(matchCampaignResult, calOrder.getOrder());
        if (campaignMatchResultGroup == null) {
            return Collections.emptyList();
        }
        List<Long> autoAplayedCampaignIds = null;
        if (!CollectionUtils.isEmpty(campaignMatchResultGroup.getAlreadyUsedResultList())) {
            // The transformer yields null for order-full goods-reduce campaigns and for order-full
            // addition or free campaigns that are not each-full; every other result yields its
            // campaign id.
            Map<Long, AbstractCampaignMatchResult> group = ConverterFactory.toHashMap(campaignMatchResultGroup.getAlreadyUsedResultList(),
                    new CollectionUtils.Transformer<AbstractCampaignMatchResult, Long>() {
                        @Override
                        public Long transferTo(AbstractCampaignMatchResult src) {
                            AbstractCampaign campaign = CampaignParseFactory.getCampaign(src);
                            if (src.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()) {
                                return null;
                            }
                            if ((src.getCampaignType() == CampaignType.ORDER_FULL_ADDITION.getValue()
                                    || src.getCampaignType() == CampaignType.ORDER_FULL_FREE.getValue())
                                    && !CampaignParseFactory.getIsEachFullCampaign(campaign)) {
                                return null;
                            }
                            return src.getCampaignId();
                        }
                    });
            // If no already-used campaign qualifies, the auto-apply list is tried next.
            if (!CollectionUtils.isEmpty(group)) {
                autoAplayedCampaignIds = new ArrayList<>(group.keySet());
                LogHelper.monitor(TAG, "find have auto used campaignIds ", autoAplayedCampaignIds);
                return autoAplayedCampaignIds;
            }
        }
        if (!CollectionUtils.isEmpty(campaignMatchResultGroup.getAutoApplyResultList())) {
            autoAplayedCampaignIds = ConverterFactory.toList(campaignMatchResultGroup.getAutoApplyResultList(), new CollectionUtils.Transformer<AbstractCampaignMatchResult, Long>() {
                @Override
                public Long transferTo(AbstractCampaignMatchResult src) {
                    return src.getCampaignId();
                }
            });
            LogHelper.monitor(TAG, "find can auto  campaignIds ", autoAplayedCampaignIds);
            return autoAplayedCampaignIds;
        }
        return Collections.emptyList();
    }

    /**
     * Posts a DiscountsEvent with the ids. The weight-goods flag sets the event's
     * disable-discounts flag, and the refresh flag is copied from the caller's event when there is
     * one. Returns false and posts nothing for null or empty ids.
     */
    private boolean notifyAutoCampaigns(MergedRequest mergedRequest, List<Long> autoAplayedCampaignIds) {
        if (CollectionUtils.isEmpty(autoAplayedCampaignIds)) {
            return false;
        }
        DiscountsEvent discountsEvent = new DiscountsEvent(autoAplayedCampaignIds);
        discountsEvent.setDisableDiscounts(mergedRequest.hasWeightGoods());
        if (mergedRequest.getEvent() != null) {
            discountsEvent.setNeedsRefresh(mergedRequest.getEvent().isNeedsRefresh());
        }

        EventPoster.post(discountsEvent);
        return true;
    }

    /**
     * Checked after calculation; a request queued in the meantime makes this false.
     */
    private boolean isQueueEmpty() {
        synchronized (pendingRequests) {
            return CollectionUtils.isEmpty(pendingRequests);
        }
    }

    /**
     * 获取合并后的请求
     */
    @Nullable
    private MergedRequest pollMergedRequest() {
        // The lock is held while building the merge, so no request can be added between merging
        // and removal. The first request seeds the action, event and goods, and later ones are
        // folded in queue order.
        synchronized (pendingRequests) {
            if (pendingRequests.isEmpty()) {
                return null;
            }
            List<CalculateRequest> oldbies = new ArrayList<>();
            oldbies.add(pendingRequests.get(0));
            MergedRequest mergedRequest = new MergedRequest(pendingRequests.get(0));
            for (int i = 1; i < pendingRequests.size(); i++) {
                CalculateRequest calculateRequest = pendingRequests.get(i);
                mergedRequest.merge(calculateRequest);
                oldbies.add(calculateRequest);
            }
            pendingRequests.removeAll(oldbies);
            return mergedRequest;
        }
    }

    /**
     * Union of a batch of requests: combined action type bits, the OR of the count-change flags,
     * the last non-null event, distinct emitters, and all goods in submission order.
     */
    static class MergedRequest {

        private final List<io.reactivex.ObservableEmitter<CalculateResponse>> observers = new ArrayList<>();
        private GoodsAction goodsAction;
        private OpResultEvent event;
        private boolean goodsCountChanged;
        private List<IGoods> goods;

        MergedRequest(CalculateRequest calculateRequest) {
            goodsAction = calculateRequest.getAction();
            event = calculateRequest.getEvent();
            observers.add(calculateRequest.getObserver());
            goodsCountChanged = calculateRequest.isCountChange();
            goods = new ArrayList<>();
            if (!CollectionUtils.isEmpty(calculateRequest.getGoods())) {
                goods.addAll(calculateRequest.getGoods());
            }
        }

        GoodsAction getGoodsAction() {
            return goodsAction;
        }

        OpResultEvent getEvent() {
            return event;
        }

        List<io.reactivex.ObservableEmitter<CalculateResponse>> getObservers() {
            return observers;
        }

        void merge(CalculateRequest calculateRequest) {
            // Action types are OR-ed and resolved through GoodsAction.typeOf; for example, types 1
            // and 2 would combine to 3.
            goodsAction = GoodsAction.typeOf(calculateRequest.getAction().getType() | goodsAction.getType());
            goodsCountChanged |= calculateRequest.isCountChange();
            // A later non-null event replaces the earlier one, so only the last event in the batch
            // is posted.
            if (calculateRequest.getEvent() != null) {
                event = calculateRequest.getEvent();
            }
            // The same emitter is never added twice, so a repeated request still gets a single
            // onNext.
            if (!observers.contains(calculateRequest.getObserver())) {
                observers.add(calculateRequest.getObserver());
            }
            if (!CollectionUtils.isEmpty(calculateRequest.getGoods())) {
                goods.addAll(calculateRequest.getGoods());
            }
        }

        public boolean isGoodsCountChanged() {
            return goodsCountChanged;
        }

        /**
         * 新增商品时，最后加入的商品是否为称重商品
         */
        public boolean hasWeightGoods() {
            // True only when the merged action is exactly ADD and the last goods added is weighed;
            // for example, adding a plain item and then a weighed item in one batch reports true,
            // and the reverse order reports false.
            if (getGoodsAction() == GoodsAction.ADD && !CollectionUtils.isEmpty(goods)) {
                IGoods lastGoods = goods.get(goods.size() - 1);
                return lastGoods.isWeight();
            }
            return false;
        }
    }

    /**
     * Matches synchronously through CampaignManager and posts any disabled-campaign notice before
     * returning the match.
     */
    private MatchCampaignResult matchDiscounts(CalculateResult calculateResult, List<DiscountDisabledDetail> disabledDetails) {
        MatchCampaignResult campaign = CampaignManager.getInstance().matchCalculateResult(calculateResult);

        notifyDisabledCampaigns(disabledDetails);
        return campaign;
    }
}
