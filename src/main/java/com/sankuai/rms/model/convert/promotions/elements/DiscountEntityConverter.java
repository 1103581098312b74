/*
 * Maps a discount entity transfer object to DiscountEntity, keeping the entity type and passing
 * the id list through ConvertHelper.getList.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.DiscountEntity;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.DiscountEntityTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class DiscountEntityConverter implements IConverter<DiscountEntityTO, DiscountEntity> {
   /**
    * Shared instance, used by CampaignSharedRelationConverter for the nested entity.
    */
   public static final DiscountEntityConverter INSTANCE = new DiscountEntityConverter();

   private DiscountEntityConverter() {
   }

   @Override
   public final DiscountEntity convert(DiscountEntityTO param) {
      DiscountEntity entity = new DiscountEntity();
      entity.setEntityType(param.getEntityType());
      // Requires a non-null param; the entity id list goes through getList rather than being
      // assigned directly.
      entity.setEntityId(ConvertHelper.getList(param.getEntityId()));
      return entity;
   }
}
