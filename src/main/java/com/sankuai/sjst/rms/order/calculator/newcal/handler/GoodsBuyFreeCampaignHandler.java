/*
 * Applies a buy-and-get-free goods campaign to an order and keeps its discount detail in step with
 * later changes. convertMatchResultToApplyParam turns a match result into an apply parameter whose
 * gift list joins newly built preselected gifts with gifts already tied to the same campaign.
 * buildDiscountDetail then puts those gifts on the order, derives how many times the campaign
 * applies, picks the condition goods and fills either a member detail or a regular detail.
 * doReplace rebuilds a stored detail against a fresh match result. aggregateCampaignDetail,
 * copyCampaignRule and handleAfterSplit merge details, move the campaign rule across, and remap
 * goods after order goods are split.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.handler;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.PurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuyFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuyFreeCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.GoodsBuyFreeMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberGoodsBuyFreeDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateGoodsEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateOrderEntity;
import com.sankuai.sjst.rms.order.calculator.newcal.model.GiftDishInfo;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateCampaignApplyParam;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalContext;
import com.sankuai.sjst.rms.order.calculator.newcal.param.CalculateLocalOptimalParam;
import com.sankuai.sjst.rms.order.calculator.newcal.result.CalculateDiscountBuildResult;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsBuildUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.CalculateGoodsUtil;
import com.sankuai.sjst.rms.order.calculator.newcal.util.calculategood.SplitGoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsBuyFreeType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * 满赠活动处理器
 */
public class GoodsBuyFreeCampaignHandler extends AbstractCampaignHandler {

    @Override
    protected void preHandle(CalculateOrderEntity order, AbstractCampaignDetail detail) {
        // The cast throws ClassCastException if the detail is not a GoodsBuyFreeCampaignDetail.
        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) detail;
        // Takes the gift goods numbers stored in the detail, widens them with
        // listRootRelatedGoodsNoList, and removes every resulting goods entry from the order.
        order.removeGoodsByNo(order.listRootRelatedGoodsNoList(goodsBuyFreeCampaignDetail.getDiscountGoodsNoList()));
    }

    @Override
    protected String preApply(CalculateCampaignApplyParam param) {
        // Delegates entirely to the inherited doRemoveSameDetailAndGoodsBeforeApply and passes its
        // String result back unchanged.
        return doRemoveSameDetailAndGoodsBeforeApply(param);
    }

    @Override
    public CalculateDiscountBuildResult buildDiscountDetail(CalculateCampaignApplyParam param) {
        // With no gift goods there is nothing to give, so no detail is built and the order is left
        // untouched.
        if (CollectionUtils.isEmpty(param.getDiscountGoodsList())) {
            return null;
        }

        // The gifts are placed on the order first because the limit-present branch of
        // getConditionGoodsList reads order.getGoods() and therefore sees them.
        addDiscountGoodsToOrder(param.getOrder(), param.getDiscountGoodsList());

        GoodsBuyFreeMatchResult matchResult = (GoodsBuyFreeMatchResult) param.getMatchResult();
        GoodsBuyFreeCampaign campaign = matchResult.getCampaign();

        int conditionCount = campaign.getCountThreshold();
        int presentCount = campaign.getPresentCount();

        // 赠送列表（去除子品），计算赠送份数
        List<CalculateGoodsEntity> discountGoods = buildMainDiscountGoodsList(param.getDiscountGoodsList());

        // The summed discount count is a double and is truncated toward zero, so a total of 2.5
        // pieces counts as 2.
        int orderGoodsSumDiscountCount = Double.valueOf(CalculateGoodsUtil.sumOrderGoodsDiscountCount(discountGoods)).intValue();
        // The inherited calcDiscountCount receives the gift piece total and presentCount and
        // returns the number of times the campaign applies.
        int discountCount = calcDiscountCount(orderGoodsSumDiscountCount, presentCount);

        // This is the number of condition pieces requested; for example, threshold 3 and 2
        // applications ask for 6. The limit-present path ignores it.
        int condition = conditionCount * discountCount;
        List<GoodsDetailBean> conditionGoods = getConditionGoodsList(param.getOrder(), matchResult.getConditionGoodsList(),
                CalculateGoodsUtil.convertGoods2Detail(discountGoods), campaign, condition);
        // 满赠，进行条件份数的二次计算
        if (campaign.isLimitPresent()) {
            // For limit-present campaigns the application count is recomputed from the selected
            // condition goods and replaces the value derived from the gift pieces.
            discountCount = calBuyFreeDiscountCountLimitPresent(conditionGoods, campaign.getCountThreshold());
        }

        // 满赠会员活动分支
        if (campaign.ifOnlyCrmMemberUsable()) {
            MemberGoodsBuyFreeDetail detail = new MemberGoodsBuyFreeDetail();
            fillDetail(param, detail, DiscountMode.VIP.getValue(), discountCount, discountGoods, conditionGoods);
            return new CalculateDiscountBuildResult(detail, null);
        } else {
            GoodsBuyFreeCampaignDetail detail = new GoodsBuyFreeCampaignDetail();
            fillDetail(param, detail, DiscountMode.CAMPAIGN.getValue(), discountCount, discountGoods, conditionGoods);
            return new CalculateDiscountBuildResult(detail, null);
        }
    }

    /**
     * Copies the campaign, the condition and gift goods, and the computed count onto the detail.
     * needCheckTime follows isNonExpiredCampaign, and applyTime is the current apply time from the
     * parameter.
     */
    private void fillDetail(CalculateCampaignApplyParam param, GoodsBuyFreeCampaignDetail detail, int discountMode,
                            Integer discountCount, List<CalculateGoodsEntity> discountGoods, List<GoodsDetailBean> conditionGoods) {
        GoodsBuyFreeMatchResult matchResult = (GoodsBuyFreeMatchResult) param.getMatchResult();
        GoodsBuyFreeCampaign campaign = matchResult.getCampaign();
        detail.setCampaign(campaign);
        detail.setMainGoodsList(conditionGoods);
        detail.setDiscountGoodsList(CalculateGoodsUtil.convertGoods2Detail(discountGoods));
        detail.setDiscountCount(discountCount);
        detail.setCampaignType(campaign.getCampaignType());
        detail.setCampaignId(campaign.getCampaignId());
        detail.setDiscountName(campaign.getTitle());
        detail.setDiscountMode(discountMode);
        detail.setNeedCheckTime(param.isNonExpiredCampaign());
        detail.setApplyTime(param.getCurrentApplyTime());
    }

    /**
     * Divides each good's actual discount count by the threshold separately and adds the whole
     * quotients. For example, with threshold 3 two goods of 2 pieces each give 0 + 0 = 0, not 1. A
     * threshold of 0 makes BigDecimal.divide throw ArithmeticException.
     */
    private int calBuyFreeDiscountCountLimitPresent(List<GoodsDetailBean> goodsList, int condition) {
        if (CollectionUtils.isEmpty(goodsList)) {
            return 0;
        }
        int result = 0;

        for (GoodsDetailBean goods : goodsList) {
            // The quotient is rounded down to two decimals and then truncated by intValue. For
            // example, 7 / 3 becomes 2.33 and then 2.
            int count = goods.getActualDiscountCount().divide(BigDecimal.valueOf(condition),2, RoundingMode.DOWN).intValue();
            result += count;
        }


        return result;
    }

    @Override
    protected CalculateDiscountBuildResult doReplace(CalculateOrderEntity order, AbstractCampaignMatchResult match, AbstractCampaignDetail detail) {
        // A match or detail of another campaign type yields null, meaning nothing to replace.
        if (!(match instanceof GoodsBuyFreeMatchResult) || !(detail instanceof GoodsBuyFreeCampaignDetail)) {
            return null;
        }

        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) detail;
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = ((GoodsBuyFreeMatchResult) match);
        int conditionCount = goodsBuyFreeCampaignDetail.getCampaign().getCountThreshold();

        int presentCount = goodsBuyFreeCampaignDetail.getCampaign().getPresentCount();
        Integer oldDiscountCount = goodsBuyFreeCampaignDetail.getDiscountCount();
        Integer newDiscountCount = goodsBuyFreeMatchResult.getDiscountCount();
        // Both counts are converted from applications to gift pieces; for example, with
        // presentCount 1, an old count of 3 and a new count of 2 give 3 and 2 pieces.
        int newDiscountGoodCount = newDiscountCount * presentCount;
        int oldDiscountGoodCount = oldDiscountCount * presentCount;
        List<GoodsDetailBean> newFreeGoodsBeanList;
        // The smaller of the two piece counts is used. A lower new count shrinks the gift list,
        // while an equal or higher one keeps the old piece count, so this path never adds gifts.
        if (newDiscountCount < oldDiscountCount) {
            newFreeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanList(order, newDiscountGoodCount, goodsBuyFreeCampaignDetail.getDiscountGoodsList(),
                    goodsBuyFreeCampaignDetail.getCampaign().isLimitPresent(), goodsBuyFreeMatchResult.getSkuIdDiscountCountMap());
        } else {
            newFreeGoodsBeanList = CalculateGoodsUtil.getNewFreeGoodsBeanList(order, oldDiscountGoodCount,
                    goodsBuyFreeCampaignDetail.getDiscountGoodsList(), goodsBuyFreeCampaignDetail.getCampaign().isLimitPresent(),
                    goodsBuyFreeMatchResult.getSkuIdDiscountCountMap());
        }
        // If no gift goods remain on the order for this detail, the detail is dropped by returning
        // null.
        if (CollectionUtils.isEmpty(newFreeGoodsBeanList)) {
            return null;
        }
        // The application count is re-derived from the gift pieces actually kept, not taken from
        // the match result.
        int discountCount = calcDiscountCount(CalculateGoodsUtil.sumGoodsCount(newFreeGoodsBeanList), presentCount);
        int condition = conditionCount * discountCount;
        List<GoodsDetailBean> newConditionGoodsList = getConditionGoodsList(order, goodsBuyFreeMatchResult.getConditionGoodsList(),
                newFreeGoodsBeanList, goodsBuyFreeCampaignDetail.getCampaign(), condition);
        // This follows the same rule as buildDiscountDetail: limit-present campaigns count
        // applications per condition good.
        int finalDiscountCount = discountCount;
        if (goodsBuyFreeCampaignDetail.getCampaign().isLimitPresent()) {
            finalDiscountCount = calBuyFreeDiscountCountLimitPresent(newConditionGoodsList, goodsBuyFreeCampaignDetail.getCampaign().getCountThreshold());
        }

        // The replacement is a fresh detail built from the old one. The setters below change only
        // the new object, so the stored detail is not updated by this method.
        GoodsBuyFreeCampaignDetail finalDetail = newDetail(goodsBuyFreeCampaignDetail);
        finalDetail.setMainGoodsList(newConditionGoodsList);
        finalDetail.setDiscountCount(finalDiscountCount);
        finalDetail.setDiscountGoodsList(newFreeGoodsBeanList);
        return new CalculateDiscountBuildResult(finalDetail, null);
    }

    /**
     * Limit-present campaigns select condition goods with GoodsUtil from all order goods, the
     * matched condition goods, the gifts, the threshold and presentCount. Other campaigns take the
     * inherited precise selection of exactly condition pieces.
     */
    private List<GoodsDetailBean> getConditionGoodsList(CalculateOrderEntity order, List<GoodsDetailBean> matchConditionGoodsList, List<GoodsDetailBean> discountGoodsList,
                                                        GoodsBuyFreeCampaign campaign, int condition) {
        if (campaign.isLimitPresent()) {
            return GoodsUtil.buildBuyFreeSameGoodsConditionGoodsDetail(CalculateGoodsUtil.convertToGoodsInfo(order.getGoods(), null),
                    matchConditionGoodsList, discountGoodsList, campaign.getCountThreshold(), campaign.getPresentCount());
        }

        return getPreciseConditionGoodsBeanList(order, condition, matchConditionGoodsList);
    }

    /**
     * Only the fields set here carry over to the new detail; any other field of the source keeps
     * its default on the new one.
     */
    private GoodsBuyFreeCampaignDetail newDetail(GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail) {
        GoodsBuyFreeCampaignDetail finalDetail = new GoodsBuyFreeCampaignDetail();

        finalDetail.setCampaign(goodsBuyFreeCampaignDetail.getCampaign());
        finalDetail.setMainGoodsList(goodsBuyFreeCampaignDetail.getMainGoodsList());
        finalDetail.setDiscountGoodsList(goodsBuyFreeCampaignDetail.getDiscountGoodsList());
        finalDetail.setDiscountCount(goodsBuyFreeCampaignDetail.getDiscountCount());
        finalDetail.setCampaignType(goodsBuyFreeCampaignDetail.getCampaignType());
        finalDetail.setCampaignId(goodsBuyFreeCampaignDetail.getCampaignId());
        finalDetail.setDiscountNo(goodsBuyFreeCampaignDetail.getDiscountNo());
        finalDetail.setRank(goodsBuyFreeCampaignDetail.getRank());
        finalDetail.setDiscountName(goodsBuyFreeCampaignDetail.getDiscountName());
        finalDetail.setDiscountMode(goodsBuyFreeCampaignDetail.getDiscountMode());
        finalDetail.setDiscountAmount(goodsBuyFreeCampaignDetail.getDiscountAmount());
        finalDetail.setNeedCheckTime(goodsBuyFreeCampaignDetail.isNeedCheckTime());
        finalDetail.setApplyTime(goodsBuyFreeCampaignDetail.getApplyTime());
        return finalDetail;
    }

    /**
     * Mutates and returns preDetail: condition and gift lists are merged with
     * aggregateGoodsDetailBean, while discount counts and amounts are summed. For example, counts
     * 2 and 1 become 3.
     */
    @Override
    public AbstractCampaignDetail aggregateCampaignDetail(AbstractCampaignDetail preDetail, AbstractCampaignDetail newDetail) {
        GoodsBuyFreeCampaignDetail preGoodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) preDetail;
        GoodsBuyFreeCampaignDetail newGoodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) newDetail;

        preGoodsBuyFreeCampaignDetail.setMainGoodsList(aggregateGoodsDetailBean(preGoodsBuyFreeCampaignDetail.getMainGoodsList(),
                newGoodsBuyFreeCampaignDetail.getMainGoodsList()));
        preGoodsBuyFreeCampaignDetail.setDiscountCount(preGoodsBuyFreeCampaignDetail.getDiscountCount()
                + newGoodsBuyFreeCampaignDetail.getDiscountCount());
        preGoodsBuyFreeCampaignDetail.setDiscountGoodsList(aggregateGoodsDetailBean(preGoodsBuyFreeCampaignDetail.getDiscountGoodsList(),
                newGoodsBuyFreeCampaignDetail.getDiscountGoodsList()));
        preGoodsBuyFreeCampaignDetail.setDiscountAmount(preGoodsBuyFreeCampaignDetail.getDiscountAmount() + newGoodsBuyFreeCampaignDetail.getDiscountAmount());
        return preGoodsBuyFreeCampaignDetail;
    }


    /**
     * The direction is from newDetail to originalDetail: the original receives the new detail's
     * campaign, and no other field changes.
     */
    @Override
    public void copyCampaignRule(AbstractCampaignDetail originalDetail, AbstractCampaignDetail newDetail) {
        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail = (GoodsBuyFreeCampaignDetail) originalDetail;
        GoodsBuyFreeCampaignDetail goodsBuyFreeCampaignDetail1 = (GoodsBuyFreeCampaignDetail) newDetail;

        goodsBuyFreeCampaignDetail.setCampaign(goodsBuyFreeCampaignDetail1.getCampaign());
    }

    /**
     * Goods split into new goods numbers are mapped back onto the detail through oldNewGoodsNoMap
     * and the current order goods indexed by number.
     */
    @Override
    public AbstractCampaignDetail handleAfterSplit(List<CalculateGoodsEntity> orderGoodsList,
                                                   AbstractCampaignDetail detail,
                                                   Map<String, List<CalculateGoodsEntity>> oldNewGoodsNoMap) {

        // When the detail lists neither gifts nor condition goods, there is nothing to remap and
        // the detail is returned as it is.
        if (CollectionUtils.isEmpty(detail.getDiscountGoodsDetailList()) && CollectionUtils.isEmpty(detail.getConditionGoodsDetailList())) {
            return detail;
        }
        Map<String, CalculateGoodsEntity> goodsNo2Goods = CalculateGoodsUtil.mapGoodsByNo(orderGoodsList);

        // The lists are copied before the setters below replace them on the same detail.
        List<GoodsDetailBean> gifts = Lists.newArrayList(detail.getDiscountGoodsDetailList());
        List<GoodsDetailBean> conditions = Lists.newArrayList(detail.getConditionGoodsDetailList());

        if (CollectionUtils.isNotEmpty(gifts)) {
            detail.setDiscountGoodsDetailList(SplitGoodsUtil.generateNewGoodsDetailBean(goodsNo2Goods, oldNewGoodsNoMap, gifts));
        }
        if (CollectionUtils.isNotEmpty(conditions)) {
            List<GoodsDetailBean> conditionGoodsDetailBeanList = Lists.newArrayList();
            // When the campaign rule has a purchase limit, condition goods are regenerated by
            // discount count. Otherwise the same generator used for gifts is applied.
            if (detail.getCampaignRule().getPurchaseLimit() != null) {
                conditionGoodsDetailBeanList = SplitGoodsUtil.generateNewGoodsDetailBeanByDiscountCount(goodsNo2Goods, oldNewGoodsNoMap, conditions);
            } else {
                conditionGoodsDetailBeanList = SplitGoodsUtil.generateNewGoodsDetailBean(goodsNo2Goods, oldNewGoodsNoMap, conditions);
            }
            detail.setConditionGoodsDetailList(conditionGoodsDetailBeanList);
        }
        return detail;
    }

    @Override
    public CalculateCampaignApplyParam convertMatchResultToApplyParam(
            AbstractCampaignMatchResult matchResult,
            CalculateOrderEntity order,
            CalculateLocalOptimalParam localOptimalParam,
            CalculateLocalOptimalContext currentContext) {

        // The base parameter is built before the type check, so a non-buy-free match still reaches
        // super but then yields null.
        CalculateCampaignApplyParam calculateCampaignApplyParam = super.convertMatchResultToApplyParam(matchResult, order, localOptimalParam, currentContext);

        if (!(matchResult instanceof GoodsBuyFreeMatchResult)) {
            return null;
        }
        GoodsBuyFreeMatchResult goodsBuyFreeMatchResult = (GoodsBuyFreeMatchResult) matchResult;

        // 当前活动下可用赠送商品列表
        List<CalculateGoodsEntity> newDiscountGoodsList = getSameCampaignDiscountGoodsList(order, CampaignType.GOODS_BUY_FREE, matchResult.getCampaignId());

        // 当前活动下可用赠送商品映射关系，商品skuId -> 赠送商品个数
        Map<Long, Integer> discountGoodsCountMap = CalculateGoodsUtil.sumGoodsCountBySkuId(newDiscountGoodsList);

        // The gift info is filled in one of two ways. Same-goods campaigns get a per-SKU map.
        // Other types get a SKU list and a remaining count only when exactly one additional SKU
        // exists; otherwise the info stays empty.
        GiftDishInfo giftDishInfo = new GiftDishInfo();
        if (goodsBuyFreeMatchResult.getCampaign().getGoodsBuyFreeType() == GoodsBuyFreeType.FREE_SAME_GOODS.getValue()) {
            // 满赠类型为买赠同款商品，需要为满足条件的所有商品获取赠品列表
            giftDishInfo.setGiftDishMap(getGiftDishMap(goodsBuyFreeMatchResult, discountGoodsCountMap));
        } else {
            List<Long> additionalSkuIds = goodsBuyFreeMatchResult.getAdditionalSkuIds();
            if (CollectionUtils.isNotEmpty(additionalSkuIds) && additionalSkuIds.size() == 1) {
                Integer totalGoodsCount = goodsBuyFreeMatchResult.getDiscountGoodsCount();
                giftDishInfo.setSkuIds(additionalSkuIds);
                //当前已使用的赠送商品数量
                int present = discountGoodsCountMap.containsKey(additionalSkuIds.get(0)) ? discountGoodsCountMap.get(additionalSkuIds.get(0)) : 0;
                // The remaining count is floored at zero; for example, a total of 3 with 1 already
                // used leaves 2, and a total of 1 with 2 used leaves 0.
                giftDishInfo.setDiscountCount(Math.max(totalGoodsCount - present, 0));
            }
        }

        // New gift entities are built from the gift info, and the existing gifts of this campaign
        // are appended after them, so the new ones come first.
        List<CalculateGoodsEntity> giftGoodsList = CalculateGoodsBuildUtil.buildOdcGiftDishList(giftDishInfo, localOptimalParam, order, matchResult.getCampaignId(), currentContext);

        // 赠送列表合并
        giftGoodsList.addAll(newDiscountGoodsList);
        calculateCampaignApplyParam.setDiscountGoodsList(giftGoodsList);
        return calculateCampaignApplyParam;
    }

    /**
     * 计算买赠同款调用适配器时，预选同款的映射关系。
     * skuId -> 赠送商品个数
     *
     * @param matchResult       活动匹配结果
     * @param discountGoodsMap  当前活动下用于赠送的商品
     */
    private Map<Long, Integer> getGiftDishMap(GoodsBuyFreeMatchResult matchResult, Map<Long, Integer> discountGoodsMap) {
        List<Long> discountSkuIds = matchResult.getAdditionalSkuIds();
        Map<Long, Integer> conditionGoodsCountMap = matchResult.getSkuIdDiscountCountMap();

        // 如果活动池子中没有一个满足条件的商品，那么也就没有买赠同款商品的选项
        if (CollectionUtils.isEmpty(conditionGoodsCountMap) || CollectionUtils.isEmpty(discountSkuIds)) {
            return Maps.newHashMap();
        }
        // The limit check below looks only at the order-wide goods count of the campaign's
        // purchase limit.
        PurchaseLimit purchaseLimit = matchResult.getCampaign().getPurchaseLimit();
        // 买多个同款商品且活动有整单最大赠送商品数限制时，不预选赠品
        if (discountSkuIds.size() > 1 && isGoodsCountForOrderLimit(purchaseLimit)) {
            return Maps.newHashMap();
        }

        // A linked map keeps the order of the additional SKU ids. SKUs absent from the condition
        // count map are skipped entirely.
        Map<Long, Integer> giftDishMap = Maps.newLinkedHashMap();
        for (Long skuId : discountSkuIds) {
            if (conditionGoodsCountMap.containsKey(skuId)) {
                // 可赠送商品个数
                Integer discountCount = conditionGoodsCountMap.get(skuId);

                // 如果已经有关联赠送的商品
                if (discountGoodsMap.containsKey(skuId)) {
                    // Gifts already attached for the SKU are deducted; for example, 4 allowed with
                    // 1 attached leaves 3, and a negative result is stored as 0.
                    discountCount = discountCount - discountGoodsMap.get(skuId);
                }

                giftDishMap.put(skuId, Math.max(discountCount, 0));
            }
        }

        return giftDishMap;
    }

    /**
     * Returns true only when a purchase limit exists and its order-wide goods count is set and
     * greater than zero.
     */
    private boolean isGoodsCountForOrderLimit(PurchaseLimit purchaseLimit) {
        if (purchaseLimit == null) {
            return false;
        }
        if (purchaseLimit.getGoodsCountForOrder() == null) {
            return false;
        }
        if (purchaseLimit.getGoodsCountForOrder() > 0) {
            return true;
        }
        return false;
    }
}
