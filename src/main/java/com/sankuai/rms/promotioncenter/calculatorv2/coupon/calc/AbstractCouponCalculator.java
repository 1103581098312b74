/*
 * Coupon calculators extend this base to decide which order goods a coupon applies to and why it
 * cannot be used. Goods pass first through a scope/type rule filter that drops combo main dishes,
 * then through a value filter that drops goods whose amounts are all zero. A threshold check
 * reports a zero suitable amount before an unmet amount condition, and an order-scan checks
 * whether the coupon is already applied. Message builders format quota and conflict prompts, and
 * each subclass supplies matchCoupon.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.calc.AbstractCalculator;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CouponGoodsType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.ShareGroupEntityItem;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.rms.promotioncenter.calculatorv2.util.PromptUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.ShareGroupUtils;
import com.sankuai.rms.promotioncenter.calculatorv3.utils.PromotionUnusableReasonUtils;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no state of its own; the helpers read only their arguments, and the config goes to
 * AbstractCalculator.
 */
public abstract class AbstractCouponCalculator extends AbstractCalculator {

    public AbstractCouponCalculator(CalculatorConfig config) {
        super(config);
    }

    /**
     * 获取适用的商品列表
     * @param goodsList
     * @param goodsLimitScope
     * @param goodsLimitType
     * @param goodsLimitValues
     * @param goodsLimitSpuValues
     * @return
     */
    protected List<GoodsInfo> getSuitableGoodsList(List<GoodsInfo> goodsList, GoodsLimitScope goodsLimitScope,
                                                   CouponGoodsType goodsLimitType, List<Long> goodsLimitValues,
                                                   List<Long> goodsLimitSpuValues) {
        List<GoodsInfo> suitableGoodsList = Lists.newArrayList();
        // Null or empty limit lists become empty sets, so under a PORTION_SUITABLE rule nothing
        // matches and under an exclusion rule everything matches.
        Set<Long> goodsLimitValueSet = CollectionUtils.isEmpty(goodsLimitValues) ?
                Collections.emptySet() : Sets.newHashSet(goodsLimitValues);
        Set<Long> goodsLimitSpuValueSet = CollectionUtils.isEmpty(goodsLimitSpuValues) ?
                Collections.emptySet() : Sets.newHashSet(goodsLimitSpuValues);
        for (GoodsInfo goodsInfo : goodsList) {
            // 优惠券计算时，组合品排除套餐主菜
            if (goodsInfo.isCombo() && goodsInfo.isComboItemMainDish()) {
                continue;
            }
            boolean isSuitable = isGoodsMatchLimitRule(goodsInfo, goodsLimitScope, goodsLimitType, goodsLimitValueSet,
                    goodsLimitSpuValueSet);
            if (isSuitable) {
                suitableGoodsList.add(goodsInfo);
            }
        }

        return suitableGoodsList;
    }

    /**
     * 获取适用且有价值的商品列表
     * @param goodsInfoList
     * @param goodsLimitScope
     * @param goodsLimitType
     * @param goodsLimitValues
     * @param goodsLimitSpuValues
     * @return
     */
    protected List<GoodsInfo> getSuitableAndValuableGoodsList(List<GoodsInfo> goodsInfoList, GoodsLimitScope goodsLimitScope,
                                                              CouponGoodsType goodsLimitType, List<Long> goodsLimitValues,
                                                              List<Long> goodsLimitSpuValues) {
        // The order of the two filters does not change the result, since each keeps or drops goods
        // independently and preserves input order.
        List<GoodsInfo> suitableGoodsList = getSuitableGoodsList(goodsInfoList, goodsLimitScope, goodsLimitType,
                goodsLimitValues, goodsLimitSpuValues);
        return filterValuableGoods(suitableGoodsList);
    }

    /**
     * 过滤有价值的商品，即商品金额不全为0
     * @param goodsInfoList
     * @return
     */
    protected List<GoodsInfo> filterValuableGoods(List<GoodsInfo> goodsInfoList) {
        List<GoodsInfo> valuableGoodsList = Lists.newArrayList();
        for (GoodsInfo goodsInfo : goodsInfoList) {
            // 有价值的判断依据，商品总价不为0，或者商品加料不全为0
            if (goodsInfo.getActualTotalPriceWithoutAttr() != 0 || goodsInfo.getActualTotalPriceOfAttr() != 0) {
                valuableGoodsList.add(goodsInfo);
            }
        }

        return valuableGoodsList;
    }

    private boolean isGoodsMatchLimitRule(GoodsInfo goodsInfo, GoodsLimitScope goodsLimitScope,
                                          CouponGoodsType goodsLimitType, Set<Long> goodsLimitValueSet,
                                          Set<Long> goodsLimitSpuValueSet) {
        // 不限制商品适用范围
        if (goodsLimitScope == null || goodsLimitScope == GoodsLimitScope.ALL_SUITABLE) {
            return true;
        }
        // 部分可用
        if (goodsLimitScope == GoodsLimitScope.PORTION_SUITABLE) {
            // 限制品项
            if (goodsLimitType == CouponGoodsType.SKU) {
                return isGoodsMatchSkuId(goodsInfo, goodsLimitValueSet, goodsLimitSpuValueSet);
            }
            // 限制类目
            if (goodsLimitType == CouponGoodsType.CATEGORY) {
                return isGoodsMatchCategoryId(goodsInfo, goodsLimitValueSet);
            }

            // A limit type other than SKU or CATEGORY places no restriction, so the good passes.
            return true;
        }
        // 部分不可用
        else {
            // 限制品项
            if (goodsLimitType == CouponGoodsType.SKU) {
                return !isGoodsMatchSkuId(goodsInfo, goodsLimitValueSet, goodsLimitSpuValueSet);
            }
            // 限制类目
            if (goodsLimitType == CouponGoodsType.CATEGORY) {
                return !isGoodsMatchCategoryId(goodsInfo, goodsLimitValueSet);
            }

            return true;
        }
    }

    private boolean isGoodsMatchCategoryId(GoodsInfo goodsInfo, Set<Long> goodsLimitValueSet) {
        // Plain goods are matched by their main category, and combos by the combo's overall
        // category, against the same value set.
        if (!goodsInfo.isCombo()) {
            return goodsLimitValueSet.contains(GoodsUtil.getMainCateId(goodsInfo));
        } else {
            return goodsLimitValueSet.contains(GoodsUtil.getComboTotalCateId(goodsInfo));
        }
    }

    private boolean isGoodsMatchSkuId(GoodsInfo goodsInfo, Set<Long> skuSet, Set<Long> spuSet) {
        // Plain goods are looked up by main SKU id in the SKU set, while combos are looked up by
        // combo total id in the separate SPU set.
        if (!goodsInfo.isCombo()) {
            return skuSet.contains(GoodsUtil.getMainSkuId(goodsInfo));
        } else {
            return spuSet.contains(GoodsUtil.getComboTotalId(goodsInfo));
        }
    }

    /**
     * 返回单笔限用xx张
     * @param maxUsedNumPerOrder
     * @return
     */
    protected String buildMessageForOverlayNumExceeded(int maxUsedNumPerOrder) {
        // Builds the prompt as a fixed prefix, the per-order limit, then a fixed suffix.
        return "\u6bcf\u7b14\u8ba2\u5355\u6700\u591a\u4f7f\u7528" + maxUsedNumPerOrder + "\u5f20";
    }

    /**
     * 返回单日还可用剩余xx张
     * @param remainingDailyQuota
     * @return
     */
    protected String buildMessageForRemainingDailyQuotaExceeded(int remainingDailyQuota) {
        // Same pattern as the per-order prompt, with the remaining daily quota in the middle.
        return "\u5355\u65e5\u6700\u591a\u8fd8\u53ef\u4f7f\u7528" + remainingDailyQuota + "\u5f20";
    }

    /**
     * 构造新的描述信息示例：不能与xx、yy同享
     * @param discountDetails
     * @return
     */
    protected String buildMessageForCannotUseTogether(List<AbstractDiscountDetail> discountDetails) {
        // LinkedHashSet drops repeated display names while keeping the order in which details
        // first list them.
        Set<String> displayNameSet = new LinkedHashSet<>();
        for (AbstractDiscountDetail detail : discountDetails) {
            displayNameSet.add(detail.getDisplayName());
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\u4e0d\u80fd\u4e0e");
        int cnt = 0;
        for (String couponName : displayNameSet) {
            // At most ten names are added; with twelve distinct names, the first ten in set order
            // are used and the last two are left out.
            if (cnt >= 10) {
                break;
            }
            cnt++;
            builder.append(couponName);
            builder.append("\u3001");
        }
        // Each name is followed by a one-character separator, so this removes the separator after
        // the last name before the closing text is added.
        builder.deleteCharAt(builder.length() - 1);
        builder.append("\u540c\u4eab");

        return builder.toString();
    }

    /**
     * Display names come from the share-group items, and PromptUtils builds the order-conflict
     * prompt from them.
     */
    protected String buildMessageForCouponCannotUseTogether(List<ShareGroupEntityItem> displayItems) {
        Set<String> displayNameSet = ShareGroupUtils.buildDisplayNameSet(displayItems);

        return PromptUtils.buildMessageWhenOrderConflict(displayNameSet);
    }

    /**
     * 获取不适用的原因
     *给定的门槛是否合适
     * @param couponInfo
     * @param suitableOriginAmount
     * @param orderAmountWithShare
     * @return
     */
    protected MatchCouponResult.UnusableReason getUnusableReasonWhenCheckThreshold(CouponInfo couponInfo, long suitableOriginAmount,
                                                                                   long orderAmountWithShare, CalculateStrategy calculateStrategy) {
        // A zero suitable amount is checked first, so it is reported even when the amount
        // condition would also fail.
        if (suitableOriginAmount == 0) {
            return new MatchCouponResult.UnusableReason(CouponUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO.getCode(),
                    CouponUnusableReason.SUITABLE_GOODS_AMOUNT_ZERO.getMessage());
        }

        // The coupon decides the threshold itself against the amount that includes shared items;
        // the message uses the coupon's amount condition and threshold type.
        if (!couponInfo.isAvailableWhenCheckAmountCondition(orderAmountWithShare)) {
            return new MatchCouponResult.UnusableReason(CouponUnusableReason.AMOUNT_NOT_SUITABLE.getCode(),
                    PromotionUnusableReasonUtils.buildMessageForThresholdNotSuitable(couponInfo.getAmountCondition().longValue(),
                            couponInfo.getThresholdType()));
        }

        // Null means the threshold checks pass and no reason applies.
        return null;
    }

    /**
     * 判断当前订单是否已经使用了该优惠券
     * @param orderInfo
     * @param couponId
     * @return
     */
    protected boolean isCouponUsedInOrder(OrderInfo orderInfo, long couponId) {
        List<AbstractDiscountDetail> discountDetails = orderInfo.getDiscountDetails();
        // An order with no discount details has no coupon applied yet.
        if (CollectionUtils.isEmpty(discountDetails)) {
            return false;
        }

        for (AbstractDiscountDetail discountDetail : discountDetails) {
            // Only CouponDetail entries are compared; other discount types are skipped, and the
            // first detail with an equal coupon id ends the scan with true.
            if (discountDetail instanceof CouponDetail) {
                CouponDetail couponDetail = (CouponDetail) discountDetail;
                if (Objects.equals(couponId, couponDetail.getCouponInfo().getCouponId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each subclass implements matching for its coupon kind, given the order, the coupon, the
     * order time and the share relation matrix, and can use the helpers above to build its result.
     */
    public abstract MatchCouponResult matchCoupon(OrderInfo orderInfo, CouponInfo couponInfo, Date orderTime,
                                                  ShareRelationMatrix matrix);

}
