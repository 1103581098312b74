/*
 * Builds a discount coupon rule of the goods-package single discount type from an N-item discount
 * coupon rule. It fills a nested single discount rule with the rate, the threshold count, the
 * condition goods limit and, when present, a calculation rule. It then attaches that nested rule
 * to the result. A null source yields null.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.model.convert.utils.CouponConverterUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.NSkuDiscountCouponRuleTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;

/**
 * 商品N件N折规则转换
 *
 **/
public class NSkuDiscountCouponRuleConverter implements IConverter<NSkuDiscountCouponRuleTO, DiscountCouponRule> {
    public static final NSkuDiscountCouponRuleConverter INSTANCE = new NSkuDiscountCouponRuleConverter();

    private NSkuDiscountCouponRuleConverter() {
    }

    @Override
    public DiscountCouponRule convert(NSkuDiscountCouponRuleTO source) {
        if (source == null) {
            return null;
        }
        DiscountCouponRule discountCouponRule = new DiscountCouponRule();
        discountCouponRule.setDiscountCouponRuleType(DiscountCouponRuleType.GOODS_PACKAGE_SINGLE_DISCOUNT.getValue());

        GoodsPackageSingleDiscountRule singleDiscountRule = new GoodsPackageSingleDiscountRule();
        // A missing rate becomes 0; otherwise the value is narrowed to int with intValue.
        singleDiscountRule.setDiscountRate(source.getDiscountRate() == null ? 0 : source.getDiscountRate().intValue());
        singleDiscountRule.setThresholdCount(source.getThresholdCount());

        // The scope rule goes through the goods scope converter, which maps a null scope rule to
        // null.
        singleDiscountRule.setConditionGoodsLimit(ConvertHelper.convert(source.getConditionGoodsLimit(), GoodsScopeRuleConverter.INSTANCE));

        // The calculation rule is set only when present; otherwise the nested rule keeps its own
        // default.
        if (source.getCalRule() != null) {
            singleDiscountRule.setCalRule(CouponConverterUtils.convertToSDKCalRule(source.getCalRule()));
        }


        discountCouponRule.setGoodsPackageSingleDiscountRule(singleDiscountRule);
        return discountCouponRule;
    }
}
