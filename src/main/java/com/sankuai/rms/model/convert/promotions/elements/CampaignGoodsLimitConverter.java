/*
 * Maps a campaign goods-limit transfer object to CampaignGoodsLimit. The scope is copied, and each
 * batch-goods entry is converted by CampaignBatchGoodsConverter through ConvertHelper.convertList.
 */
package com.sankuai.rms.model.convert.promotions.elements;

import com.sankuai.rms.model.convert.interfaces.IConverter;
import com.sankuai.rms.model.convert.utils.ConvertHelper;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignGoodsLimitTO;

/**
 * 营销引擎API参数转换类
 *
 */
public class CampaignGoodsLimitConverter implements IConverter<CampaignGoodsLimitTO, CampaignGoodsLimit> {
   /**
    * Shared stateless instance, used by GoodsEveryPackageSingleDiscountRuleConverter for its
    * condition goods limit.
    */
   public static final CampaignGoodsLimitConverter INSTANCE = new CampaignGoodsLimitConverter();

   private CampaignGoodsLimitConverter() {
   }

   @Override
   public final CampaignGoodsLimit convert(CampaignGoodsLimitTO param) {
      // Requires a non-null param, since the getters run without a guard.
      CampaignGoodsLimit goodsLimit = new CampaignGoodsLimit();
      goodsLimit.setScope(param.getScope());
      goodsLimit.setGoodsList(ConvertHelper.convertList(param.getGoodsList()
          , CampaignBatchGoodsConverter.INSTANCE));
      return goodsLimit;
   }
}
