/*
 * Matches campaigns against the current order and collects the outcome in a CampaignResultSet.
 * match creates a fresh result set and fills it in three steps, in this order. First,
 * matchCampaigns stores the matched campaigns, and also the campaign ids to use when the context
 * is time-checked. Second, matchExpiredCampaigns stores timed-out campaigns as unmatched when the
 * context's time state is not NORMAL. Third, clearDiscounts resets the conflicting list.
 * matchAsync sends a context through one shared calculator, and that calculator matches only the
 * last context of each batch it receives.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.sankuai.ng.calculator.Calculator;
import com.sankuai.ng.calculator.CalculatorFactory;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalcContext;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignResultSet;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignParseFactory;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignMatchResultGroup;
import com.sankuai.sjst.rms.order.calculator.campaign.util.DiscountUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class CampaignMatchProcessor {
    private static final String LOG_TAG = "CampaignMatchProcessor";
    /**
     * Built once in the private constructor, so every matchAsync call on the shared instance goes
     * through this one calculator.
     */
    private Calculator<CampaignCalcContext, CampaignResultSet> matchCalculator;

    private CampaignMatchProcessor() {
        matchCalculator = createCalculator();
    }

    private Calculator createCalculator() {
        // compute can receive several queued contexts at once. Only the last one is matched, so
        // earlier contexts in the same list produce no result of their own.
        return CalculatorFactory.create("MatchCampaigns", new Calculator.Computation<CampaignCalcContext, CampaignResultSet>() {
            @Override
            public CampaignResultSet compute(List<CampaignCalcContext> datas) throws Exception {
                return matchLast(datas);
            }

            public CampaignResultSet matchLast(List<CampaignCalcContext> campaignCalcContexts) throws Exception {
                long begin = System.currentTimeMillis();
                CampaignResultSet result = null;
                if (!CollectionUtils.isEmpty(campaignCalcContexts)) {
                    // The last element is taken as the most recent request; for a list of three
                    // contexts only index 2 is matched.
                    CampaignCalcContext context = campaignCalcContexts.get(campaignCalcContexts.size() - 1);
                    result = match(context);
                }
                // An empty list, or a null from match, yields a placeholder result set with the id
                // "unkown", so compute never returns null.
                return result == null ? new CampaignResultSet("unkown") : result;
            }
        });
    }

    /**
     * 匹配活动
     */
    void matchCampaigns(CampaignResultSet resultSet, CampaignCalcContext context) {
        // A null argument leaves the result set untouched, so matched and campaignIds keep
        // whatever they held.
        if (context == null || resultSet == null) {
            return;
        }
        try {
            // One timestamp is used both to select campaigns and to match them, so both steps see
            // the same instant.
            long now = TimeManager2.getInstance().now();
            Date originDate = new Date(now);
            List<AbstractCampaign> abstractCampaigns = null;
            CampaignOperator campaignOperator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.NORMAL);
            // Campaigns are looked up for the order held by OrderDataCenter rather than
            // context.order; collectCampaigns below uses the same source.
            abstractCampaigns = campaignOperator.getCampaignsForOrder(OrderDataCenter.getInstance().getOrder(), originDate);
            // Returns early only when there are no campaigns and the order has no discounts. If
            // discounts exist without campaigns, matching still runs.
            if (CollectionUtils.isEmpty(abstractCampaigns) && CollectionUtils.isEmpty(context.order.getDiscounts())) {
                return;
            }
            // Reuses the OrderTO the caller supplied, and otherwise converts context.order.
            OrderTO orderTO = context.orderTO == null ? ConverterFactory.getOrderConverter().to(context.order) : context.orderTO;
            MonitorEvent monitorEvent = MonitorHelper2.newEvent()
                .setStepName("ACTION_CAMPAIGN_MATCH")
                .setCategory("活动匹配")
                .putMetric("campaign_count", abstractCampaigns.size())
                .start();
            MatchCampaignResult matchResult = campaignOperator.matchCampaigns(orderTO, abstractCampaigns, originDate);

            //初始化活动
            List<ICampaign> campaigns = campaignOperator.collectCampaigns(OrderDataCenter.getInstance().getOrder(), matchResult, orderTO);
            monitorEvent.finish();
            // matched holds the ICampaign objects built from the match result by the NORMAL-state
            // operator.
            resultSet.matched = campaigns;
            // Campaign ids are worked out only for time-checked contexts; otherwise campaignIds is
            // left as the result set created it.
            if (context.timeChecked) {
                resultSet.campaignIds = collectCampaignIds(orderTO, matchResult);
            }
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "match  exception", e);
            MonitorHelper.reportEvent("DISCOUNT_CHANGE", "匹配异常", e);
        }
    }

    /*
     * 根据匹配结果查找活动id
     *
     * 1.有已使用的自动活动, 返回这些活动id
     * 2.否则返回可自动使用的活动id
     */
    private List<Long> collectCampaignIds(OrderTO orderTO, MatchCampaignResult matchResult) {
        // Missing input yields an empty list instead of null, so callers can iterate without
        // checks.
        if (orderTO == null || orderTO.getOrder() == null || matchResult == null) {
            return Collections.emptyList();
        }
        // DiscountUtils splits the match result for this order into already-used and auto-apply
        // groups; a null group means nothing to return.
        CampaignMatchResultGroup matchResultGroup = DiscountUtils.filterMatchedCampaignResult(matchResult, orderTO
            .getOrder());
        if (matchResultGroup == null) {
            return Collections.emptyList();
        }

        // 已使用的自动活动
        if (!CollectionUtils.isEmpty(matchResultGroup.getAlreadyUsedResultList())) {
            // Results are keyed by the campaign id the transformer returns, so a campaign that
            // appears in several results contributes one id.
            Map<Long, AbstractCampaignMatchResult> ids = ConverterFactory.toHashMap(matchResultGroup.getAlreadyUsedResultList(), new
                CollectionUtils.Transformer<AbstractCampaignMatchResult, Long>() {
                @Override
                public Long transferTo(AbstractCampaignMatchResult object) {
                    AbstractCampaign campaign = object.getCampaignRule();
                    // Full-amount goods-reduce results are never reported as already-used ids.
                    if (object.getCampaignType() == CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()) {
                        return null;
                    } else if (object.getCampaignType() == CampaignType.ORDER_FULL_ADDITION.getValue()
                        || object.getCampaignType() == CampaignType.ORDER_FULL_FREE.getValue()) {
                        // Full-addition and full-free results count only when CampaignParseFactory
                        // marks the campaign as an each-full campaign; otherwise the result is
                        // skipped.
                        if (CampaignParseFactory.getIsEachFullCampaign(campaign)) {
                            return object.getCampaignId();
                        }
                        return null;
                    } else {
                        return object.getCampaignId();
                    }

                }
            });
            // If the filter removed every already-used result, the method falls through to the
            // auto-apply list instead of returning nothing.
            if (!CollectionUtils.isEmpty(ids)) {
                // The ids come from a HashMap key set, so their order is not guaranteed.
                ArrayList<Long> list = new ArrayList<>(ids.keySet());
                LogHelper.monitor(LOG_TAG, "find have auto used campaignIds ", list);
                return list;
            }
        }
        // 可自动使用的活动
        if (!CollectionUtils.isEmpty(matchResultGroup.getAutoApplyResultList())) {
            // Auto-apply results are not filtered by type, so every result in that group
            // contributes its campaign id.
            List<Long> list = ConverterFactory.toList(matchResultGroup.getAutoApplyResultList(), new
                CollectionUtils.Transformer<AbstractCampaignMatchResult, Long>() {

                @Override
                public Long transferTo(AbstractCampaignMatchResult object) {
                    return object.getCampaignId();
                }
            });
            LogHelper.monitor(LOG_TAG, "find can auto  campaignIds ", list);
            return list;
        }

        return Collections.emptyList();
    }

    /**
     * 重置冲突优惠列表
     */
    void clearDiscounts(CampaignResultSet resultSet, CampaignCalcContext context) {
        if (context == null || resultSet == null) {
            return;
        }
        // Replaced with a new empty list on every match, so conflicts never carry over from an
        // earlier result.
        resultSet.conflicting = new ArrayList<>();
    }

    /**
     * 检测过期活动
     */
    void matchExpiredCampaigns(CampaignResultSet resultSet, CampaignCalcContext context) {
        // Expired matching runs only when the context's time state is something other than NORMAL.
        if (context == null || context.timeState == CampaignTimeState.NORMAL || resultSet == null) {
            return;
        }

        List<DiscountChangeParam> discountChangeParams = new ArrayList<>();
        try {
            Order order = context.order;
            OrderTO orderTO = context.orderTO != null ? context.orderTO : ConverterFactory.getOrderConverter().to
                (context.order);
            long now = TimeManager2.getInstance().now();
            Date originDate = new Date(now);

            List<AbstractCampaign> abstractCampaigns = null;
            // A TIMEOUT-state operator selects and matches campaigns under timeout rules, using
            // the same now-based date as the normal pass.
            CampaignOperator campaignOperator = CampaignTimeStateFactory.createTimeState(CampaignTimeState.TIMEOUT);
            abstractCampaigns = campaignOperator.getCampaignsForOrder(OrderDataCenter.getInstance().getOrder(),
                originDate);
            // Same early exit as normal matching: there are neither campaigns nor discounts on the
            // order to check.
            if (CollectionUtils.isEmpty(abstractCampaigns) && CollectionUtils.isEmpty(order.getDiscounts())) {
                return;
            }
            MatchCampaignResult matchResult = campaignOperator.matchCampaigns(orderTO, abstractCampaigns, originDate);
            //初始化中间信息
            List<ICampaign> campaigns = campaignOperator.collectCampaigns(order, matchResult, orderTO);
            // Timed-out campaigns go into unmatched, kept separate from the matched list that the
            // normal pass wrote.
            resultSet.unmatched = campaigns;
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "match expires exception", e);
            MonitorHelper.reportEvent("DISCOUNT_CHANGE", "过期匹配异常", e);
        }
    }


    public static CampaignMatchProcessor getInstance() {
        return MatchProcessorInstance.INSTANCE;
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which getInstance triggers.
     */
    public static class MatchProcessorInstance {
        final static CampaignMatchProcessor INSTANCE = new CampaignMatchProcessor();
    }

    /**
     * The observable emits whatever the shared calculator's compute returns for the batch this
     * context ends up in.
     */
    public Observable<CampaignResultSet> matchAsync(CampaignCalcContext campaignCalcContext) {
        return matchCalculator.calculate(campaignCalcContext);
    }

    /**
     * 匹配订单的活动及过期活动
     */
    public CampaignResultSet match(CampaignCalcContext requestContext) {
        LogHelper.monitor(LOG_TAG, "begin match  campaigns");
        long begin = System.currentTimeMillis();
        CampaignResultSet result = null;
        try {
            // A null context or order throws here; the exception is caught and logged, and match
            // returns null.
            result = new CampaignResultSet(requestContext.order.getOrderId());
            // The three steps write different fields (matched and campaignIds, unmatched,
            // conflicting), so later steps do not overwrite earlier results.
            matchCampaigns(result, requestContext);
            matchExpiredCampaigns(result, requestContext);
            clearDiscounts(result, requestContext);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "match  exception", e);
            MonitorHelper.reportEvent("DISCOUNT_CHANGE", "匹配异常", e);
        }

        // Elapsed time is logged even when matching failed.
        LogHelper.monitor(LOG_TAG, "end match  campaigns,total cost " + (System.currentTimeMillis() - begin));
        return result;
    }


}
