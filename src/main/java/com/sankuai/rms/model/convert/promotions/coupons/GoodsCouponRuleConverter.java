/*
 * Builds a GoodsCouponRule for goods, goods-addition and goods-side coupon summaries. It tries the
 * multi-goods converter on the whole summary first, then falls back to the buy-free converter on
 * the summary's buy-free rule.
 */
package com.sankuai.rms.model.convert.promotions.coupons;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.BuyFreeGoodsCouponRuleConverter;
import com.sankuai.rms.model.convert.promotions.elements.MultiGoodsCouponRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

public class GoodsCouponRuleConverter implements IConverter<CouponSummaryTO, GoodsCouponRule> {

    public static final GoodsCouponRuleConverter INSTANCE = new GoodsCouponRuleConverter();

    private GoodsCouponRuleConverter() {
    }

    @Override
    public GoodsCouponRule convert(CouponSummaryTO summaryTO) {
        if (summaryTO == null) {
            return null;
        }
        // Only these three coupon types are handled; any other type returns null, so
        // CouponConverter can call this converter for every coupon.
        if (CouponType.GOODS.getValue() != summaryTO.getType()
                && CouponType.GOODS_ADDITION.getValue() != summaryTO.getType()
                && CouponType.GOODS_SIDE.getValue() != summaryTO.getType()) {
            return null;
        }

        // The multi-goods result wins whenever it is non-null; the buy-free rule is consulted only
        // otherwise.
        GoodsCouponRule rule = ConvertHelper.convert(summaryTO, MultiGoodsCouponRuleConverter.INSTANCE);
        if (rule != null) {
            return rule;
        }
        rule = ConvertHelper.convert(summaryTO.getBuyFreeGoodsCouponRule(), BuyFreeGoodsCouponRuleConverter.INSTANCE);
        if (rule != null) {
            return rule;
        }

        // Null when neither converter produced a rule.
        return null;
    }
}
