/*
 * Maps a campaign identity transfer object to DiscountIdentify by copying the discount type and
 * the discount unique number.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountIdentify;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignIdentifyTO;

/**
 * 营销引擎API参数转换类
 *
 */
public class DiscountIdentifyConverter implements IConverter<CampaignIdentifyTO, DiscountIdentify> {
   /**
    * Shared instance, used by DiscountLimitConverter for the identity of each limit.
    */
   public static final DiscountIdentifyConverter INSTANCE = new DiscountIdentifyConverter();

   private DiscountIdentifyConverter() {
   }

   @Override
   public final DiscountIdentify convert(CampaignIdentifyTO param) {
      // Requires a non-null param; both values are copied unchanged.
      DiscountIdentify discountIdentify = new DiscountIdentify();
      discountIdentify.setDiscountType(param.getDiscountType());
      discountIdentify.setDiscountUniqueNo(param.getDiscountUniqueNo());
      return discountIdentify;
   }
}
