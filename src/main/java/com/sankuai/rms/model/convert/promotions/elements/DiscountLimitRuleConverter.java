/*
 * Builds a DiscountLimitRule from a campaign limit rule transfer object. The limit type and limit
 * value are copied, and the target and condition lists are converted element by element through
 * LimitTargetConverter and LimitConditionConverter.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitRule;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitRuleTO;

/**
 * 营销API参数转换类
 *
 */
public final class DiscountLimitRuleConverter implements IConverter<CampaignLimitRuleTO, DiscountLimitRule> {
   /**
    * Shared instance, used by DiscountLimitConverter for each rule in its list.
    */
   public static final DiscountLimitRuleConverter INSTANCE = new DiscountLimitRuleConverter();

   private DiscountLimitRuleConverter() {
   }

   @Override
   public final DiscountLimitRule convert(CampaignLimitRuleTO param) {
      // param must be non-null; its list fields are handed to ConvertHelper.convertList as they
      // are.
      DiscountLimitRule discountLimitRule = new DiscountLimitRule();
      discountLimitRule.setLimitTargets(ConvertHelper.convertList(param.getTargetTOS()
          , LimitTargetConverter.INSTANCE));
      discountLimitRule.setLimitType(param.getLimitType());
      discountLimitRule.setLimit(param.getLimit());
      discountLimitRule.setLimitConditions(ConvertHelper.convertList(param.getLimitConditionTOS()
          , LimitConditionConverter.INSTANCE));
      return discountLimitRule;
   }
}
