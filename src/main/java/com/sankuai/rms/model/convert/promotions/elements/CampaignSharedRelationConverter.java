/*
 * Maps a shared-relation transfer object to CampaignSharedRelation. The nested entity is converted
 * through DiscountEntityConverter, and the relation value is copied unchanged.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignSharedRelation;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignSharedRelationTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class CampaignSharedRelationConverter implements IConverter
        <CampaignSharedRelationTO, CampaignSharedRelation> {
   /**
    * Single stateless instance; the private constructor prevents other instances.
    */
   public static final CampaignSharedRelationConverter INSTANCE = new CampaignSharedRelationConverter();

   private CampaignSharedRelationConverter() {
   }

   @Override
   public final CampaignSharedRelation convert(CampaignSharedRelationTO param) {
      CampaignSharedRelation sharedRelation = new CampaignSharedRelation();
      // The entity goes through ConvertHelper.convert with DiscountEntityConverter, so the result
      // holds a calculator DiscountEntity, not the transfer type. param itself must be non-null.
      sharedRelation.setEntity(ConvertHelper.convert(param.getEntity(), DiscountEntityConverter.INSTANCE));
      sharedRelation.setRelation(param.getRelation());
      return sharedRelation;
   }
}
