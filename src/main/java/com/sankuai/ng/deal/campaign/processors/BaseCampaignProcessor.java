/*
 * Dispatches a campaign discount request to pick, cancel or update handling, then labels a
 * non-null result with the discount mode, the subtype, the placement flag and the auto-pick flag.
 * The request given to applyDiscount2 is stored in a field so that getOrder can prefer the order
 * carried on that request, falling back to the shared OrderDataCenter order. The helpers therefore
 * rely on applyDiscount2 having run first for the same request. Subclasses supply handlePick and
 * handleUpdate and can reuse handleDirectDiscount, handleExtraPick, handleReplacePick and
 * handleCancel. Each of these picks a CampaignOperator by campaign time state and wraps its
 * DiscountChangeParam in a DiscountApplyResult. The validate methods never return false: they
 * either return true or throw ApiException.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.Stream;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.consants.enums.campain.DiscountUseStateEnum;
import com.sankuai.ng.deal.campaign.CampaignGoodsResult;
import com.sankuai.ng.deal.campaign.CampaignOperationHelper;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignOperator;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignTimeStateFactory;
import com.sankuai.ng.deal.common.sdk.campaign.DiscountActionInfo;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountApplyResult;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountChangeParam;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动公共处理
 */
public abstract class BaseCampaignProcessor extends BaseDiscountProcessor {

    private static final String LOG_TAG = "BaseCampaignProcessor";
    /**
     * Last request passed to applyDiscount2, read by getOrder; it is per-instance state that each
     * new call overwrites, so one processor instance serves one request at a time.
     */
    private DiscountActionInfo request;

    @Override
    public DiscountApplyResult applyDiscount2(DiscountActionInfo request) throws ApiException, CloneNotSupportedException {
        // Stored before dispatch so every handler's getOrder call sees this request's order rather
        // than one left over from an earlier call.
        this.request = request;

        // Only CampaignDiscountReq requests are handled; any other DiscountActionInfo makes this
        // method return null.
        if (request instanceof CampaignDiscountReq) {
            CampaignDiscountReq campaignRequest = (CampaignDiscountReq) request;
            DiscountApplyResult result = null;
            // Actions other than pick, cancel and update leave result null, so nothing is labelled
            // and null is returned.
            switch (campaignRequest.getAction()) {
                case ACTION_PICK:
                    result = handlePick(campaignRequest);
                    break;
                case ACTION_CANCEL:
                    result = handleCancel(campaignRequest);
                    break;
                case ACTION_UPDATE:
                    result = handleUpdate(campaignRequest);
                    break;
                default:
                    break;
            }
            // Handlers may return null, so the mode, subtype and flags are set only on a real
            // result.
            if (result != null) {
                // 会员活动类型
                DiscountMode discountMode = campaignRequest.isMemberCampaign() ? DiscountMode.VIP : DiscountMode.CAMPAIGN;
                result.setDiscountMode(discountMode);
                result.setSubType(request.getSubDiscountType());
                // 是否需要修改优惠状态
                result.setNeedSetPlaceState(request.isNeedChangeDiscountStateToPlace());
                //活动是否自动匹配商品
                result.setAutoPickCampaignResult(campaignRequest.isAutoPickGoods());
            }
            return result;
        }
        return null;
    }

    /**
     * Handles the pick action, called from applyDiscount2 after the request has been stored, so
     * getOrder already reflects it.
     */
    protected abstract DiscountApplyResult handlePick(CampaignDiscountReq campaignRequest) throws ApiException, CloneNotSupportedException;

    /**
     * Handles the update action; a subclass may refuse it by throwing, as SimpleCampaignProcessor
     * does.
     */
    protected abstract DiscountApplyResult handleUpdate(CampaignDiscountReq request) throws ApiException, CloneNotSupportedException;

    /**
     * 校验：商品已经选中
     *
     * @param goods 参数
     * @return true/false 校验结果
     */
    protected <T> boolean validateGoodsSelected(Collection<T> goods) throws ApiException {
        // A null or empty collection throws; otherwise true is returned, so callers rely only on
        // the exception.
        if (CollectionUtils.isEmpty(goods)) {
            throw ApiException.builder().errorMsg("没有选择商品");
        }
        return true;
    }

    /**
     * 校验：优惠明细已经生成
     *
     * @param discount 优惠明细
     * @return true/false 校验结果
     */
    protected boolean validateDiscountExists(IDiscount discount) throws ApiException {
        if (discount == null) {
            throw ApiException.builder().errorMsg("没有发现对应优惠");
        }
        return true;
    }

    /**
     * 校验：优惠明细状态有效
     *
     * @param discount 优惠明细
     * @return true/false 校验结果
     */
    protected boolean validateDiscountState(IDiscount discount) throws ApiException {
        // A null discount is rejected here as well, so this check alone covers both a missing
        // discount and one whose state is UNAVAILABLE.
        if (discount == null || discount.getState() == DiscountUseStateEnum.UNAVAILABLE) {
            throw ApiException.builder().errorMsg("优惠状态已变更");
        }
        return true;
    }

    /**
     * 校验：优惠类型一致
     *
     * @param actionType 操作类型
     * @param discount   优惠类型
     * @return true/false 校验结果
     */
    protected boolean validateCampaignType(CampaignType actionType, CampaignType discount) throws ApiException {
        if (!EmptyUtils.isEqual(actionType, discount)) {
            throw ApiException.builder().errorMsg("优惠类型不匹配");
        }
        return true;
    }

    /**
     * Guards the apply-level list; handleExtraPick and handleReplacePick call this before reading
     * element 0, so an empty list throws ApiException instead of an index error.
     */
    protected boolean validateGoodsParam(List<CampaignUseLevel> levels) throws ApiException {
        if (CollectionUtils.isEmpty(levels)) {
            throw ApiException.builder().errorMsg("商品参数为空");
        }
        return true;
    }

    /**
     * Builds a change that removes this campaign's order discount entries, found by mode, subtype,
     * time state and campaign id, and wraps it in a result.
     */
    protected DiscountApplyResult handleCancel(CampaignDiscountReq request) throws ApiException {
        Order order = getOrder();
        // 获取对应时机的处理操作员
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(request.getTimeState());
        // These are discount numbers taken from the matching OrderDiscount entries, not goods
        // numbers.
        List<String> goodsNoList = getMatchedGoodsNos(order, request);
        DiscountChangeParam changeParam;
        // For VIP campaign types, the matched goods that are still in TEMP status are also
        // recorded by UUID as replaced goods on the change.
        if (OrderDiscountUtils.isVipCampaignType(request.getDiscountMode(), request.getSubDiscountType())) {
            //当前满足活动的临时商品
            List<String> goodsUuids = Stream.ofNullable(getMatchedGoods(order, request))
                    .filter(goods -> goods != null && goods.getStatus() == GoodsStatusEnum.TEMP)
                    .map(IGoods::getUUID)
                    .toList();
            changeParam = operator.buildChangeParamByIds(order, goodsNoList);
            changeParam.setReplacedGoods(goodsUuids);
        } else {
            changeParam = operator.buildChangeParamByIds(order, goodsNoList);
        }
        // 正常时段的非会员活动取消后，记录为不再自动应用
        if (request.getTimeState() == CampaignTimeState.NORMAL && !request.isMemberCampaign()) {
            // Both orders held by the change get the campaign id. The calculation order's
            // not-auto-apply list is copied from the after order so the two agree.
            if (changeParam.getAfterOrder() != null && changeParam.getCalOrder() != null) {
                changeParam.getAfterOrder().getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(request.getCampaignId()));
                changeParam.getCalOrder().getOrder().getBase().setNotAutoApplyCampaignIds(changeParam.getAfterOrder().getBase().getNotAutoApplyCampaignIds());
            }
            // The current order is updated as well, even when the change param holds no after or
            // calculation order.
            order.getBase().appendInvalidAutoApplyCampaign(Collections.singletonList(request.getCampaignId()));
        }
        changeParam.setNeedPlace(request.isNeedChangeDiscountStateToPlace());
        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    /**
     * Returns a map from threshold goods count to a goods map for each apply level that has
     * additional SKU ids, keeping the order of levelUseInfos.
     */
    protected Map<Integer, Map<String, Integer>> buildLevelGoodsMap(Order order, ICampaign campaign, List<CampaignUseLevel> levelUseInfos) throws ApiException {
        Map<Integer, Map<String, Integer>> levelGoodsMap = new LinkedHashMap<>();
        // 获取活动的策略信息
        Map<Integer, CampaignLevel> availableLevelMap = ConverterFactory.toHashMap(campaign.getAvailableLevels(),
                new CollectionUtils.Transformer<CampaignLevel, Integer>() {
                    @Override
                    public Integer transferTo(CampaignLevel t) {
                        // Available levels are keyed by threshold goods count, the same key read
                        // from each CampaignUseLevel below.
                        return t.getThresholdGoodsCount();
                    }
                });
        // Empty input returns an empty map before the order is converted.
        if (CollectionUtils.isEmpty(levelUseInfos)) {
            return levelGoodsMap;
        }
        // 初始化订单副本
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        // The OrderTO round trip yields the order used for selection and splitting. Because
        // splitGoods changes it in the loop, each later level selects against goods already split
        // by earlier levels.
        Order clonedOrder = ConverterFactory.getOrderConverter().from(orderTO);

        for (CampaignUseLevel levelUseInfo : levelUseInfos) {
            // Levels without additional SKU ids are skipped and get no entry in the result.
            if (CollectionUtils.isEmpty(levelUseInfo.getAdditionalSkuIds())) {
                continue;
            }
            CampaignLevel campaignLevel = availableLevelMap.get(levelUseInfo.getThresholdGoodsCount());
            Map<String, Integer> availableGoods;
            // An explicit selection on the request is used as given. Otherwise goods are chosen by
            // count from the level's related goods, which requires the level to be among the
            // available ones.
            if (CollectionUtils.isEmpty(levelUseInfo.getSelectedGoodsMap())) {
                if (campaignLevel == null) {
                    throw ApiException.builder().errorMsg("活动档位不可用");
                }
                // 选择指定数量的商品
                availableGoods = CampaignOperationHelper.selectGoodsByCount(clonedOrder,
                        campaignLevel.getRelateGoods(), levelUseInfo.getAdditionalSkuIds());
            } else {
                availableGoods = levelUseInfo.getSelectedGoodsMap();
            }
            // A later level with the same threshold overwrites an earlier entry in the map.
            levelGoodsMap.put(levelUseInfo.getThresholdGoodsCount(), availableGoods);
            // 在订单副本中拆分已选商品
            GoodsUtils.splitGoods(clonedOrder, availableGoods);
        }
        return levelGoodsMap;
    }

    /**
     * Uses the operator for the campaign's own time state, fed with the per-level goods map that
     * buildLevelGoodsMap produces.
     */
    protected DiscountChangeParam buildDiscountChange(ICampaign campaignDiscount, Order order, Map<Integer, Map<String, Integer>> levelGoodsMap) {
        AbstractCampaignMatchResult matchResult = campaignDiscount.getMatchResult();
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(campaignDiscount.getCampaignTimeState());
        return operator.buildChangeParamByGoodsMap(order, matchResult, levelGoodsMap);
    }

    /**
     * Single flat goods map variant of buildDiscountChange, which calls buildChangeParamByItems
     * instead of buildChangeParamByGoodsMap.
     */
    protected DiscountChangeParam buildDiscountChangeByGoods(ICampaign campaignDiscount, Order order, Map<String, Integer> goodsMap) {
        AbstractCampaignMatchResult matchResult = campaignDiscount.getMatchResult();
        if (matchResult == null) {
            matchResult = campaignDiscount.getMatchResult();
        }
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(campaignDiscount.getCampaignTimeState());
        return operator.buildChangeParamByItems(order, matchResult, goodsMap);
    }


    /**
     * @param request 活动请求信息
     * @return 折扣明细
     * @throws ApiException 异常
     */
    protected DiscountApplyResult handleDirectDiscount(CampaignDiscountReq request) throws ApiException {
        // Applies the campaign's match result to the order with no goods list and a condition
        // money value of 0L.
        ICampaign campaignEntity = getTargetCampaign(request);
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(request.getTimeState());
        DiscountChangeParam changeParam = operator.buildChangeParamByGoods(getOrder(),
                campaignEntity.getMatchResult(), null, 0L);
        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    /**
     * 处理新增商品的活动
     */
    protected DiscountApplyResult handleExtraPick(CampaignDiscountReq request) throws ApiException {

        // Checks that the campaign exists and is usable before any level is read.
        ICampaign discount = getTargetCampaign(request);
        validateGoodsParam(request.getApplyLevels());
        // Only the first apply level is used; any further levels are ignored.
        CampaignUseLevel level = request.getApplyLevels().get(0);

        // 计算新增商品
        CampaignGoodsResult filterResult;
        // Without explicit extra-pick goods, goods are collected by count from the additional SKU
        // ids; with them, those goods are split. Null is passed as the matched goods, so nothing
        // already in the order is treated as replaced.
        if (CollectionUtils.isEmpty(level.getExtraPickGoods())) {
            filterResult = CampaignOperationHelper.collectCampaignGoodsByCount(null, level.getAdditionalSkuIds());
        } else {
            filterResult = CampaignOperationHelper.splitCampaignGoods(null, level.getExtraPickGoods());
        }

        // 设置子单号
        List<IGoods> newGoods = filterResult.getNewGoods();
        // On a union order, each new goods gets the first sub-order id before the selection is
        // validated.
        assignSubOrderId(getOrder(), newGoods);
        // Throws when the selection is empty, so the operator is only called with at least one
        // goods.
        validateGoodsSelected(filterResult.getUnions());

        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(request.getTimeState());
        DiscountChangeParam changeParam = operator.buildChangeParamByGoods(getOrder(),
                discount.getMatchResult(), filterResult.getUnions(), level.getConditionMoneyValue());

        // The goods created for the campaign are attached so the change carries them along with
        // the discount.
        if (changeParam != null) {
            changeParam.setCampaignAddGoods(filterResult.getNewGoods());
        }
        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    /**
     * 处理替换商品的活动
     */
    protected DiscountApplyResult handleReplacePick(CampaignDiscountReq request) throws ApiException {

        // Checks that the campaign exists and is usable; only the first apply level is read below.
        ICampaign discount = getTargetCampaign(request);
        validateGoodsParam(request.getApplyLevels());
        CampaignUseLevel level = request.getApplyLevels().get(0);
        // 先查出命中活动 对应总单的那些商品
        List<IGoods> matchedGoods = getMatchedGoods(getOrder(), request);

        // 计算新增商品和替换商品
        CampaignGoodsResult filterResult;
        // Same two paths as handleExtraPick, except that the goods the campaign already matches
        // are passed in so the helper can report which of them to replace.
        if (CollectionUtils.isEmpty(level.getExtraPickGoods())) {
            filterResult = CampaignOperationHelper.collectCampaignGoodsByCount(matchedGoods, level.getAdditionalSkuIds());
        } else {
            filterResult = CampaignOperationHelper.splitCampaignGoods(matchedGoods, level.getExtraPickGoods());
        }
        // 没有可用商品时取消活动
        if (CollectionUtils.isEmpty(filterResult.getUnions())) {
            // With nothing left to apply, the same request is turned into a cancel, so the result
            // removes the campaign instead of applying it.
            return handleCancel(request);
        }

        List<IGoods> newGoods = filterResult.getNewGoods();
        assignSubOrderId(getOrder(), newGoods);
        CampaignOperator operator = CampaignTimeStateFactory.createTimeState(request.getTimeState());
        DiscountChangeParam changeParam = operator.buildChangeParamByGoods(getOrder(),
                discount.getMatchResult(), filterResult.getUnions(), level.getConditionMoneyValue());

        if (changeParam != null) {
            // The helper's temp goods become the replaced goods, listed by UUID, next to the newly
            // added goods.
            List<String> toReplaceGoodsUuids = GoodsConfigHelper.getGoodsUuids(filterResult.getTempGoods());
            changeParam.setReplacedGoods(toReplaceGoodsUuids);
            changeParam.setCampaignAddGoods(filterResult.getNewGoods());
        }
        return new DiscountApplyResult.Builder().setDiscountChangeData(changeParam).build();
    }

    /**
     * 获取当前请求的活动
     *
     * @param request 请求
     * @return 活动
     */
    protected ICampaign getTargetCampaign(CampaignDiscountReq request) throws ApiException {
        ICampaign target;
        // A campaign object on the request takes precedence; otherwise it is looked up on the
        // order by campaign id and time state.
        if (request.getCampaign() != null) {
            target = request.getCampaign();
        } else {
            target = getOrder().getSelectableDiscount(request.getCampaignId(), request.getTimeState());
        }

        // 校验优惠信息存在
        validateDiscountExists(target);
        // 校验优惠状态是否有效
        validateDiscountState(target);

        return target;
    }

    /**
     * 获取所有命中活动的商品
     *
     * @param order   订单信息
     * @param request 请求
     * @return 命中商品
     */
    protected List<IGoods> getMatchedGoods(Order order, CampaignDiscountReq request) {
        //获取order中所有商品
        Map<String, IGoods> orderGoodsMap = order.isUnionOrder() ?
                GoodsUtils.flatUnionGoodsMap(order.getGoodsMap()) : order.getGoodsMap();
        // Keeps order discounts of VIP campaign type whose time state and campaign id equal the
        // request's. It casts each detail to AbstractCampaignDetail, takes its affected goods
        // numbers and resolves them against the goods map, dropping numbers that are not found.
        // Union orders are flattened first so goods of sub-orders resolve too. For example,
        // affected numbers [a, b] with only a in the map give [goods a].
        return Stream.ofNullable(order.getDiscounts())
                .filter(discount -> OrderDiscountUtils.isVipCampaignType(discount.getDiscountMode(), discount.getSubModeValue())
                        && request.getTimeState() == discount.getCampaignTimeState()
                        && request.getCampaignId() == discount.getCampaignId())
                .map(discount -> ((AbstractCampaignDetail) discount.getDetail()).getDiscountAffectGoodsNoList())
                .flatMap(goodsNos -> Stream.ofNullable(goodsNos))
                .map(goodsNo -> orderGoodsMap.get(goodsNo))
                .filter(goods -> goods != null)
                .toList();
    }

    protected List<String> getMatchedGoodsNos(Order order, CampaignDiscountReq request) {
        // Matches on exact mode, subtype and campaign id. A request time state of ALL accepts any
        // discount time state. The result lists discount numbers in the order of the order's
        // discounts.
        return Stream.ofNullable(order.getDiscounts())
                .filter(discount -> discount.getDiscountMode() == request.getDiscountMode()
                        && discount.getSubModeValue() == request.getSubDiscountType()
                        && (request.getTimeState() == CampaignTimeState.ALL
                        || request.getTimeState() == discount.getCampaignTimeState())
                        && request.getCampaignId() == discount.getCampaignId())
                .map(OrderDiscount::getDisCountNo)
                .toList();
    }

    protected Order getOrder() {
        // Falls back to the OrderDataCenter order before applyDiscount2 has stored a request, or
        // when the stored request carries no order.
        if (this.request != null && request.getOrder() != null) {
            return request.getOrder();
        } else {
            return OrderDataCenter.getInstance().getOrder();
        }
    }

    private void assignSubOrderId(Order order, List<IGoods> newGoods) {
        // Only union orders are touched; each new goods gets the first sub-order id, and nothing
        // is set when the order has no sub-order ids.
        if (order.isUnionOrder() && !CollectionUtils.isEmpty(newGoods)) {
            for (IGoods goods : newGoods) {
                if (order.isUnionOrder() && !CollectionUtils.isEmpty(order.getSubOrderIds())) {
                    goods.setSubOrderId(order.getSubOrderIds().get(0));
                }
            }
        }
    }
}
