/*
 * Maps a buy-single-free rule transfer object to GoodsEveryPackageSingleDiscountRule. Threshold
 * count, calculation rule and discount goods type are copied. The condition goods limit goes
 * through CampaignGoodsLimitConverter, which in turn converts each batch-goods entry.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsEveryPackageSingleDiscountRule;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsBuySingleFreeRuleTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class GoodsEveryPackageSingleDiscountRuleConverter implements
    IConverter<GoodsBuySingleFreeRuleTO, GoodsEveryPackageSingleDiscountRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsEveryPackageSingleDiscountRuleConverter INSTANCE
           = new GoodsEveryPackageSingleDiscountRuleConverter();

   private GoodsEveryPackageSingleDiscountRuleConverter() {
   }

   @Override
   public final GoodsEveryPackageSingleDiscountRule convert(GoodsBuySingleFreeRuleTO param) {
      GoodsEveryPackageSingleDiscountRule rule = new GoodsEveryPackageSingleDiscountRule();
      rule.setThresholdCount(param.getThresholdCount());
      // This is the only nested conversion. The calculation rule below is assigned directly, with
      // no SDK mapping like the one in the coupon converter.
      rule.setConditionGoodsLimit(ConvertHelper.convert(param.getConditionGoodsLimit(),
          CampaignGoodsLimitConverter.INSTANCE));
      rule.setCalRule(param.getCalRule());
      rule.setDiscountGoodsType(param.getDiscountGoodsType());

      return rule;
   }
}
