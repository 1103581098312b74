/*
 * Wraps CampaignGoodsHelper.buildVoBySkuId as an RxJava function for the parallel branch of the
 * config-based loader, so both branches build identical items from a sku id.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignLevel;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;

final class CampaignSkuVoMapper implements io.reactivex.functions.Function<Long, CartItem> {

  private final ICampaign campaign;
  private final CampaignLevel level;

  private CampaignSkuVoMapper(ICampaign campaign, CampaignLevel level) {
    this.campaign = campaign;
    this.level = level;
  }

  static io.reactivex.functions.Function<Long, CartItem> of(ICampaign campaign, CampaignLevel level) {
    return new CampaignSkuVoMapper(campaign, level);
  }

  @Override
  public CartItem apply(Long skuId) throws Exception {
    return CampaignGoodsHelper.buildVoBySkuId(campaign, level, skuId);
  }
}
