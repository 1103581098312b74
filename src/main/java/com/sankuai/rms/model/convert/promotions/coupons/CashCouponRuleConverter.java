/*
 * Builds a CashCouponRule from a coupon summary only when the summary's type is the cash type. The
 * price becomes the rule's value, and the item scope, item type and item and combo id lists come
 * from the summary's goods limit.
 */
package com.sankuai.rms.model.convert.promotions.coupons;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponType;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CashCouponRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.CouponGoodsRuleDTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;

public class CashCouponRuleConverter implements IConverter<CouponSummaryTO, CashCouponRule> {

    public static final CashCouponRuleConverter INSTANCE = new CashCouponRuleConverter();

    private CashCouponRuleConverter() {
    }

    @Override
    public CashCouponRule convert(CouponSummaryTO summaryTO) {
        // A null summary or any non-cash type yields null. This lets CouponConverter run this
        // converter on every summary, so non-cash coupons get no cash rule from it.
        if (summaryTO == null || CouponType.CASH.getValue() != summaryTO.getType()) {
            return null;
        }

        CashCouponRule rule = new CashCouponRule();
        rule.setValue(summaryTO.getPrice());
        // The goods limit must be non-null for cash coupons; a null one throws
        // NullPointerException on getItemScope.
        CouponGoodsRuleDTO goodsRule = summaryTO.getGoodsLimit();
        rule.setItemScope(goodsRule.getItemScope());
        // A missing item type falls back to 0.
        rule.setItemType(goodsRule.getItemType() == null ? 0 : goodsRule.getItemType());
        rule.setItemIdList(ConvertHelper.getList(goodsRule.getItemIdList()));
        rule.setComboIdList(ConvertHelper.getList(goodsRule.getComboIdList()));

        return rule;
    }
}
