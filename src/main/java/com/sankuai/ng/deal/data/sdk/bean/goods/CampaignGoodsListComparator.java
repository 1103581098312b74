/*
 * Stateless singleton comparator that ranks goods through GoodsUtils.compareForSelectCampaignGoods
 * with its last flag set to false. It differs from the in-group comparator only in that flag, and
 * non-IGoods arguments throw ClassCastException.
 */
package com.sankuai.ng.deal.data.sdk.bean.goods;

import java.util.Comparator;

final class CampaignGoodsListComparator implements Comparator {
   private static final CampaignGoodsListComparator instance = new CampaignGoodsListComparator();

   private CampaignGoodsListComparator() {
   }

   public static Comparator create() {
      return instance;
   }

   @Override
   public int compare(Object o1, Object o2) {
      // Whole-list order of sortSelectCampaignGoods when not grouped.
      return GoodsUtils.compareForSelectCampaignGoods((IGoods)o1, (IGoods)o2, false);
   }
}
