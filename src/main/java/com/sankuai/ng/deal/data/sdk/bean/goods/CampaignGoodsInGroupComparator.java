/*
 * Stateless singleton comparator that ranks goods by passing them to
 * GoodsUtils.compareForSelectCampaignGoods with its last flag set to true. Both arguments are cast
 * to IGoods, so any other type throws ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import java.util.Comparator;

final class CampaignGoodsInGroupComparator implements Comparator {
   private static final CampaignGoodsInGroupComparator instance = new CampaignGoodsInGroupComparator();

   private CampaignGoodsInGroupComparator() {
   }

   public static Comparator create() {
      return instance;
   }

   @Override
   public int compare(Object o1, Object o2) {
      // In-group order of sortSelectCampaignGoods.
      return GoodsUtils.compareForSelectCampaignGoods((IGoods)o1, (IGoods)o2, true);
   }
}
