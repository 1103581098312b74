/*
 * Copies the threshold and discount rate of a package-discount element rule transfer object into
 * the calculator's nested GoodsPackageDiscountElementRule.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsPackageDiscountCampaign;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.rule.GoodsPackageDiscountElementRuleTO;

/**
 * 套餐折扣规则转换类
 *
 */
public class GoodsPackageDiscountElementRuleConverter implements
    IConverter<GoodsPackageDiscountElementRuleTO, GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule> {
   /**
    * Shared stateless instance; the private constructor keeps callers on it.
    */
   public static final GoodsPackageDiscountElementRuleConverter INSTANCE = new GoodsPackageDiscountElementRuleConverter();

   private GoodsPackageDiscountElementRuleConverter() {
   }

   @Override
   public final GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule convert(GoodsPackageDiscountElementRuleTO param) {
      // Requires a non-null param; both values are copied unchanged, so whatever rate scale the
      // transfer object uses carries over.
      GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule elementRule =
          new GoodsPackageDiscountCampaign.GoodsPackageDiscountElementRule();
      elementRule.setThreshold(param.getThreshold());
      elementRule.setDiscountRate(param.getDiscountRate());
      return elementRule;
   }
}
