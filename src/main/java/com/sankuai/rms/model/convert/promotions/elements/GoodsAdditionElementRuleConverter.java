/*
 * Copies the SKU id, value and quantity of a goods-addition element rule transfer object into the
 * calculator's nested GoodsAdditionElementRule; no field is transformed.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsAdditionCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsAdditionElementRuleTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class GoodsAdditionElementRuleConverter implements
    IConverter<GoodsAdditionElementRuleTO, GoodsAdditionCampaign.GoodsAdditionElementRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsAdditionElementRuleConverter INSTANCE = new GoodsAdditionElementRuleConverter();

   private GoodsAdditionElementRuleConverter() {
   }

   @Override
   public final GoodsAdditionCampaign.GoodsAdditionElementRule convert(GoodsAdditionElementRuleTO param) {
      // Requires a non-null param, since each getter is called without a guard.
      GoodsAdditionCampaign.GoodsAdditionElementRule elementRule = new GoodsAdditionCampaign.GoodsAdditionElementRule();
      elementRule.setSkuId(param.getSkuId());
      elementRule.setValue(param.getValue());
      elementRule.setQuantity(param.getQuantity());

      return elementRule;
   }
}
