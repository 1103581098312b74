/*
 * Builds a GoodsFullSpecialElementRule from its transfer object. The threshold is copied, and the
 * goods list is converted into a goods price list through GoodsSpecialPriceRuleConverter.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsFullSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsFullSpecialElementRuleTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class GoodsFullSpecialElementRuleConverter implements
    IConverter<GoodsFullSpecialElementRuleTO, GoodsFullSpecialCampaign.GoodsFullSpecialElementRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsFullSpecialElementRuleConverter INSTANCE = new GoodsFullSpecialElementRuleConverter();

   private GoodsFullSpecialElementRuleConverter() {
   }

   @Override
   public final GoodsFullSpecialCampaign.GoodsFullSpecialElementRule convert(GoodsFullSpecialElementRuleTO param) {
      GoodsFullSpecialCampaign.GoodsFullSpecialElementRule elementRule =
          new GoodsFullSpecialCampaign.GoodsFullSpecialElementRule();
      elementRule.setThreshold(param.getThreshold());
      // The source list is read from goodsList but stored as goodsPriceList; each element passes
      // through GoodsSpecialPriceRuleConverter via ConvertHelper.convertList.
      elementRule.setGoodsPriceList(ConvertHelper.convertList(param.getGoodsList(),
          GoodsSpecialPriceRuleConverter.INSTANCE));

      return elementRule;
   }
}
