/*
 * Copies the threshold and reduce value of a package-reduce element rule transfer object into the
 * calculator's nested GoodsPackageReduceElementRule.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageReduceCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageReduceElementRuleTO;

/**
 * 套餐立减规则转换类
 *
 */
public class GoodsPackageReduceElementRuleConverter implements
    IConverter<GoodsPackageReduceElementRuleTO, GoodsPackageReduceCampaign.GoodsPackageReduceElementRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsPackageReduceElementRuleConverter INSTANCE = new GoodsPackageReduceElementRuleConverter();

   private GoodsPackageReduceElementRuleConverter() {
   }

   @Override
   public final GoodsPackageReduceCampaign.GoodsPackageReduceElementRule convert(GoodsPackageReduceElementRuleTO param) {
      // Requires a non-null param; threshold and reduce value are copied unchanged, with no unit
      // conversion or range check.
      GoodsPackageReduceCampaign.GoodsPackageReduceElementRule elementRule =
          new GoodsPackageReduceCampaign.GoodsPackageReduceElementRule();
      elementRule.setThreshold(param.getThreshold());
      elementRule.setReduceValue(param.getReduceValue());
      return elementRule;
   }
}
