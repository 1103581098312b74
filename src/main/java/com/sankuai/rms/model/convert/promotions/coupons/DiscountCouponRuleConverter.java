/*
 * Produces a DiscountCouponRule for discount-type coupon summaries. It uses the N-SKU rule
 * converter when the summary carries an N-SKU rule, and otherwise builds a plain all-goods
 * discount from the goods limit. In both branches the summary's discount, when present, is then
 * set on the result as an int.
 */
package com.sankuai.rms.model.convert.promotions.coupons;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.promotions.elements.NSkuDiscountCouponRuleConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.DiscountCouponRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponGoodsRuleDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.DiscountCouponRuleType;

public class DiscountCouponRuleConverter implements IConverter<CouponSummaryTO, DiscountCouponRule> {

    public static final DiscountCouponRuleConverter INSTANCE = new DiscountCouponRuleConverter();

    private DiscountCouponRuleConverter() {
    }

    @Override
    public DiscountCouponRule convert(CouponSummaryTO summaryTO) {
        // Null summaries and non-discount types give null, which lets CouponConverter try this
        // converter on every coupon.
        if (summaryTO == null || CouponType.DISCOUNT.getValue() != summaryTO.getType()) {
            return null;
        }

        DiscountCouponRule rule;
        // Whether the N-SKU rule is present selects the branch. Without it, the coupon is treated
        // as a discount on all goods covered by its goods limit.
        if (summaryTO.getNSkuDiscountCouponRule() == null) {
            rule = convertToCommonDiscountCouponRule(summaryTO);
        } else {
            rule = ConvertHelper.convert(summaryTO.getNSkuDiscountCouponRule(), NSkuDiscountCouponRuleConverter.INSTANCE);
        }

        // The N-SKU branch may produce null, and then no discount rule is returned at all.
        if (rule == null) {
            return null;
        }

        // This runs after either branch, so the summary-level discount replaces any discount the
        // N-SKU converter set. intValue narrows the value to int.
        if (summaryTO.getDiscount() != null) {
            rule.setDiscount(summaryTO.getDiscount().intValue());
        }

        return rule;
    }

    /**
     * 普通折扣券规则（全部商品打折）
     */
    private DiscountCouponRule convertToCommonDiscountCouponRule(CouponSummaryTO summaryTO) {

        // The goods limit must be present in this branch; a null one throws NullPointerException.
        // The discount set here is set again, with the same value, by convert after this returns.
        DiscountCouponRule rule = new DiscountCouponRule();
        CouponGoodsRuleDTO goodsRule = summaryTO.getGoodsLimit();
        rule.setItemScope(goodsRule.getItemScope());
        // A missing item type falls back to 0, as in the cash coupon converter.
        rule.setItemType(goodsRule.getItemType() == null ? 0 : goodsRule.getItemType());
        rule.setItemIdList(ConvertHelper.getList(goodsRule.getItemIdList()));
        rule.setComboIdList(ConvertHelper.getList(goodsRule.getComboIdList()));
        if (summaryTO.getDiscount() != null) {
            rule.setDiscount(summaryTO.getDiscount().intValue());
        }
        // Marks the rule as an all-goods discount and explicitly clears the goods package
        // single-discount rule.
        rule.setDiscountCouponRuleType(DiscountCouponRuleType.DISCOUNT_ALL_GOODS.getValue());
        rule.setGoodsPackageSingleDiscountRule(null);

        return rule;
    }
}
