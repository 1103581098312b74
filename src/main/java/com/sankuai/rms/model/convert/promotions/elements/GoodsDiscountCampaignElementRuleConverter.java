/*
 * Copies SKU id, combo id, discount rate and category id from a goods-discount element rule
 * transfer object into the nested GoodsDiscountCampaignElementRule, with no nested conversion.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsDiscountElementRuleTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class GoodsDiscountCampaignElementRuleConverter implements
    IConverter<GoodsDiscountElementRuleTO, GoodsDiscountCampaign.GoodsDiscountCampaignElementRule> {
   /**
    * Shared stateless instance for callers to reuse.
    */
   public static final GoodsDiscountCampaignElementRuleConverter INSTANCE = new GoodsDiscountCampaignElementRuleConverter();

   @Override
   public final GoodsDiscountCampaign.GoodsDiscountCampaignElementRule convert(GoodsDiscountElementRuleTO param) {
      // Requires a non-null param; the discount rate is copied as given, with no scaling or range
      // check.
      GoodsDiscountCampaign.GoodsDiscountCampaignElementRule elementRule
              = new GoodsDiscountCampaign.GoodsDiscountCampaignElementRule();
      elementRule.setSkuId(param.getSkuId());
      elementRule.setComboId(param.getComboId());
      elementRule.setDiscountRate(param.getDiscountRate());
      elementRule.setCategoryId(param.getCategoryId());

      return elementRule;
   }
}
