/*
 * Helpers that prepare inputs for the promotion calculator: a strategy object chosen from the POS
 * version and two settings, a list of additional-fee infos taken from the order's extra entity,
 * and a setter that writes one key into a JSON extra string. The methods share no state.
 * convertToAdditionalFeeInfos first filters fees through extractAdditionalFeeInExtra and then maps
 * each one with the private converter.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.util.calculateorder.extra;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotion.apportion.utils.StringUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.rms.order.calculator.bo.AdditionalFee;
import com.sankuai.sjst.rms.order.calculator.common.CouponFullReceiveEnum;
import com.sankuai.sjst.rms.order.calculator.constant.GoodsPriceStrategyConstans;
import com.sankuai.sjst.rms.order.calculator.constant.PosVersionConstants;
import com.sankuai.sjst.rms.order.calculator.newcal.entity.CalculateExtraEntity;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;
import java.util.Map;

public class OrderExtraUtil {

    /**
     * @return 根据版本和配置构建的计算策略
     */
    public static CalculateStrategy getCalculateStrategy(int posVersion, int couponFullReceiveType, int initGoodsPriceType) {
        // The builder supplies the baseline for each version-dependent strategy, and each check
        // below overwrites only its own field, so the checks are independent and their order does
        // not matter. For example, a version that is neither base-on-actual-price nor
        // discount-apportion keeps ROUND_ON_BASE_PRICE and switches to
        // BASE_ON_OTHER_DISCOUNT_AMOUNT.
        CalculateStrategy calculateStrategy = CalculateStrategy.builder()
                .goodsDiscountRoundStrategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_BASE_PRICE)
                .orderFullThresholdCalcStrategy(CalculateStrategy.OrderFullThresholdCalcStrategy.BASE_ON_GOODS_ACTUAL_PRICE)
                .orderDiscountSideBlacklistCalcStrategy(CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.INCLUDE_SIDE_BLACKLIST)
                .cashCouponCalStrategy(CalculateStrategy.CashCouponCalStrategy.UNLIMITED_STRATEGY)
                .build();

        // 非基于商品实付价的版本，满减门槛基于其他优惠金额计算
        if (!PosVersionConstants.isBaseOnGoodsActualPriceVersion(posVersion)) {
            calculateStrategy.setOrderFullThresholdCalcStrategy(CalculateStrategy.OrderFullThresholdCalcStrategy.BASE_ON_OTHER_DISCOUNT_AMOUNT);
        }

        // 折扣分摊版本，基于所有商品总价计算
        if (PosVersionConstants.isDiscountApportionVersion(posVersion)) {
            calculateStrategy.setGoodsDiscountRoundStrategy(CalculateStrategy.GoodsDiscountRoundStrategy.ROUND_ON_ALL_GOODS_TOTAL_PRICE);
        }

        // 支持侧边黑名单的版本，排除侧边黑名单商品
        if (PosVersionConstants.isDiscountSideBlackListAndGoodsSortVersion(posVersion)) {
            calculateStrategy.setOrderDiscountSideBlacklistCalcStrategy(CalculateStrategy.OrderDiscountSideBlacklistCalcStrategy.EXCLUDE_SIDE_BLACKLIST);
        }

        // 设置现金券使用策略
        if (CouponFullReceiveEnum.isAllDeductionSetting(couponFullReceiveType)) {
            calculateStrategy.setCashCouponCalStrategy(CalculateStrategy.CashCouponCalStrategy.FULL_AMOUNT_STRATEGY);
        }

        // 设置整单优惠是否过滤零价商品
        calculateStrategy.setOrderDiscountFilterZeroGoodsStrategy(PosVersionConstants.isOrderDiscountNoFilterZeroGoods(posVersion) ?
                CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.NOT_FILTER_ZERO_GOODS_STRATEGY : CalculateStrategy.OrderDiscountFilterZeroGoodsStrategy.FILTER_ZERO_GOODS_STRATEGY);

        // 设置商品原价策略
        calculateStrategy.setInitGoodsPriceStrategy(GoodsPriceStrategyConstans.getInitGoodsPriceStrategy(initGoodsPriceType));

        // Unlike the checks above, the filter-zero-goods, initial-price and special-discount
        // strategies have no builder default and are always set explicitly. Versions flagged here
        // take the sum of apportions as the total discount, and every other version calculates
        // independently.
        if (PosVersionConstants.isUseSumOoApportionsAsTotalDiscountAmount(posVersion)) {
            calculateStrategy.setGoodsSpecialDiscountStrategy(CalculateStrategy.GoodsSpecialDiscountStrategy.USE_SUM_OF_APPORTIONS_AS_TOTAL_DISCOUNT_AMOUNT);
        } else {
            calculateStrategy.setGoodsSpecialDiscountStrategy(CalculateStrategy.GoodsSpecialDiscountStrategy.CALCULATE_INDEPENDENT);
        }
        return calculateStrategy;
    }

    public static List<AdditionalFeeInfo> convertToAdditionalFeeInfos(CalculateExtraEntity calculateExtra) {
        // The extractor has already dropped null entries, so each fee maps to a non-null info and
        // input order is kept. An empty fee list yields an empty list.
        List<AdditionalFee> additionalFees = extractAdditionalFeeInExtra(calculateExtra);
        List<AdditionalFeeInfo> additionalFeeInfos = Lists.newArrayList();
        for (AdditionalFee additionalFee : additionalFees) {
            AdditionalFeeInfo additionalFeeInfo = convertToAdditionalFeeInfo(additionalFee);
            additionalFeeInfos.add(additionalFeeInfo);
        }
        return additionalFeeInfos;
    }

    public static List<AdditionalFee> extractAdditionalFeeInExtra(CalculateExtraEntity calculateExtra) {
        List<AdditionalFee> additionalFees = Lists.newArrayList();
        // The additional-fee holder itself must be non-null. An empty value list returns a fresh
        // empty list, and null elements are skipped.
        if (CollectionUtils.isEmpty(calculateExtra.getAdditionalFee().getValue())) {
            return additionalFees;
        }
        for (AdditionalFee additionalFee : calculateExtra.getAdditionalFee().getValue()) {
            if(additionalFee != null){
                additionalFees.add(additionalFee);
            }
        }
        return additionalFees;
    }

    private static AdditionalFeeInfo convertToAdditionalFeeInfo(AdditionalFee additionalFee) {
        if (null == additionalFee) {
            return null;
        }
        AdditionalFeeInfo additionalFeeInfo = new AdditionalFeeInfo();
        additionalFeeInfo.setAdditionalFeeType(additionalFee.getAdditionalFeeType());
        // The fee number is the fee type rendered as a string, so it is derived from the type
        // rather than taken from the fee.
        additionalFeeInfo.setAdditionalFeeNo(String.valueOf(additionalFee.getAdditionalFeeType()));
        additionalFeeInfo.setOriginalPrice(additionalFee.getOriginalTotalPrice());
        // The actual price starts equal to the original total price, so no discount is applied to
        // the fee at conversion time.
        additionalFeeInfo.setActualPrice(additionalFee.getOriginalTotalPrice());
        return additionalFeeInfo;
    }

    public static String setExtraMap(String extra, String key, Object value) {
        // A blank extra or key returns the input unchanged, so a null extra stays null. Otherwise
        // the JSON is parsed into a map, the key is added or overwritten, and the map is
        // serialized again. For example, extra {"a":1} with key b and value 2 gives JSON holding
        // both a and b.
        if (StringUtils.isBlank(extra) || StringUtils.isBlank(key)) {
            return extra;
        } else {
            Map<String, Object> map =  GsonUtil.json2Map(extra);
            map.put(key, value);
            return GsonUtil.t2Json(map);
        }
    }
}
