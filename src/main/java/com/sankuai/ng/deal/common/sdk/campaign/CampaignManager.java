/*
 * Keeps the current order's campaigns and discounts in step with promotion rules. It picks the
 * campaigns valid at the clock time through a time-state operator, matches them against an order
 * snapshot, and writes the collected campaigns back onto the order. Expiry matching runs through
 * one calculator that works on the latest snapshot; when it finishes, it stores the timed-out
 * campaigns on the order and posts an update event. A shared list of excluded campaign ids, filled
 * by reload or removeCampaignsByIds, decides which campaigns skip the stopped-discount and
 * apply-time checks. Several methods read OrderDataCenter's current order without a null check.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.calculator.Calculator;
import com.sankuai.ng.calculator.CalculatorFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignRuleQueryParams;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignsForSkuCollection;
import com.sankuai.ng.deal.data.sdk.bean.campain.CustomDiscount;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.AbstractCustomDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * 活动管理（组装数据，调用calculator，解析结果，刷新数据）
 */
public final class CampaignManager implements ICampaignStore {

    private static final String TAG = "CampaignManager";

    /**
     * Campaign ids excluded from the stopped-discount check in getOrderDiscounts and from
     * apply-time checks in needsTimeCheck. The list is copy-on-write, so a reader iterating it
     * sees a fixed snapshot while reload or removeCampaignsByIds rewrite it. getCampaignIds hands
     * out this same list, not a copy.
     */
    private List<Long> excludedCampaignIds = new CopyOnWriteArrayList<>();

    /**
     * Created once in the constructor and reused by every calculateOrderAsync call; it maps a
     * batch of order snapshots to the campaigns that have timed out.
     */
    private Calculator<OrderTO, List<ICampaign>> expireCalculator;

    /**
     * Holder idiom: the JVM initializes the nested class, and so creates the single manager, only
     * on the first getInstance call, and exactly once even with concurrent callers.
     */
    private static class InstanceHolder {
        private static final CampaignManager INSTANCE = new CampaignManager();
    }

    public static CampaignManager getInstance() {
        return CampaignManager.InstanceHolder.INSTANCE;
    }

    private CampaignManager() {
        expireCalculator = createExpireCalculator();
    }

    private Calculator<OrderTO, List<ICampaign>> createExpireCalculator() {
        // The computation receives a list of order snapshots but uses only the last one, so
        // earlier snapshots in the same batch are ignored.
        return CalculatorFactory.<OrderTO, List<ICampaign>>create("expireCampaigns", new Calculator.Computation<OrderTO, List<ICampaign>>() {
            @Override
            public List<ICampaign> compute(List<OrderTO> list) throws Exception {
                return matchExpired(list);
            }

            public List<ICampaign> matchExpired(List<OrderTO> list) throws Exception {
                LogHelper.monitor(TAG, "begin match expire campaigns");
                List<ICampaign> result = new ArrayList<>();
                long start = System.currentTimeMillis();
                try {
                    // 时间从时钟获取
                    Date now = new Date(TimeManager2.getInstance().now());
                    // Candidate campaigns come from the TIMEOUT time state at the clock's current
                    // time. They are read from OrderDataCenter's current order, not from the
                    // snapshot; the snapshot is used only for matching and collecting.
                    CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.TIMEOUT);
                    List<AbstractCampaign> campaigns = campaignTimeState.getCampaignsForOrder(OrderDataCenter.getInstance().getOrder(), now);
                    //还有活动或者优惠才做计算
                    if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaigns) || !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getDiscounts())) {
                        // list.get(list.size() - 1) is the newest snapshot. An empty list would
                        // throw here, and the catch below turns that into an empty result.
                        MatchCampaignResult matchResult = campaignTimeState.matchCampaigns(list.get(list.size() - 1), campaigns, now);
                        result = campaignTimeState.collectCampaigns(OrderDataCenter.getInstance().getOrder(), matchResult, list.get(list.size() - 1));
                    }
                } catch (Exception e) {
                    // A failure is logged and reported instead of propagated, and the empty list
                    // created above is returned unless collectCampaigns had already finished.
                    LogHelper.error(TAG, "match expires exception", e);
                    MonitorHelper.reportEvent("DISCOUNT_CHANGE", "过期匹配异常", e);
                }
                long end = System.currentTimeMillis();
                LogHelper.monitor(TAG, "end match expire campaigns, cost " + (end - start));
                return result;
            }
        });
    }

    /**
     * Each of these queries builds a fresh NORMAL time-state operator per call; no operator is
     * cached between calls.
     */
    @Override
    public List<AbstractCampaign> getCampaignsByDate(Date date) {
        Order order = OrderDataCenter.getInstance().getOrder();
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        return campaignTimeState.getCampaignsForOrder(order, date);
    }

    @Override
    public CampaignsForSkuCollection getCampaignsForSkuByDate(Date date) {
        Order order = OrderDataCenter.getInstance().getOrder();
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        return campaignTimeState.getCampaignsForSku(order, date);
    }

    @Override
    public CampaignsForSkuCollection queryCampaignsForSku(CampaignRuleQueryParams params) {
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        return campaignTimeState.queryCampaignsForSku(params);
    }

    /**
     * Returns the operator's expired campaigns for the current order at the given date, using the
     * NORMAL time state.
     */
    @Override
    public List<AbstractCampaign> getCampaignsAt(Date date) {
        Order order = OrderDataCenter.getInstance().getOrder();
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        return campaignTimeState.getExpiredCampaigns(order, date);
    }

    /**
     * Linear scan of the current order's campaign list that returns the first campaign with an
     * equal id. It returns null when the order is null, the list is empty or no campaign matches.
     */
    @Override
    public ICampaign getCampaignById(long campaignId) {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null) {
            LogHelper.error(TAG, "[method = loadCampaignById] currentOrder is null");
            return null;
        }

        List<ICampaign> campaigns = currentOrder.getCampaignList();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaigns)) {
            for (ICampaign camp : campaigns) {
                if (camp.getCampaignId() == campaignId) {
                    return camp;
                }
            }
        }

        return null;
    }

    /**
     * Returns whatever the order's campaign-list getter gives, or an immutable empty list when the
     * order or that list is null.
     */
    @Override
    public List<? extends IDiscount> getDiscounts4() {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null || currentOrder.getCampaignList() == null) {
            LogHelper.error(TAG, "[method = loadAllCampaign] param is null");
            return Collections.emptyList();
        }
        return currentOrder.getCampaignList();
    }

    /**
     * Returns the order's timed-out campaigns, as set by calculateOrderAsync, or an immutable
     * empty list when the order or that list is null.
     */
    @Override
    public List<? extends IDiscount> getAllDiscounts() {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null || currentOrder.getTimeOutCampaigns() == null) {
            LogHelper.error(TAG, "[method = loadAllCampaign] param is null");
            return Collections.emptyList();
        }
        return currentOrder.getTimeOutCampaigns();
    }

    /**
     * Works on the order found by code, which need not be the current order; an unknown code does
     * nothing.
     */
    @Override
    public void clearCampaign(String code) {
        LogHelper.monitor(TAG, "method= clearCampaign  ");
        Order order = OrderDataCenter.getInstance().getOrderById(code);
        if (order == null) {
            return;
        }
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getCampaignList())) {
            order.getCampaignList().clear();
        }

        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getDiscounts())) {
            // Removals are collected first and applied after the loop, because removing from the
            // list while iterating it could throw ConcurrentModificationException with a fail-fast
            // list.
            List<OrderDiscount> removeItem = new ArrayList<>();
            for (OrderDiscount dis : order.getDiscounts()) {
                // Coupons stay on the order but are marked PLACE_INVALID, and every other mode is
                // removed. Example: discounts [coupon, campaign, custom] leave only the coupon,
                // now invalid.
                if (dis.getDiscountMode() == DiscountMode.COUPON) {
                    // 重置当前order中的优惠券信息
                    dis.setStatus(OrderDiscountStatusEnum.PLACE_INVALID);
                } else {
                    removeItem.add(dis);
                }
            }
            order.getDiscounts().removeAll(removeItem);
        }
        // An empty map is passed, so the refresh gets no campaign details for any goods.
        Map<String, List<AbstractDiscountDetail>> goodsCampaignMap = Collections.emptyMap();
        order.refreshGoodsCampaign(goodsCampaignMap);
    }

    @Override
    public void reset() {
        // Rebuilds campaigns from a fresh snapshot of the current order. Matching sets the order's
        // campaign list first, and then the same snapshot is sent for asynchronous expiry
        // matching; the match result itself is discarded.
        CalculateResult calculateResult = new CalculateResult();
        calculateResult.setCalOrder(ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder()));
        matchCalculateResult(calculateResult);
        refreshOrder(calculateResult.getCalOrder());
    }

    @Override
    public MatchCampaignResult matchCalculateResult(CalculateResult calculateResult) {
        // 时间从时钟获取
        Date now = new Date(TimeManager2.getInstance().now());
        // Candidates come from the current order at clock time, whichever snapshot is matched
        // below. The supplied snapshot is used when present, otherwise the current order is
        // converted.
        CampaignOperator campaignTimeState = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
        List<AbstractCampaign> campaigns = campaignTimeState.getCampaignsForOrder(OrderDataCenter.getInstance().getOrder(), now);
        List<ICampaign> campaignList = new ArrayList<>();
        OrderTO calOrder;
        if (calculateResult != null && calculateResult.getCalOrder() != null) {
            calOrder = calculateResult.getCalOrder();
        } else {
            calOrder = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());
        }
        //还有活动或者优惠才做计算
        MatchCampaignResult matchResult;
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaigns) || !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrder().getDiscounts())) {
            // The monitor event times only the match and collect steps and records how many
            // campaigns were considered.
            MonitorEvent monitorEvent = MonitorHelper2.newEvent().setStepName("ACTION_CAMPAIGN_MATCH")
                    .setCategory("活动匹配")
                    .putMetric("campaign_count", campaigns.size())
                    .start();
            matchResult = campaignTimeState.matchCampaigns(calOrder, campaigns, now);
            campaignList = campaignTimeState.collectCampaigns(OrderDataCenter.getInstance().getOrder(), matchResult, calOrder);
            monitorEvent.finish();
        } else {
            // With no campaign and no discount, nothing is matched and null is returned; the
            // order's campaign list is still replaced below, here by an empty list.
            matchResult = null;
        }
        // 更新活动集合
        OrderDataCenter.getInstance().getOrder().setCampaignList(campaignList);

        return matchResult;
    }

    /**
     * Returns null for an empty code, a null order or an empty campaign list.
     */
    @Override
    public ICampaign getCampaignByCode(String uuid) {
        LogHelper.info(TAG, "getCampaignByConditionUuid(): uuid: " + uuid);
        if (StringUtils.isEmpty(uuid)) {
            return null;
        }
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        if (currentOrder == null) {
            LogHelper.error(TAG, "getCampaignByConditionUuid() currentOrder is null");
            return null;
        }

        List<ICampaign> campaigns = currentOrder.getCampaignList();
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(campaigns)) {
            return null;
        }

        // The check is containment, not equality, and the first qualifying campaign in list order
        // wins.
        for (ICampaign camp : campaigns) {
            if (camp.getConditionUuid().contains(uuid)) {
                return camp;
            }
        }
        
        return null;
    }

    /**
     * Returns an immutable empty list for a null order or no discounts, otherwise a new list.
     * Candidate ids come from CampaignHelper.getCampaignIdsNotIn over all placed campaigns and the
     * ids already used by discounts, minus the excluded ids.
     */
    @Override
    public List<OrderDiscount> getOrderDiscounts(Order order) {
        if (order == null) {
            LogHelper.error(TAG, "checkStoppedCampaignDetails order is null");
            return Collections.emptyList();
        }
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getDiscounts())) {
            return Collections.emptyList();
        }

        List<OrderDiscount> stoppedDiscounts = new ArrayList<>();
        List<Long> discountedCampaignIds = CampaignHelper.getCampaignIds(order.getDiscounts());
        List<AbstractCampaign> placedCampaigns = CampaignProvider.getInstance().getAllCampaign(false);
        //取出未应用到优惠中且未被排除的活动id
        List<Long> untakedCampaignIds = com.sankuai.ng.commonutils.CollectionUtils.filter2(CampaignHelper.getCampaignIdsNotIn(placedCampaigns, discountedCampaignIds),
                new com.sankuai.ng.commonutils.CollectionUtils.Filter2<Long>() {
                    @Override
                    public boolean filter(Long campaignId) {
                        // Example: candidate ids [5, 7] with excluded ids [7] leave only 5, so
                        // only campaign 5's discounts are tested below.
                        return !excludedCampaignIds.contains(campaignId);
                    }
                });
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(untakedCampaignIds)) {
            for (Long campaignId : untakedCampaignIds) {
                // Each remaining id gets its own matcher, so a discount is reported only while it
                // is still stored, in normal time state and not bound to checkout time.
                List<OrderDiscount> values = Stream
                        .of(order.getDiscounts())
                        .filter(CampaignDiscountMatcher.create(campaignId))
                        .toList();
                if (!CollectionUtils.isEmpty(values)) {
                    stoppedDiscounts.addAll(values);
                }
            }
        }
        return stoppedDiscounts;
    }

    /**
     * Package-private so the discount filters in this package can call it. It is true only for a
     * STORAGE campaign discount flagged for time checking whose detail has a campaign rule. The
     * execution type then decides: open-table and checkout times give false, apply time gives true
     * unless the campaign id is excluded, and any other type gives true.
     */
    boolean needsTimeCheck(OrderDiscount discount) {
        if (discount == null || discount.getStatus() != OrderDiscountStatusEnum.STORAGE) {
            return false;
        } else if (discount.getDiscountMode() == DiscountMode.CAMPAIGN && discount.isNeedCheckTime()) {
            // The detail is cast without a null check, so a flagged campaign discount must carry
            // an AbstractCampaignDetail.
            AbstractCampaignDetail detail = (AbstractCampaignDetail) discount.getDetail();
            AbstractCampaign campaignRule = detail.getCampaignRule();
            if (campaignRule == null) {
                return false;
            }
            ExecutionType timeType = ExecutionType.valueOf(campaignRule.getExecutionType());
            //1.开台时间：无规则 ;
            if (timeType == ExecutionType.OPEN_TABLE_TIME) {
                return false;
            }
            //2.下单时间：已记录的活动不算超时
            if (timeType == ExecutionType.APPLY_TIME) {
                // Example: an apply-time discount for campaign 42 gives false after reload
                // recorded 42 from a placed discount, and true otherwise.
                return !excludedCampaignIds.contains(discount.getCampaignId());
            }
            //3.结账时间：无规则
            if (timeType == ExecutionType.CHECK_OUT_TIME) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the discounts that pass both needsTimeCheck and the time filter; a null order or no
     * discounts give an immutable empty list.
     */
    @Override
    public List<OrderDiscount> getAppliedDiscounts(Order order) {
        if (order == null || com.sankuai.ng.commonutils.CollectionUtils.isEmpty(order.getDiscounts())) {
            return Collections.emptyList();
        }
        // The extractor only casts, so these are the detail objects the discounts hold. This pass
        // runs first so that whatever assignApplyTimes records on them is in place before the time
        // filter reads the same discounts.
        List<AbstractCampaignDetail> abstractCampaignDetails = Stream.of(order.getDiscounts())
                .filter(ManagedDiscountFilter.create(this))
                .map(CampaignDetailExtractor.getInstance())
                .toList();
        //refresh下单时间
        OrderDiscountUtils.assignApplyTimes(abstractCampaignDetails, TimeManager2.getInstance().now());

        // The clock is read again here, so this time can be slightly later than the one passed to
        // assignApplyTimes.
        Date currentTime = new Date(TimeManager2.getInstance().now());
        // Snack orders get a null base time; other orders use the order's creation time as the
        // base for the time filter.
        Date baseTime = order.isSnack() ? null : new Date(order.getBase().getCreatedTime());
        List<OrderDiscount> appliedDiscounts = Stream.of(order.getDiscounts())
                .filter(DiscountValidityFilter.create(this))
                .filter(OrderDiscountTimeFilter.of(order,
                        currentTime,
                        baseTime))
                .toList();
        return appliedDiscounts;
    }


    /**
     * 根据已下单的活动优惠重新收集活动id
     */
    @Override
    public void reload() {
        // Clearing first makes the list reflect only the current order, which must not be null.
        // Each campaign id is added once, even when several placed discounts share it.
        excludedCampaignIds.clear();
        List<OrderDiscount> discounts = OrderDataCenter.getInstance().getOrder().getDiscounts();
        if (CollectionUtils.isEmpty(discounts)) {
            return;
        }
        long campaignId;
        for (OrderDiscount item : discounts) {
            // Only PLACE campaign discounts count; STORAGE ones are not recorded, so they stay
            // subject to apply-time checks.
            if (item.getStatus() == OrderDiscountStatusEnum.PLACE && item.getDiscountMode() == DiscountMode.CAMPAIGN) {
                campaignId = item.getCampaignId();
                if (!excludedCampaignIds.contains(campaignId)) {
                    excludedCampaignIds.add(campaignId);
                }
            }
        }
    }

    /**
     * Replaces the list rather than merging into it: previous excluded ids are dropped, and a null
     * or empty argument leaves the list empty.
     */
    @Override
    public void removeCampaignsByIds(List<Long> ids) {
        excludedCampaignIds.clear();
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(ids)) {
            excludedCampaignIds.addAll(ids);
        }
    }

    /**
     * Appends the ids to the current order base's invalid auto-apply campaigns; the current order
     * must not be null.
     */
    @Override
    public void setCampaignIds(List<Long> ids) {
        Order order = OrderDataCenter.getInstance().getOrder();
        order.getBase().appendInvalidAutoApplyCampaign(ids);
    }

    /**
     * Always returns exactly three items in the order ORDER_CUSTOM, ORDER_REDUCE, ORDER_FREE, kept
     * by the LinkedHashMap. A type with no matching discount keeps a CustomDiscount with no detail
     * set.
     */
    @Override
    public List<IDiscount> getDiscountItems() {
        List<OrderDiscount> currentCustomDiscounts = com.sankuai.ng.commonutils.CollectionUtils.filter2(OrderDataCenter.getInstance().getOrder().getDiscounts(), new com.sankuai.ng.commonutils.CollectionUtils.Filter2<OrderDiscount>() {
            @Override
            public boolean filter(OrderDiscount item) {
                return isCustomDiscount(item);
            }

            public boolean isCustomDiscount(OrderDiscount item) {
                return item.getDiscountMode() == DiscountMode.CUSTOM;
            }
        });
        Map<CustomType, CustomDiscount> discountMap = new LinkedHashMap<>();
        discountMap.put(CustomType.ORDER_CUSTOM, new CustomDiscount(CustomType.ORDER_CUSTOM));
        discountMap.put(CustomType.ORDER_REDUCE, new CustomDiscount(CustomType.ORDER_REDUCE));
        discountMap.put(CustomType.ORDER_FREE, new CustomDiscount(CustomType.ORDER_FREE));
        if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(currentCustomDiscounts)) {
            CustomType customType;
            CustomDiscount customDiscount;
            for (OrderDiscount orderDiscount : currentCustomDiscounts) {
                // A custom discount of any other subtype finds no entry and is skipped. If two
                // discounts share a subtype, the later one's detail overwrites the earlier one.
                customType = CustomType.valueOf(orderDiscount.getSubModeValue());
                customDiscount = discountMap.get(customType);
                if (customDiscount != null && customDiscount instanceof CustomDiscount) {
                    // The discount's detail must be an AbstractCustomDetail, or this cast throws.
                    customDiscount.setCustomDetail((AbstractCustomDetail) orderDiscount.getDetail());
                }
            }
        }
        return new ArrayList<>(discountMap.values());
    }

    /**
     * Fire-and-forget: success is only logged and failures are logged through onApiError. The
     * Disposable from onSubscribe is not kept, so the work cannot be cancelled from here.
     */
    @Override
    public void refreshOrder(final OrderTO to) {
        calculateOrderAsync(to).subscribe(new ApiSingleObserver<OrderTO>() {
            @Override
            public void onNext(OrderTO result) {
                onUpdated(result);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "asyncUpdateExpireCampaigns failed with err:", ex);
            }

            public void onUpdated(OrderTO result) {
                LogHelper.error(TAG, "asyncUpdateExpireCampaigns finished");
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    @Override
    public Observable<OrderTO> calculateOrderAsync(final OrderTO to) {
        // Runs the expiry calculator on the snapshot and maps its timed-out campaigns back to the
        // same snapshot object.
        return expireCalculator.calculate(to).map(new Function<List<ICampaign>, OrderTO>() {
            @Override
            public OrderTO apply(List<ICampaign> timeOutCampaigns) throws Exception {
                return updateTimeOutCampaigns(timeOutCampaigns);
            }

            /**
             * 把过期匹配结果发出去
             */
            public OrderTO updateTimeOutCampaigns(List<ICampaign> timeOutCampaigns) throws Exception {
                // The result is stored, and the event posted, only if the snapshot still belongs
                // to the current order, so a late result for a different order cannot overwrite
                // the current order's timed-out campaigns.
                if (StringUtils.contentEquals(to.getOrder().getOrderId(), OrderDataCenter.getInstance().getOrderId())) {
                    OrderDataCenter.getInstance().getOrder().setTimeOutCampaigns(timeOutCampaigns);
                    EventPoster.post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.EXPIRE_CAMPAIGN_UPDATE).build());
                }
                return to;
            }
        });
    }

    @Override
    public List<Long> getCampaignIds() {
        // Returns the excluded-id list itself, so changes made by a caller alter what the manager
        // excludes.
        return this.excludedCampaignIds;
    }
}
