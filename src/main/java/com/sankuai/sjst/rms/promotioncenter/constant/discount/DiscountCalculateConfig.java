/*
 * Holds the fixed set of campaign type values whose campaigns may be upgraded or inherited across
 * different campaign types during stacked discount calculation, queried through isSupportUpgrade.
 * The set is built once when the class loads from 17 listed CampaignType values and is not changed
 * afterwards.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.discount;

import com.google.common.collect.Sets;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType;

import java.util.Set;

/**
 * 叠加优惠计算配置信息 {@link DiscountCalculateConfig}
 *
 */
public class DiscountCalculateConfig {

  /**
   * 支持促销活动之间继承的type
   */
  private static final Set<Integer> SUPPORT_UPGRADE = Sets.newHashSet(CampaignType.ORDER_FULL_REDUCE.getValue()
      , CampaignType.ORDER_FULL_DISCOUNT.getValue()
      , CampaignType.GOODS_PACKAGE_DISCOUNT.getValue()
      , CampaignType.GOODS_PACKAGE_REDUCE.getValue()
      , CampaignType.GOODS_PACKAGE_SPECIAL.getValue()
      , CampaignType.GOODS_FULL_SPECIAL.getValue()
      , CampaignType.ORDER_FULL_GOODS_REDUCE.getValue()
      , CampaignType.GOODS_NTH_DISCOUNT.getValue()
      , CampaignType.GOODS_NTH_REDUCE.getValue()
      , CampaignType.GOODS_NTH_SPECIAL.getValue()
      , CampaignType.GOODS_BUY_SINGLE_FREE.getValue()
      , CampaignType.GOODS_BUY_FREE.getValue()
      , CampaignType.ORDER_FULL_FREE.getValue()
      , CampaignType.GOODS_FULL_ADDITION.getValue()
      , CampaignType.ORDER_FULL_ADDITION.getValue()
      , CampaignType.GOODS_DISCOUNT.getValue()
      , CampaignType.GOODS_SPECIAL_PRICE.getValue());

  /**
   * 是否支持不同活动之间继承提升
   *
   * @param type 活动类型
   * @return 是否支持继承
   */
  public static boolean isSupportUpgrade(int type) {
    // Compares the raw integer type, so any campaign type value absent from the list, or an
    // unrecognized code, returns false.
    return SUPPORT_UPGRADE.contains(type);
  }

}
