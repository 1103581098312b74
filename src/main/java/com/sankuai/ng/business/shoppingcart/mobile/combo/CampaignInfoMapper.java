/*
 * Stateless Stream mapper, shared through INSTANCE, that turns each ConfigGoodsCampaignInfo into
 * the tag built by BaseComboGoodsDialogFragment.buildCampaignTag.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.business.discount.common.bean.ConfigGoodsCampaignInfo;

class CampaignInfoMapper implements com.annimon.stream.function.Function {
   public static final CampaignInfoMapper INSTANCE = new CampaignInfoMapper();

   @Override
   public Object apply(Object o) {
      return BaseComboGoodsDialogFragment.buildCampaignTag((ConfigGoodsCampaignInfo)o);
   }
}
