/*
 * Runs promotion campaigns against an order. It gathers candidate rules from the global campaign
 * provider and from discounts already on the order, hands them to the subclass's matcher, and
 * turns the match summary into sorted ICampaign objects with usable or disabled state. It also
 * builds discount change parameters by calling DiscountCalculator to apply, cancel or update
 * discounts for goods changes. Subclasses supply matchCampaignRules and getCampaignTimeState. The
 * time state decides which order discounts this executor treats as its own and whether apply calls
 * are flagged as non-expired, so normal and expired executors can run side by side on the same
 * order.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorEvent;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.GoodsActionEnum;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountUpdateByGoodsParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠执行抽象类
 */
public abstract class AbstractCampaignExecution implements CampaignOperator {


    /**
     * 活动执行日志tag
     */
    protected static final String CAMPAIGN_EXECUTION_TAG = "AbstractCampaignExecution";


    /**
     * 获取单据可用的活动规则，包括单据上已应用的活动规则
     *
     * @param order    订单
     * @param dateTime 验证时间
     * @return 活动规则列表
     */
    @Override
    public List<AbstractCampaign> getCampaignsForOrder(Order order, Date dateTime) {

        // Global rules are first filtered by area and applicability, then each survivor is mapped
        // through an OrderCampaignMatcher bound to this executor and this order, so the mapped
        // rule may differ from the provider's instance.
        List<AbstractCampaign> matchCampaigns = Stream.of(filterCampaigns(order, CampaignProvider.getInstance().getAllCampaign(false)))
                .map(OrderCampaignMatcher.create(this, order))
                .toList();

        // Rules already applied on the order are fetched separately because filterCampaigns could
        // drop an applied rule that now fails the area or applicability check, and the order must
        // still be able to match it.
        List<AbstractCampaign> validCampaigns = getValidCampaigns(order, dateTime);

        List<AbstractCampaign> rules = CampaignHelper.mergeCampaignLists(matchCampaigns, validCampaigns);
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "get campaign rule size is:" + rules.size());


        return rules;
    }

    /**
     * 获取过滤后的优惠规则列表
     *
     * @param order     订单
     * @param campaigns 优惠规则列表
     * @return 过滤后的优惠规则列表
     */
    protected List<AbstractCampaign> filterCampaigns(Order order, List<AbstractCampaign> campaigns) {
        // Null entries are rejected first, so neither check ever receives null; because &&
        // short-circuits, the area check runs before isCampaignApplicable and a rule outside the
        // area never reaches it.
        return Stream.of(campaigns).filter(campaign -> campaign != null
                && OrderDiscountUtils.isCampaignAvailableInArea(order, campaign)
                && isCampaignApplicable(order, campaign)).
                toList();
    }

    /**
     * 获取已经应用到订单上的优惠
     *
     * @param order        订单
     * @param validateTime 验证时间
     * @return 优惠列表
     */
    @Override
    public List<AbstractCampaign> getValidCampaigns(Order order, Date validateTime) {
        // 当前优惠转成营销算价规则
        return Stream.of(order.getDiscounts())
                .filter(discount -> discount.getDiscountMode() == DiscountMode.CAMPAIGN
                        && discount.getCampaignTimeState() == getCampaignTimeState())
                .map(discount -> (AbstractCampaignDetail) discount.getDetail())
                .map(detail -> detail.getCampaignRule())
                .toList();

    }

    /**
     * 单据匹配营销规则，筛选出可用规则
     *
     * @param orderTO 单据
     * @param rules   规则
     * @param date    匹配时间
     * @return 规则匹配结果
     */
    @Override
    public MatchCampaignResult matchCampaigns(OrderTO orderTO, List<AbstractCampaign> rules, Date date) {
        // Banquet orders get null here, the same as an empty rule list or a failed match, so
        // callers must treat null as "nothing matched" rather than as an error.
        if (!OrderDiscountUtils.isNonBanquetOrderTo(orderTO)) {
            return null;
        }
        if (orderTO == null || CollectionUtils.isEmpty(rules)) {
            return null;
        }
        // This copy is only used for logging the size and the debug dump; the matcher itself
        // receives the caller's list.
        List<AbstractCampaign> newRules = new ArrayList<>(rules);
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "begin match rule size is:" + newRules.size());
        // Stays null if the subclass matcher throws, because the exception is reported and
        // swallowed instead of being rethrown.
        MatchCampaignResult matchResult = null;
        long tick = System.currentTimeMillis();
        try {

            matchResult = matchCampaignRules(orderTO, rules, date);
        } catch (Exception e) {
            LogHelper.error(CAMPAIGN_EXECUTION_TAG, " match err", e);
            // The report label depends on the time state, and the date is sent as epoch
            // milliseconds, or "0" when no date was given.
            MonitorHelper.reportDiscountError(ConverterFactory.getOrderConverter().from(orderTO),
                    getCampaignTimeState() == CampaignTimeState.NORMAL ? "促销匹配错误" : "过期促销匹配错误",
                    2000, e, MonitorHelper.buildMap("rules", GsonUtils.toJson(rules), " date:",
                            date == null ? "0" : String.valueOf(date.getTime())));
        }
        // The timing is logged on both the success and the failure path.
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, " match cost:" + (System.currentTimeMillis() - tick));

        // Debug builds dump the input order, the rules and the result as JSON, labelled with
        // matchTimeExpiredCampaign for TIMEOUT executors and matchCampaign otherwise.
        if (AppInfo.isDebug) {
            LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, (getCampaignTimeState() == CampaignTimeState.TIMEOUT ?
                    "DiscountCalculator.matchTimeExpiredCampaign" : "DiscountCalculator.matchCampaign")
                    , "|", GsonUtils.toJson(orderTO.getOrder()), "|",
                    GsonUtils.toJson(newRules), "|", date == null ? 0L : date.getTime());
            LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "matchResult: ", GsonUtils.toJson(matchResult));
        }

        return matchResult;
    }

    /**
     * 获取单据上的优惠活动
     *
     * @param order       原始单据
     * @param matchResult 算价结果
     * @param orderTO     转换后的单据
     * @return 活动列表
     */
    @Override
    public List<ICampaign> collectCampaigns(Order order, MatchCampaignResult matchResult, OrderTO orderTO) {

        // A null summary, for example from a match that produced nothing, yields an immutable
        // empty list, so callers must not add to the returned list in that case.
        CampaignMatchSummary matchSummary = CampaignMatchSummary.fromResult(matchResult);


        if (null == matchSummary) {
            LogHelper.error(CAMPAIGN_EXECUTION_TAG, "getOrderMatchDiscounts null match");
            return Collections.emptyList();
        }

        long now = System.currentTimeMillis();

        // Only CAMPAIGN-mode discounts with this executor's time state count as existing, so a
        // normal executor never rebuilds discounts that belong to an expired executor, and the
        // reverse.
        List<OrderDiscount> originDiscounts = Stream.of(order.getDiscounts())
                .filter(discount -> discount.getDiscountMode() == DiscountMode.CAMPAIGN
                        && discount.getCampaignTimeState() == getCampaignTimeState())
                .toList();

        // Converted only when the caller passed no OrderTO, because disableConflictingCampaigns
        // below reads orderTO.getOrder().
        if (null == orderTO) {
            orderTO = ConverterFactory.getOrderConverter().to(order);
        }


        List<ICampaign> campaigns = buildCampaigns(order, orderTO, matchSummary, originDiscounts);

        // Conflict disabling runs on the built list before sorting, and it changes state in place
        // on each campaign rather than removing any.
        disableConflictingCampaigns(orderTO, campaigns);
        if (!CollectionUtils.isEmpty(campaigns)) {
            // Sorting by campaign id ascending gives callers a stable order, for example ids 30,
            // 12 and 25 come out as 12, 25, 30; buildCampaigns returns an ArrayList whenever the
            // summary is non-null, so the in-place sort is possible.
            Collections.sort(campaigns, new Comparator<ICampaign>() {
                @Override
                public int compare(ICampaign a, ICampaign b) {
                    return Long.compare(a.getCampaignId(), b.getCampaignId());
                }
            });
        }

        long cost = System.currentTimeMillis() - now;
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "getOrderMatchDiscounts cost " + cost);

        return campaigns;

    }


    /**
     * 用单个规则重新匹配单据，并转换为活动
     *
     * @param order    原始订单
     * @param orderTO  OrderTO
     * @param rule     规则
     * @param dateTime 匹配时间
     * @return 转换后的活动，未匹配时为null
     */
    @Override
    public ICampaign convertCampaign(Order order, OrderTO orderTO, AbstractCampaign rule, Date dateTime) {
        // The single rule goes through matchCampaigns, so the banquet check, the
        // swallowed-exception behaviour and the null result all apply here too.
        if (null == orderTO) {
            orderTO = ConverterFactory.getOrderConverter().to(order);
        }
        MatchCampaignResult matchResult = matchCampaigns(orderTO, Collections.singletonList(rule), dateTime);
        if (null != matchResult) {
            // The result is converted through collectCampaignsByResult, so existing VIP-mode
            // discounts are used as origin and conflicting payments do not disable the campaign;
            // when order is null it is rebuilt from orderTO.
            List<ICampaign> campaigns = collectCampaignsByResult(order == null ? (Order) ConverterFactory.
                    getOrderConverter().from(orderTO) : order, orderTO, matchResult);
            if (!CollectionUtils.isEmpty(campaigns)) {
                // The list is sorted by campaign id, so this is the entry with the smallest id.
                return campaigns.get(0);
            }
        }
        return null;
    }


    /**
     * 根据匹配结果和单据上的会员价优惠构建活动列表
     *
     * @param order       当前单据
     * @param orderTO     当前单据OrderTO
     * @param matchResult 规则匹配结果
     * @return 活动列表
     */
    @Override
    public List<ICampaign> collectCampaignsByResult(Order order, OrderTO orderTO, MatchCampaignResult matchResult) {
        // order.getDiscounts() is read below before any null check, so order must be non-null
        // here.
        CampaignMatchSummary matchSummary = CampaignMatchSummary.fromResultWithFlag(matchResult, true);
        if (null == matchSummary) {
            LogHelper.error(CAMPAIGN_EXECUTION_TAG, "convertMemberCampaigns null match");
            return Collections.emptyList();
        }
        long now = System.currentTimeMillis();
        // Existing discounts are VIP-mode ones carrying a campaign detail, with no time-state
        // filter, unlike collectCampaigns, which uses CAMPAIGN-mode discounts of this executor's
        // time state.
        List<OrderDiscount> originDiscounts = Stream.of(order.getDiscounts())
                .filter(discount -> discount.getDiscountMode() == DiscountMode.VIP
                        && discount.getDetail() instanceof AbstractCampaignDetail)
                .toList();
        if (null == orderTO) {
            orderTO = ConverterFactory.getOrderConverter().to(order);
        }
        List<ICampaign> campaigns = buildCampaigns(order, orderTO, matchSummary, originDiscounts);
        if (!CollectionUtils.isEmpty(campaigns)) {
            Collections.sort(campaigns, new Comparator<ICampaign>() {
                @Override
                public int compare(ICampaign a, ICampaign b) {
                    return Long.compare(a.getCampaignId(), b.getCampaignId());
                }
            });
        }
        long cost = System.currentTimeMillis() - now;
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "convertMemberCampaigns cost " + cost);
        return campaigns;
    }

    /**
     * 根据订单原有优惠和匹配结果构建活动列表
     *
     * @param order                 原始订单
     * @param orderTO               OrderTO
     * @param matchSummary          算价结果
     * @param originOrderDiscountTOS 原始订单的Discount
     * @return 当前订单的最终Campaign
     */
    private List<ICampaign> buildCampaigns(Order order, OrderTO orderTO, CampaignMatchSummary matchSummary, List<OrderDiscount> originOrderDiscountTOS) {
        // Defensive guard for callers that pass a null summary directly; it returns an immutable
        // empty list.
        if (matchSummary == null) {
            LogHelper.debug(CAMPAIGN_EXECUTION_TAG, "not matched any campaign");
            return Collections.emptyList();
        }

        // newCampaigns holds the disabled entries that have no existing discount on the order and
        // no usable entry with the same id; membership here is what selects isCalculate true in
        // buildCampaign.
        List<ICampaign> newCampaigns = selectNewCampaigns(originOrderDiscountTOS, matchSummary.getDisabledCampaigns(), matchSummary.getUsableCampaigns());
        List<ICampaign> eligibleCampaigns = new ArrayList<>();

        List<ICampaign> disabledCampaigns = matchSummary.getDisabledCampaigns();
        // A mutable copy is needed because the disabled loop removes usable entries whose id it
        // has already turned into a campaign, which stops one id from being built twice.
        List<ICampaign> usableCampaigns = new ArrayList<>();
        if (!CollectionUtils.isEmpty(matchSummary.getUsableCampaigns())) {
            usableCampaigns.addAll(matchSummary.getUsableCampaigns());
        }
        if (!CollectionUtils.isEmpty(disabledCampaigns)) {
            for (ICampaign disabledCampaign : disabledCampaigns) {
                List<OrderDiscount> campaignDiscounts = CampaignHelper.getCampaignDiscounts(originOrderDiscountTOS, disabledCampaign.getCampaignId());
                ICampaign usableCampaign = CampaignHelper.findCampaignInList(usableCampaigns, disabledCampaign.getCampaignId());
                //普通不可用且原始营销不在则不需要生成
                if (CollectionUtils.isEmpty(campaignDiscounts) && (usableCampaign != null || !matchSummary.isCampaignUsable(disabledCampaign.getCampaignId()))) {
                    continue;
                }
                ICampaign campaign = null;
                // On this path an entry without existing discounts has already passed the skip
                // test, so it sits in newCampaigns and gets true, while an entry with existing
                // discounts gets false.
                ICampaign newCampaign = CampaignHelper.findCampaignInList(newCampaigns, disabledCampaign.getCampaignId());
                if (newCampaign == null) {
                    campaign = buildCampaign(order, campaignDiscounts, false, disabledCampaign);
                } else {
                    campaign = buildCampaign(order, campaignDiscounts, true, disabledCampaign);
                }

                if (campaign != null) {
                    eligibleCampaigns.add(campaign);
                }
                if (usableCampaign != null) {
                    // Once the disabled entry has produced the campaign for this id, the usable
                    // twin is dropped; for example, disabled id 9 with a discount plus usable id 9
                    // yields one campaign, built from the disabled entry.
                    usableCampaigns.remove(usableCampaign);
                }
            }
        }

        if (!CollectionUtils.isEmpty(usableCampaigns)) {
            // What remains are usable entries whose id had no disabled counterpart, or whose
            // disabled counterpart was skipped; reassigning the loop variable only changes the
            // local reference, not the list.
            for (ICampaign campaign : usableCampaigns) {
                List<OrderDiscount> campaignDiscountTOS = CampaignHelper.getCampaignDiscounts(originOrderDiscountTOS, campaign.getCampaignId());
                ICampaign newCampaign = CampaignHelper.findCampaignInList(newCampaigns, campaign.getCampaignId());
                if (newCampaign == null) {
                    campaign = buildCampaign(order, campaignDiscountTOS, false, campaign);
                } else {
                    campaign = buildCampaign(order, campaignDiscountTOS, true, campaign);
                }

                if (campaign != null) {
                    eligibleCampaigns.add(campaign);
                }
            }
        }

        return eligibleCampaigns;
    }

    /**
     * 禁用与冲突支付对应的营销活动
     *
     * @param orderTO        当前单据参数
     * @param eligibleCampaigns 当前单据上生效的活动列表
     */
    private void disableConflictingCampaigns(OrderTO orderTO, List<ICampaign> eligibleCampaigns) {
        // An empty or null list needs no conflict check.
        if (CollectionUtils.isEmpty(eligibleCampaigns)) {
            return;
        }
        // Payments that conflict with discounts are looked up on the raw order; when there are
        // none, every campaign keeps the state it was built with.
        List<OrderPay> orderPays = OrderPayUtil.getDiscountConflictOrderPay(orderTO.getOrder(), Collections.emptyList());
        if (!CollectionUtils.isEmpty(orderPays)) {
            // Each conflicting payment becomes a disabled detail, and duplicates with the same
            // campaign id are collapsed, so two payments of one kind produce one entry in the
            // message.
            List disableIds = Stream.of(orderPays)
                    .map(orderPay -> DiscountMessageHelper.buildPayDisabledDetail(orderPay))
                    .distinctBy(DisabledDetailCampaignIdFunction2.getInstance())
                    .toList();
            List<String> msgList = new ArrayList<>();
            // One message list instance is built and shared by every campaign disabled below.
            msgList.add(DiscountMessageHelper.buildDisabledMessage(disableIds));
            // Campaigns already in USED state keep their state; every other campaign is forced to
            // UNAVAILABLE with the payment-conflict reason, replacing any reason set in
            // buildCampaign.
            Stream.of(eligibleCampaigns)
                    .filter(campaign -> campaign.getState() != DiscountUseStateEnum.USED)
                    .forEach(campaign -> {
                        // The cast relies on each entry having been produced by buildCampaign
                        // through Campaign.Builder.
                        Campaign disabledCampaign = (Campaign) campaign;
                        disabledCampaign.setState(DiscountUseStateEnum.UNAVAILABLE);
                        disabledCampaign.setDisableReason(msgList);
                    });
        }
    }

    /**
     * Despite its name, disabledCampaign also receives usable entries; the builder copies that
     * entry's disable reason and match result, attaches the details of existing discounts with the
     * same campaign id, attaches the order and stamps this executor's time state.
     */
    private ICampaign buildCampaign(Order order, List<OrderDiscount> orderDiscounts, boolean isCalculate, ICampaign disabledCampaign) {
        List<AbstractCampaignDetail> campaignDetails = new ArrayList<>();
        if (!CollectionUtils.isEmpty(orderDiscounts)) {
            for (OrderDiscount orderDiscount : orderDiscounts) {
                if (orderDiscount.getCampaignId() == disabledCampaign.getCampaignId()) {
                    campaignDetails.add((AbstractCampaignDetail) orderDiscount.getDetail());
                }
            }
        }
        ICampaign campaign = new Campaign.Builder().setCampaignDisableState(isCalculate, disabledCampaign.getDisableReason())
                .setMatchResult(disabledCampaign.getMatchResult())
                .setDetails(campaignDetails)
                .setAttachedOrder(order)
                .setCampaignTimeState(getCampaignTimeState())
                .build();
        return campaign;
    }

    /**
     * Returns an immutable empty list when there are no disabled entries; the caller only reads
     * it, through id lookups.
     */
    private List<ICampaign> selectNewCampaigns(List<OrderDiscount> list, List<ICampaign> disabledCampaigns, List<ICampaign> usableCampaigns) {
        if (CollectionUtils.isEmpty(disabledCampaigns)) {
            return Collections.emptyList();
        }

        List<ICampaign> newCampaigns = new ArrayList<>();
        for (ICampaign campaign : disabledCampaigns) {
            List<OrderDiscount> campaignDiscounts = CampaignHelper.getCampaignDiscounts(list, campaign.getCampaignId());
            // The usable check looks at the summary's full usable list, so a disabled id that also
            // appears as usable is never treated as new.
            if (CollectionUtils.isEmpty(campaignDiscounts) && !containsCampaign(usableCampaigns, campaign.getCampaignId())) {
                newCampaigns.add(campaign);
            }
        }
        return newCampaigns;
    }

    private boolean containsCampaign(List<ICampaign> usableCampaigns, long campaignId) {
        return CampaignHelper.findCampaignById(usableCampaigns, campaignId) != null;
    }

    /**
     * 根据传入的商品信息构建订单变更参数
     *
     * @param order                  订单
     * @param result                 活动匹配结果
     * @param goodsList              商品列表
     * @param splitPriceTotalSurplus 优惠阈值
     * @return param for discount change
     */
    @Override
    public DiscountChangeParam buildChangeParamByGoods(Order order, AbstractCampaignMatchResult result,
                                                       List<IGoods> goodsList, long splitPriceTotalSurplus) {
        DiscountChangeParam changeParam;
        // A null order or match result returns an empty change parameter without calling the
        // calculator.
        if (null == order || null == result) {
            changeParam = new DiscountChangeParam();
            return changeParam;
        }
        //商品list转map
        List<OrderGoods> discountGoodsList = null;

        if (!CollectionUtils.isEmpty(goodsList)) {
            // Goods are keyed by UUID and then converted into OrderGoods entries for the
            // calculator.
            Map<String, IGoods> goodsMap = ConverterFactory.toHashMap(goodsList, new CollectionUtils.Transformer() {
                @Override
                public Object transferTo(Object from) {
                    return getUuid((IGoods) from);
                }

                public String getUuid(IGoods from) {
                    return from.getUUID();
                }
            });

            discountGoodsList = (List<OrderGoods>) ConverterFactory.
                    getGoodsSpecConverter().to(goodsMap);
        }
        // The calculator works on the converted OrderTO's inner order, while the original Order is
        // kept for building the change parameter.
        OrderTO orderTO = (OrderTO) ConverterFactory.
                getOrderConverter().to(order);

        CampaignApplyParam applyParam = new CampaignApplyParam();
        // Force is set on every apply built in this class, and the goods list stays null when
        // goodsList was empty.
        applyParam.setForce(true);
        applyParam.setMatchResult(result);
        applyParam.setDiscountGoodsList(discountGoodsList);
        applyParam.setPreferenceThreshold(splitPriceTotalSurplus);
        applyParam.setOrder(orderTO.getOrder());
        return applyCampaign2(order, result.getCampaignType(), applyParam);
    }


    /**
     * 根据传入的商品信息构建订单变更参数
     *
     * @param order  订单
     * @param result 活动匹配结果
     * @param map    各元素下参与商品及数量
     * @return param for discount change
     */
    @Override
    public DiscountChangeParam buildChangeParamByGoodsMap(Order order, AbstractCampaignMatchResult result,
                                                          Map<Integer, Map<String, Integer>> map) {
        // Unlike buildChangeParamByGoods there is no null guard here, so order and result must
        // both be non-null.
        OrderTO orderTO = (OrderTO) ConverterFactory.
                getOrderConverter().to(order);
        CampaignApplyParam applyParam = new CampaignApplyParam();
        applyParam.setForce(true);
        applyParam.setMatchResult(result);
        applyParam.setOrder(orderTO.getOrder());
        // The map is passed as given, keyed by element and then by goods identifier with a
        // participating count, as the method's doc describes.
        applyParam.setElementDiscountGoodsMap(map);
        return applyCampaign2(order, result.getCampaignType(), applyParam);
    }


    /**
     * Items maps a goods UUID to a count and is always passed to the calculator; order and result
     * must be non-null because both are used without checks.
     */
    @Override
    public DiscountChangeParam buildChangeParamByItems(Order order, AbstractCampaignMatchResult result,
                                                       Map<String, Integer> items) {
        OrderTO orderTO = (OrderTO) ConverterFactory.
                getOrderConverter().to(order);

        CampaignApplyParam applyParam = new CampaignApplyParam();
        applyParam.setForce(true);
        applyParam.setMatchResult(result);
        applyParam.setOrder(orderTO.getOrder());
        applyParam.setDiscountGoodsCountMap(items);
        // Only the GOODS_NTH_DISCOUNT type also receives an explicit goods list built from the
        // items.
        if (!CollectionUtils.isEmpty(items) && result.getCampaignType() == CampaignType.GOODS_NTH_DISCOUNT.getValue()) {
            Map<String, IGoods> goodsMap = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> entry : items.entrySet()) {
                // UUIDs not found on the order are skipped silently; the LinkedHashMap keeps the
                // items' iteration order.
                IGoods goods = order.getGoods(entry.getKey());
                if (goods != null) {
                    // Each goods is deep-copied before its count is overwritten, so the goods on
                    // the order keep their real quantity; for example, an item with count 3 and a
                    // request for 1 yields a copy with count 1.
                    IGoods newGoods = goods.deepCopy();
                    newGoods.setCount(entry.getValue());
                    goodsMap.put(newGoods.getUUID(), newGoods);
                }
            }
            List<OrderGoods> discountGoodsList = (List<OrderGoods>) ConverterFactory.
                    getGoodsSpecConverter().to(goodsMap);
            // Only converted entries whose no equals their parentNo are kept; an entry with no "A"
            // and parentNo "A" stays, while one with no "B" and parentNo "A" is dropped.
            discountGoodsList = CollectionUtils.filter2(discountGoodsList, new CollectionUtils.Filter2() {
                @Override
                public boolean filter(Object element) {
                    return matchesParentNo((OrderGoods) element);
                }

                public boolean matchesParentNo(OrderGoods orderGoods) {
                    return StringUtils.contentEquals((CharSequence) orderGoods.getNo(),
                            (CharSequence) orderGoods.getParentNo());
                }
            });
            applyParam.setDiscountGoodsList(discountGoodsList);
        }
        return applyCampaign2(order, result.getCampaignType(), applyParam);
    }

    /**
     * Shared final step of every apply path: it stamps the time-state flag, the current time and
     * the shared-group settings, calls the calculator and converts its result; exceptions from
     * applyCampaign are not caught here.
     */
    private DiscountChangeParam applyCampaign2(Order order, int subType,
                                               CampaignApplyParam applyParam) {
        if (applyParam == null) {
            return null;
        }
        // true only for NORMAL executors, which lets the calculator distinguish normal applies
        // from expired-campaign applies.
        applyParam.setNonExpiredCampaign(getCampaignTimeState() == CampaignTimeState.NORMAL);
        applyParam.setCurrentApplyTime(TimeManager2.getInstance().now());
        // The shared-group parameter is derived from the order's VIP card type id.
        applyParam.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam
                (OrderVipCardUtil.getVipCardTypeId(order)));
        // The full apply parameter is logged only when HTTP log printing is enabled.
        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "DiscountCalculator.applyCampaign", "|", GsonUtils.toJson(applyParam));
        }
        long tick = System.currentTimeMillis();
        DiscountApplyResult applyResult = DiscountCalculator.getInstance().applyCampaign(applyParam);
        LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "method= applyCampaignDiscount " + " cost: " +
                (System.currentTimeMillis() - tick));


        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, applyResult);
        // The split check runs on the change parameter before mode and sub-type are set, and the
        // sub-type is the campaign type taken from the match result.
        CampaignCalculateHelper.markSplitErrorIfMismatch(order, changeParam);
        changeParam.setDiscountMode(DiscountMode.CAMPAIGN);
        changeParam.setSubType(subType);
        return changeParam;
    }

    /**
     * 批量取消折扣
     */
    @Override
    public DiscountChangeParam buildChangeParamByIds(Order order, List<String> list) {
        // A null order or empty list returns an empty change parameter without calling the
        // calculator.
        if (null == order || CollectionUtils.isEmpty(list)) {
            return new DiscountChangeParam();
        }

        OrderTO orderTO = (OrderTO) ConverterFactory.
                getOrderConverter().to(order);

        if (HttpLogPrinter.isEnabled()) {
            LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "DiscountCalculator.batchCancelDiscountByDiscountNo"
                    , "|", GsonUtils.toJson(orderTO.getOrder()), "|", GsonUtils.toJson(new HashSet<>(list)));
        }

        // The HashSet removes duplicate discount numbers, so passing the same number twice cancels
        // it once.
        BatchCancelDiscountByDiscountNoParam batchCancelDiscountParam = new BatchCancelDiscountByDiscountNoParam(orderTO.getOrder(),
                new HashSet<>(list), null, 0);
        batchCancelDiscountParam.setAllSharedGroupParam(OrderDiscountUtils.
                buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(order)));

        DiscountHandleResult handleResult = DiscountCalculator.getInstance().
                batchCancelDiscountByDiscountNo(batchCancelDiscountParam);
        // The cancel result is wrapped in a successful DiscountApplyResult so the same
        // buildDiscountChangeParam conversion as the apply path can be reused; unlike
        // applyCampaign2, no discount mode, sub-type or split check is set.
        DiscountApplyResult applyResult = new DiscountApplyResult();
        applyResult.setHandleResult(handleResult);
        applyResult.setSuccess(true);
        applyResult.setOrder(orderTO.getOrder());
        applyResult.setSplitResult(handleResult != null ? handleResult.getSplitResult() : null);
        DiscountChangeParam changeParam = CampaignHelper.buildDiscountChangeParam(order, applyResult);

        return changeParam;
    }



    /**
     * 规则匹配
     *
     * @param orderTO 单据
     * @param rules   规则
     * @param date    匹配时间
     * @return 规则匹配结果
     */
    protected abstract MatchCampaignResult matchCampaignRules(OrderTO orderTO, List<AbstractCampaign> rules, Date date);

    /**
     * 获取规则的时间状态
     *
     * @return 时间状态
     */
    protected abstract CampaignTimeState getCampaignTimeState();

    /**
     * 复制活动规则，合单时按子单数量调整
     *
     * @param order    订单-全量
     * @param campaign 活动规则
     * @return 调整后的活动规则，复制失败时返回原规则
     */
    @Override
    public AbstractCampaign adjustCampaign(Order order, AbstractCampaign campaign) {
        // Null order or null campaign returns the argument unchanged.
        if (order == null || campaign == null) {
            return campaign;
        }
        AbstractCampaign newCampaign;
        try {
            // The rule is cloned so scaling the purchase limit does not alter the caller's
            // instance; if cloning is unsupported the original comes back unscaled.
            newCampaign = (AbstractCampaign) campaign.clone();
        } catch (CloneNotSupportedException e) {
            return campaign;
        }

        // For a union order the limit is scaled by the number of sub-orders, for example three
        // sub-orders pass 3 to scalePurchaseLimit.
        if (order.isUnionOrder()) {
            CampaignMatchHelper.scalePurchaseLimit(newCampaign, order.getSubOrders().size());
        }
        return newCampaign;
    }

    @Override
    public boolean isCampaignApplicable(Order order, AbstractCampaign campaign) {
        if (order == null || campaign == null) {
            return false;
        }
        // Order-level eligibility is checked before the rule's execution type is looked at.
        if (!CampaignHelper.isCampaignApplicable(order)) {
            return false;
        }
        // Worked cases: an OPEN_TABLE_TIME rule on a snack order gives false; an ORDER_TIME rule
        // on a snack order gives the business flag; an ORDER_TIME rule on a dine-in order, and any
        // other type, gives true.
        ExecutionType executionType = ExecutionType.valueOf(campaign.getExecutionType());
        // 开台时间和结账时间的活动不用于快餐
        if (executionType == ExecutionType.OPEN_TABLE_TIME
                || executionType == ExecutionType.CHECK_OUT_TIME) {
            return !order.isSnack();
        }
        if (executionType == ExecutionType.ORDER_TIME) {
            if (order.isSnack()) {
                return PayHelper.isBusinessFlagEnabled();
            }
        }
        return true;
    }




    /**
     * 商品调整时营销的处理
     *
     * @param order             单据
     * @param goodsAction       商品操作
     * @param enableRepairOrder 是否按当前时间校验
     * @return 处理结果
     */
    @Override
    public DiscountApplyResult applyGoodsAction(OrderTO order, GoodsActionEnum goodsAction, boolean enableRepairOrder) {

        // The monitor event started here is finished just before returning.
        MonitorEvent event = MonitorHelper2.newEvent().action("ACTION_CALCULATE_DISCOUNT_UPDATE").desc("优惠升降级处理").start();

        DiscountUpdateByGoodsParam param = new DiscountUpdateByGoodsParam();
        // DELETE and a missing action are both sent to the calculator as CHANGE.
        if (goodsAction == null || goodsAction == GoodsActionEnum.DELETE) {
            goodsAction = GoodsActionEnum.CHANGE;
        }
        param.setGoodsAction(goodsAction.getType());
        param.setOrder(order.getOrder());
        // Member usage limits are looked up by the VIP card id read through public fields, so
        // order.order.base must be non-null here.
        param.setDiscountLimitUsedList(CampaignProvider.getInstance()
                .getMemberLimitUsed(order.order.base.vipCardId));
        DiscountHandleResult handleResult = null;
        GoodsSplitResult splitResult = null;

        // With enableRepairOrder the calculator checks discounts against the current time;
        // otherwise no check time is sent.
        param.setCheckTime(enableRepairOrder ? new Date(TimeManager2.getInstance().now()) : null);
        param.setAllSharedGroupParam(OrderDiscountUtils.buildShareGroupParam(
                OrderVipCardUtil.getVipCardTypeId(order.getOrder())
        ));
        if (AppInfo.isDebug) {
            LogHelper.monitor(CAMPAIGN_EXECUTION_TAG, "DiscountCalculator.updateOrderDiscount", "|",
                    GsonUtils.toJson(param));
        }
        //根据商品变化进行更新
        try {
            // Calculator failures are reported and swallowed, which leaves handleResult null.
            handleResult = DiscountCalculator.getInstance().updateOrderDiscount(param);
        } catch (Exception e) {
            LogHelper.error(CAMPAIGN_EXECUTION_TAG, " updateOrderDiscount err", e);
            MonitorHelper.reportDiscountError(ConverterFactory.getOrderConverter().from(order), "自适应优惠错误",
                    2000, e);
        }


        // Falls back to the input order when the calculator gave no order back, so the result
        // always carries an order.
        com.sankuai.sjst.rms.ls.order.bo.Order rsOrder = order.getOrder();
        if (null != handleResult && null != handleResult.getOrder()) {
            rsOrder = handleResult.getOrder();
        } else {
            LogHelper.error(CAMPAIGN_EXECUTION_TAG, "[method adaptOrderDiscount] updateOrderDiscount接口出参异常");
        }
        DiscountApplyResult result = new DiscountApplyResult();
        result.setHandleResult(handleResult);
        // Success is set to true on every path, so a caller detects a calculator failure only
        // through a null handle result.
        result.setSuccess(true);
        splitResult = handleResult != null ? handleResult.getSplitResult() : splitResult;
        result.setSplitResult(splitResult);
        result.setOrder(rsOrder);

        event.finish();
        return result;
    }
}
