/*
 * Maps a campaign batch-goods transfer object to the calculator's CampaignBatchGoods, copying the
 * goods type and passing the id list through ConvertHelper.getList.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignBatchGoodsTO;

/**
 * 营销引擎API参数转换类
 *
 */
public final class CampaignBatchGoodsConverter implements IConverter<CampaignBatchGoodsTO, CampaignBatchGoods> {
   /**
    * Stateless shared instance; CampaignGoodsLimitConverter applies it to each entry of its goods
    * list.
    */
   public static final CampaignBatchGoodsConverter INSTANCE = new CampaignBatchGoodsConverter();

   private CampaignBatchGoodsConverter() {
   }

   @Override
   public final CampaignBatchGoods convert(CampaignBatchGoodsTO param) {
      // param is read without a null check, so callers must pass a non-null value.
      CampaignBatchGoods result = new CampaignBatchGoods();
      result.setGoodsType(param.getGoodsType());
      result.setGoodsIdList(ConvertHelper.getList(param.getGoodsIdList()));
      return result;
   }
}
