/*
 * Turns a coupon summary into a goods coupon rule, with three outcomes depending on which rule the
 * summary carries. If it has neither a multi-goods rule nor a buy-free rule, the method builds a
 * default direct-exchange rule. With only a buy-free rule it returns null. With a multi-goods rule
 * it copies the item type, id lists and exchange flags, plus the summary price.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.MultiGoodsCouponRuleTO;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

public class MultiGoodsCouponRuleConverter implements IConverter<CouponSummaryTO, GoodsCouponRule> {
    public static final MultiGoodsCouponRuleConverter INSTANCE = new MultiGoodsCouponRuleConverter();

    private MultiGoodsCouponRuleConverter() {
    }

    @Override
    public GoodsCouponRule convert(CouponSummaryTO source) {
        if (source == null) {
            return null;
        }
        // Branch order matters: this both-null test must run first, or a summary with no rules
        // would fall into the null return below.
        if (source.getMultiGoodsCouponRule() == null && source.getBuyFreeGoodsCouponRule() == null) {
            GoodsCouponRule compatibleRule = new GoodsCouponRule();
            // 无商品券规则时，生成默认的直接兑换规则
            compatibleRule.setExchangeType(1);
            compatibleRule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue());
            return compatibleRule;
        } else if (source.getMultiGoodsCouponRule() == null) {
            // Reached only when a buy-free rule is present without a multi-goods rule; this
            // converter produces nothing for that case.
            return null;
        }

        MultiGoodsCouponRuleTO multiGoodsCouponRuleTO = source.getMultiGoodsCouponRule();
        GoodsCouponRule goodsCouponRule = new GoodsCouponRule();

        goodsCouponRule.setItemType(multiGoodsCouponRuleTO.getItemType() == null ? 0 : multiGoodsCouponRuleTO.getItemType());
        goodsCouponRule.setItemIdList(ConvertHelper.getList(multiGoodsCouponRuleTO.getItemIdList()));
        goodsCouponRule.setComboIdList(ConvertHelper.getList(multiGoodsCouponRuleTO.getComboIdList()));
        // Exchange type and the additional-price check are set only when present; otherwise the
        // rule keeps the defaults GoodsCouponRule starts with.
        if (multiGoodsCouponRuleTO.getExchangeType() != null) {
            goodsCouponRule.setExchangeType(multiGoodsCouponRuleTO.getExchangeType());
        }
        if (multiGoodsCouponRuleTO.getCheckAdditionalPrice() != null) {
            goodsCouponRule.setCheckAdditionalPrice(multiGoodsCouponRuleTO.getCheckAdditionalPrice());
        }
        // The additional price comes from the summary's price, not from the multi-goods rule.
        goodsCouponRule.setAdditionalPrice(source.getPrice());
        goodsCouponRule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.DIRECT_CHANGE.getValue());
        return goodsCouponRule;
    }
}
