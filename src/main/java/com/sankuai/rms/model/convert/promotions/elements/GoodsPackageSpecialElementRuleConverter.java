/*
 * Copies the threshold and package price of a package special-price element rule transfer object
 * into the calculator's nested GoodsPackageSpecialElementRule.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageSpecialCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageSpecialElementRuleTO;

/**
 * 套餐承包价规则转换类
 *
 */
public class GoodsPackageSpecialElementRuleConverter implements
    IConverter<GoodsPackageSpecialElementRuleTO, GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsPackageSpecialElementRuleConverter INSTANCE = new GoodsPackageSpecialElementRuleConverter();

   private GoodsPackageSpecialElementRuleConverter() {
   }

   @Override
   public final GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule convert(GoodsPackageSpecialElementRuleTO param) {
      // Requires a non-null param; threshold and package price are copied unchanged, with no unit
      // conversion or range check.
      GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule elementRule =
          new GoodsPackageSpecialCampaign.GoodsPackageSpecialElementRule();
      elementRule.setThreshold(param.getThreshold());
      elementRule.setPackagePrice(param.getPackagePrice());
      return elementRule;
   }
}
