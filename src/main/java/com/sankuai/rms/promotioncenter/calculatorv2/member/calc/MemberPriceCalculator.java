/*
 * Decides which goods can take their member price, validates chosen member-price details and
 * applies them to the order. matchMemberPrice narrows the order's goods through
 * filterGoodsHavingMemberPrice, then the goods-coupon and zero-price filters, then share-group
 * conflicts. It returns either a reason the price is unusable or the usable goods numbers.
 * checkOnly and calculateOnly each work on one MemberPriceDiscountDetail against originOrder.
 * multiCheckAndCalculate runs every check before any calculation, so a rejected list leaves
 * originOrder untouched by this class.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.member.calc;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CalculateResult;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberPriceDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.CheckShareGroupResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ConflictUtilsV2;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.OrderUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.GoodsDiscountDetailUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description 会员价计算
 */
public class MemberPriceCalculator extends AbstractCalculator {

    /**
     * Protected and non-final, so a subclass may replace it; matchMemberPrice uses it for the
     * conflict lookup and as the key into both result maps.
     */
    protected GlobalDiscountType globalDiscountType = GlobalDiscountType.MEMBER_GOODS_SPECIAL;

    public MemberPriceCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Returns one of three unusable results (order conflict, no suitable goods, all goods taken by
     * other discounts), or else the result carrying the remaining goods numbers. The order
     * conflict is tested before emptiness, so it wins even when no goods qualify.
     */
    public MemberPriceMatchResult matchMemberPrice(OrderInfo order) {

        MemberPriceMatchResult memberPriceMatchResult = new MemberPriceMatchResult();
        List<GoodsInfo> goodsMatchMemberPrice = filterGoodsHavingMemberPrice(order.getGoodsInfoList(), order.isMemberPriceSupportPriceChangeableGoods());
        // Goods already tied to a goods coupon in the order are removed by goods number.
        List<GoodsInfo> usableGoods = GoodsUtil.filterOffGoodsInfoByGoodsNo(
                goodsMatchMemberPrice, OrderUtil.getGoodsCouponRelatedGoodsNo(order));
        // Zero-price goods are dropped before the conflict check, so they neither reach it nor
        // count as usable.
        List<GoodsInfo> usableGoodsWithoutZeroPrice = GoodsUtil.filterOffGoodsOfPriceZero(usableGoods);

        // The conflict check sees only the goods that survived the three filters above.
        CheckShareGroupResult checkShareGroupResult = ConflictUtilsV2.getConflictDetailListOfMatchMemberPrice
                (order, globalDiscountType, usableGoodsWithoutZeroPrice);

        //有冲突的活动
        List activeDirectConflict = (List) checkShareGroupResult.getOrderUniqueResultMap().
                get(SharedRelationEntity.buildEntityForDefaultId(globalDiscountType));

        // A non-empty order-level conflict list under this type's default entity means the member
        // price cannot be used at all.
        if (CollectionUtils.isNotEmpty(activeDirectConflict)) {
            return ((MemberPriceMatchResult) PromptUtils.buildMatchResultForOrderConflict(memberPriceMatchResult, activeDirectConflict,
                    CampaignUnusableReason.ORDER_CONFLICT));
        }
        // 没有可用商品
        if (CollectionUtils.isEmpty(usableGoodsWithoutZeroPrice)) {
            // Reached only when there is no order-level conflict but no goods passed the filters.
            memberPriceMatchResult.setUsable(false);
            memberPriceMatchResult.setUnusableReasonList(Lists.newArrayList(UnusableReason.builder().
                    code(CampaignUnusableReason.NO_SUITABLE_GOODS.getCode()).
                    msg(CampaignUnusableReason.NO_SUITABLE_GOODS.getMessage()).build()));
            return memberPriceMatchResult;
        }
        // 与其他优惠共享商品的冲突检测
        List coexistConflictGoods = (List) checkShareGroupResult.getOrderCoexistGoodsUniqueResultMap().
                get(SharedRelationEntity.buildEntityForDefaultId(globalDiscountType));

        List<String> conflictGoodsNoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(coexistConflictGoods)) {
            // Goods named by the coexist-conflict entries are removed; for example, usable goods
            // A, B and C with B held by another discount leave A and C.
            usableGoodsWithoutZeroPrice = GoodsUtil.filterOffGoodsInfoByGoodsNo(usableGoodsWithoutZeroPrice, ShareGroupUtils.getGoodsNoFromShareGroupEntityItemList(coexistConflictGoods));
            // If every goods was taken, the result lists the conflicting entries with the
            // goods-used-elsewhere reason.
            if (CollectionUtils.isEmpty(usableGoodsWithoutZeroPrice)) {
                //全部商品被其他优惠占用
                return ((MemberPriceMatchResult) PromptUtils.buildMatchResultForGoodsConflict(memberPriceMatchResult, coexistConflictGoods,
                        CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN));
            }
        }
        memberPriceMatchResult.setUsableGoodsNoList(GoodsUtil.getGoodsNoListFromGoodsInfoList(usableGoodsWithoutZeroPrice));
        return memberPriceMatchResult;
    }

    /**
     * Returns a new list of the goods that pass every rule below, empty when the input is null or
     * empty. Each rule is an independent skip, so their order does not change the result.
     */
    private List<GoodsInfo> filterGoodsHavingMemberPrice(List<GoodsInfo> goodsInfoList, boolean memberPriceSupportPriceChangeableGoods) {
        List<GoodsInfo> usableGoods = new LinkedList<>();
        if (CollectionUtils.isEmpty(goodsInfoList)) {
            return usableGoods;
        }
        for (GoodsInfo item : goodsInfoList) {
            // Combo item main dishes never take a member price themselves.
            if (item.isComboItemMainDish()) {
                continue;
            }
            // 套餐里的子菜品，如果不是配件盒且包含配件价，不使用会员价
            if (item.isComboSideDish() && !item.isComboPackingBox() && item.isComboContainSidePrice()) {
                continue;
            }
            // A null or negative member price rejects the goods; zero passes this test.
            if (item.getMemberPrice() == null || item.getMemberPrice() < 0) {
                continue;
            }
            // Equal to the unit price gives no saving; for example, unit 3000 with member 3000 is
            // skipped.
            if (item.getMemberPrice().longValue() == item.getUnitPrice()) {
                continue;
            }
            // With the price-changeable flag on, a member price at or above the unit price is also
            // rejected. With the flag off, unit 3000 and member 3200 is not rejected by this rule.
            if (memberPriceSupportPriceChangeableGoods && item.getMemberPrice() >= item.getUnitPrice()) {
                continue;
            }
            // With the flag off, price-changeable goods are rejected outright, so the flag both
            // admits them and tightens the price rule above.
            if (item.isPriceChangeable() && !memberPriceSupportPriceChangeableGoods) {
                //当前会员活动不支持时价商品
                continue;
            }
            usableGoods.add(item);
        }
        return usableGoods;
    }


    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo order, OrderInfo originOrder, AbstractDiscountDetail discountDetail, Date paymentTime) {
        // A detail of any other type is reported as a rule mismatch, so a mixed list in
        // multiCheckOnly yields an entry instead of failing the cast.
        if (!(discountDetail instanceof MemberPriceDiscountDetail)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail) discountDetail;
        GoodsDetailBean goods = memberPriceDiscountDetail.getGoods();

        List<AbstractDiscountDetail> abstractDiscountDetails = new ArrayList<>();
        // Conflicts are looked up against originOrder, the order the calculation later changes;
        // the order parameter is not read by this check.
        List<AbstractDiscountDetail> conflictDetails = ConflictUtilsV2.getConflictDetailsOfCheck(originOrder, memberPriceDiscountDetail, calculatorConfig);
        if (CollectionUtils.isNotEmpty(conflictDetails)) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }

        // TODO: 需要添加判断商品数量是否满足需求数量的检验

        //校验商品条件是否满足
        List<GoodsDetailBean> goodsList = Lists.newArrayList(goods);
        // The discounted goods must still be present in originOrder.
        boolean isDiscountGoodsInOrder = GoodsUtil.isDiscountGoodsInOrder(originOrder.getGoodsInfoList(), goodsList);
        if (!isDiscountGoodsInOrder) {
            return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
        }

        // 为了防止商品为时价、是否支持会员价叠加等原因无法使用会员价, 需要检测一下会员价是否能使用
        final List<GoodsInfo> goodsInfoList = new ArrayList<>(GoodsUtil.getGoodsByGoodsNo(originOrder.getGoodsInfoList(), Lists.newArrayList(goods.getGoodsNo())).values());
        // Every goods sharing the detail's goods number must pass, and the first failing one
        // rejects the whole detail. These are three of the filter's rules; the combo and
        // equal-price rules are not repeated here.
        for (GoodsInfo goodsInfo : goodsInfoList) {
            if (goodsInfo.getMemberPrice() == null || goodsInfo.getMemberPrice() < 0) {
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
            if (goodsInfo.isPriceChangeable() && !originOrder.isMemberPriceSupportPriceChangeableGoods()) {
                //已经选择不支持
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
            if (goodsInfo.getMemberPrice() != null && originOrder.isMemberPriceSupportPriceChangeableGoods()
                    && goodsInfo.getMemberPrice() >= goodsInfo.getUnitPrice()) {
                //会员价不低于商品售价，无法优惠
                return new ConflictDiscountDetailInfo(discountDetail, ConflictDiscountDetailInfo.UnusableDiscountType.CONDITION_NOT_MATCH);
            }
        }
        // A null return means the detail is usable.
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo order, OrderInfo originOrder, AbstractDiscountDetail discountDetail, List<GoodsInfo> goodsCanUseList) {
        // On the multiCheckAndCalculate path this cast holds, because checkOnly has already
        // rejected other detail types there.
        MemberPriceDiscountDetail memberPriceDiscountDetail = (MemberPriceDiscountDetail) discountDetail;
        GoodsDetailBean goods = memberPriceDiscountDetail.getGoods();
        GoodsInfo goodsDetails = null;
        // Scans for the first goods with the detail's goods number. If none matches, nothing is
        // changed and the detail is not added to the order.
        for (GoodsInfo goodsInfo : originOrder.getGoodsInfoList()) {
            if (goodsInfo.getGoodsNo().equals(goods.getGoodsNo())) {
                goodsDetails = goodsInfo;
                long actualPrice = goodsInfo.getActualPrice(); //菜价+做法+加料
                // Unboxed here; on the multiCheckAndCalculate path, checkOnly has already rejected
                // a null member price for this goods.
                long memberPrice = goodsInfo.getMemberPrice();
                // With the flag on, the member price is capped at the current actual price: actual
                // 3000 with member 3500 gives 3000 and a discount of 0. With the flag off, the
                // member price is used as is.
                if (originOrder.isMemberPriceSupportPriceChangeableGoods()) {
                    memberPrice = Math.min(actualPrice, memberPrice);
                }
                // From here the goods' actual price is the member price, while the local
                // actualPrice keeps the old value for the discount below.
                goodsInfo.setUseMemberPrice(true);
                goodsInfo.setActualPrice(memberPrice);

                // 菜品总价 = 活动价 * 数量 + 子商品总价
                goodsInfo.setSubTotal(GoodsUtil.getGoodsSubTotalAmount(goodsInfo));
                // A combo total's subtotal is rebuilt as the member price plus each child main
                // dish's attribute total times its count, all times the combo count. For example,
                // member 2000 with one child at 300 and count 2, combo count 3, gives (2000 + 600)
                // * 3 = 7800.
                if (goodsInfo.isComboTotal()) {
                    long tempSubTotal = memberPrice;
                    for (GoodsInfo item : originOrder.getGoodsInfoList()) {
                        // 打散状态合单菜品固定份数
                        if (item.isComboItemMainDish() && item.getParentGoods().getGoodsNo().equals(goodsInfo.getGoodsNo())) {
                            // Only children whose parent goods number equals this combo's are
                            // added.
                            tempSubTotal += GoodsUtil.getAttrActualTotalPrice(item) * item.getCount();
                        }
                    }
                    goodsInfo.setSubTotal(tempSubTotal * goodsInfo.getCount());
                }
                // The per-unit saving is measured from the price before the change: 3000 - 2500 =
                // 500, and a count of 2 gives 1000.
                long singleGoodsDiscountAmount = actualPrice - memberPrice;
                long totalDiscountAmount = goodsInfo.getCount() * singleGoodsDiscountAmount;
                // Weighed goods use weightCount with the rounding helper instead of count times
                // the saving.
                if (goodsInfo.isWeight()) {
                    totalDiscountAmount = CalculateUtils.calcTotalPriceWithRound(singleGoodsDiscountAmount, goodsInfo.getWeightCount());
                }
                // The discount count is the goods count, even for weighed goods.
                goods.setDiscountCount(goodsInfo.getCount());
                discountDetail.setDiscountAmount(totalDiscountAmount);
                // 菜品的优惠明细
                originOrder.addDiscountDetail(discountDetail);
                // The same total is taken from the order total, the goods' total without
                // attributes and its coupon-threshold share, keeping all three in step with the
                // detail's amount.
                originOrder.setActualTotalPrice(originOrder.getActualTotalPrice() - totalDiscountAmount);
                goodsInfo.setActualTotalPriceWithoutAttr(goodsInfo.getActualTotalPriceWithoutAttr() - totalDiscountAmount);
                goodsInfo.setApportionForCouponThreshold(goodsInfo.getApportionForCouponThreshold() - totalDiscountAmount);
                // The detail gets a single per-goods entry for this goods, passed through
                // filterOffInvalidDetail.
                List<GoodsDiscountDetail> goodsDiscountDetailList = new ArrayList<>(1);
                goodsDiscountDetailList.add(new GoodsDiscountDetail(goodsDetails.getGoodsNo(), totalDiscountAmount));
                discountDetail.setGoodsDiscountAmount(GoodsDiscountDetailUtils.filterOffInvalidDetail(goodsDiscountDetailList));
                // Only the first matching goods is changed; later goods with the same number keep
                // their prices.
                break;
            }
        }

    }

    /**
     * Rank and the attribute flag are set on every detail first, then all details are checked, and
     * only if none conflicts are they calculated. This makes the list all-or-nothing.
     */
    public CalculateResult multiCheckAndCalculate(OrderInfo order, OrderInfo originOrder, List<? extends AbstractDiscountDetail> discountDetailList, Date paymentTime) {
        for (AbstractDiscountDetail abstractDiscountDetail : discountDetailList) {
            // Rank is the position of the detail's type in the configured calculation sequence.
            abstractDiscountDetail.setRank(calculatorConfig.getDiscountCalcSequence().indexOf(abstractDiscountDetail.getGlobalDiscountType()));
            abstractDiscountDetail.setAttrPriceDiscounted(calculatorConfig.isAttrSupportDiscountForType(abstractDiscountDetail.getGlobalDiscountType()));
        }
        List<ConflictDiscountDetailInfo> allConflictDiscountDetailInfoList = multiCheckOnly(order, originOrder, discountDetailList, paymentTime);
        // On any conflict this method leaves originOrder unchanged; the first conflict becomes the
        // main error and the full list is attached.
        if (CollectionUtils.isNotEmpty(allConflictDiscountDetailInfoList)) {
            CalculateResult calculateResult = new CalculateResult();
            calculateResult.setCalculatedOrderInfo(originOrder);
            calculateResult.setErrorDiscountInfo(allConflictDiscountDetailInfoList.get(0));
            calculateResult.setErrorDiscountInfoList(allConflictDiscountDetailInfoList);
            return calculateResult;
        }
        // Details are applied in list order, each one changing originOrder before the next.
        multiCalculateOnly(order, originOrder, discountDetailList);
        return new CalculateResult(originOrder, null);
    }

    /**
     * Collects every conflict rather than stopping at the first, so callers see all rejected
     * details; an empty list means all passed.
     */
    public List<ConflictDiscountDetailInfo> multiCheckOnly(OrderInfo order, OrderInfo originOrder, List<? extends AbstractDiscountDetail> discountDetailList, Date paymentTime) {
        List<ConflictDiscountDetailInfo> list = Lists.newArrayList();
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            ConflictDiscountDetailInfo conflictDiscountDetailInfo = checkOnly(order, originOrder, discountDetail, paymentTime);
            if (conflictDiscountDetailInfo != null) {
                list.add(conflictDiscountDetailInfo);
            }
        }
        return list;
    }

    private void multiCalculateOnly(OrderInfo order, OrderInfo originOrder, List<? extends AbstractDiscountDetail> discountDetailList) {
        for (AbstractDiscountDetail discountDetail : discountDetailList) {
            // goodsCanUseList is passed as null; this class's calculateOnly does not read it.
            calculateOnly(order, originOrder, discountDetail, null);
        }
    }

}
