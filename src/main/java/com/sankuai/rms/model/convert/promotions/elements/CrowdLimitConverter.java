/*
 * Copies a campaign crowd-limit transfer object's scope and crowd type into a new CrowdLimit, with
 * no nested conversion.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.CrowdLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;

/**
 * api参数转换类
 *
 */
public final class CrowdLimitConverter implements IConverter<CampaignCrowdLimitTO, CrowdLimit> {
   /**
    * Shared stateless instance for callers to reuse.
    */
   public static final CrowdLimitConverter INSTANCE = new CrowdLimitConverter();

   private CrowdLimitConverter() {
   }

   @Override
   public CrowdLimit convert(CampaignCrowdLimitTO param) {
      // param must be non-null; both values are copied as they are, with no check or translation.
      CrowdLimit crowdLimit = new CrowdLimit();
      crowdLimit.setScope(param.getScope());
      crowdLimit.setCrowdType(param.getCrowdType());
      return crowdLimit;
   }
}
