/*
 * Assembles a DiscountLimit from a campaign limit transfer object by delegating its two parts. The
 * identity goes to DiscountIdentifyConverter, and each limit rule goes to
 * DiscountLimitRuleConverter, which in turn converts targets and conditions.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class DiscountLimitConverter implements IConverter<CampaignLimitTO, DiscountLimit> {
   /**
    * Stateless shared instance; the private constructor keeps callers on it.
    */
   public static final DiscountLimitConverter INSTANCE = new DiscountLimitConverter();

   private DiscountLimitConverter() {
   }

   @Override
   public final DiscountLimit convert(CampaignLimitTO param) {
      DiscountLimit discountLimit = new DiscountLimit();
      // The identity is a single object, so ConvertHelper.convert is used; the rules below are a
      // list and use convertList.
      discountLimit.setDiscountIdentify(ConvertHelper.convert(param.getCampaignIdentifyTO()
          , DiscountIdentifyConverter.INSTANCE));
      discountLimit.setDiscountLimitRules(ConvertHelper.convertList(param.getCampaignLimitRuleTOS()
          , DiscountLimitRuleConverter.INSTANCE));
      return discountLimit;
   }
}
