/*
 * Turns a buy-and-get-free coupon rule transfer object into the calculator's GoodsCouponRule,
 * tagged as the buy-free change type and holding a nested GoodsBuyFreeRule. Scalar fields are
 * copied only when present. The two goods scopes go through GoodsScopeRuleConverter, and the
 * calculation rule goes through CouponConverterUtils.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.model.convert.utils.CouponConverterUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.GoodsCouponRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.common.model.to.BuyFreeGoodsCouponRuleTO;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.GoodsCouponChangeRuleType;

/**
 * 买赠券-券扩展规则转换
 *
 **/
public class BuyFreeGoodsCouponRuleConverter implements IConverter<BuyFreeGoodsCouponRuleTO, GoodsCouponRule> {
    /**
     * Single shared instance; the private constructor keeps callers on it, and the class holds no
     * other state.
     */
    public static final BuyFreeGoodsCouponRuleConverter INSTANCE = new BuyFreeGoodsCouponRuleConverter();

    private BuyFreeGoodsCouponRuleConverter() {
    }

    @Override
    public GoodsCouponRule convert(BuyFreeGoodsCouponRuleTO param) {
        // A null input yields null rather than an empty rule.
        if (param == null) {
            return null;
        }
        GoodsCouponRule goodsCouponRule = new GoodsCouponRule();
        // Tags the rule as the buy-free kind, matching the GoodsBuyFreeRule attached at the end.
        goodsCouponRule.setGoodsCouponChangeRuleType(GoodsCouponChangeRuleType.GOODS_BUY_FREE_RULE_CHANGE.getValue());
        GoodsBuyFreeRule buyFreeRule = new GoodsBuyFreeRule();
        // Null counts are skipped, so GoodsBuyFreeRule keeps its own initial value instead of
        // having null set.
        if (param.getCountThreshold() != null) {
            buyFreeRule.setCountThreshold(param.getCountThreshold());
        }
        if (param.getPresentCount() != null) {
            buyFreeRule.setPresentCount(param.getPresentCount());
        }
        // Both goods scopes are passed to ConvertHelper.convert without a local null check, one
        // call for the condition goods and one for the present goods.
        buyFreeRule.setConditionGoodsLimit(ConvertHelper.convert(param.getConditionGoodsLimit(), GoodsScopeRuleConverter.INSTANCE));
        buyFreeRule.setPresentGoodsLimit(ConvertHelper.convert(param.getPresentGoodsLimit(), GoodsScopeRuleConverter.INSTANCE));
        if (param.getGoodsBuyFreeType() != null) {
            buyFreeRule.setGoodsBuyFreeType(param.getGoodsBuyFreeType());
        }
        if (param.getCalRule() != null) {
            // The calculation rule is mapped to its SDK form only when set; otherwise the field is
            // left untouched.
            buyFreeRule.setCalRule(CouponConverterUtils.convertToSDKCalRule(param.getCalRule()));
        }
        goodsCouponRule.setGoodsBuyFreeRule(buyFreeRule);
        return goodsCouponRule;
    }
}
