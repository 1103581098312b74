package com.sankuai.ng.deal.data.sdk.bean.goods;

import java.util.Comparator;

/**
 * Stateless shared instance. It only casts both arguments to IGoods; the ordering rules are all in
 * GoodsUtils.
 */
final class GoodsCampaignComparator0 implements Comparator {
   private static final GoodsCampaignComparator0 instance = new GoodsCampaignComparator0();

   private GoodsCampaignComparator0() {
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
