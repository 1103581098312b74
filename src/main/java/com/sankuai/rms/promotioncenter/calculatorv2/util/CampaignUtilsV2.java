/*
 * Static helpers for promotion campaigns. They check a discount rate and format it and money
 * amounts for display, and build a goods limit that excludes given SKU and combo ids. They also
 * find the campaign that matches a promotion's activity and check whether an order's discount
 * details already hold a campaign. The last one tests goods counts against per-SKU and whole-order
 * purchase limits. The methods share no state and read only their arguments.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GoodsLimitScope;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignBatchGoods;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignGoodsType;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CampaignUtilsV2 {
    public static boolean isDiscountRateValid(Integer discountRate) {
        if (discountRate == null) {
            return false;
        }
        // Only 0 through 99 inclusive pass, so 100 and any negative rate are invalid.
        return discountRate >= 0 && discountRate <= 99;
    }


    public static CampaignGoodsLimit buildGoodsLimitWithExcludeSkuAndCombo(List<Long> skuIdList, List<Long> comboIdList) {
        if (CollectionUtils.isEmpty(skuIdList) && CollectionUtils.isEmpty(comboIdList)) {
            // With both lists empty the limit covers all goods and has an empty list. Otherwise
            // the scope is PORTION_NOT_SUITABLE, and each non-empty list becomes one batch entry,
            // with SKUs added before combos.
            return new CampaignGoodsLimit(GoodsLimitScope.ALL_SUITABLE.getValue(), new ArrayList<>());
        }

        CampaignGoodsLimit campaignGoodsLimit = new CampaignGoodsLimit(GoodsLimitScope.PORTION_NOT_SUITABLE.getValue(), new LinkedList<>());

        if (CollectionUtils.isNotEmpty(skuIdList)) {
            campaignGoodsLimit.getGoodsList().add(new CampaignBatchGoods(CampaignGoodsType.SKU.getValue(), skuIdList));
        }

        if (CollectionUtils.isNotEmpty(comboIdList)) {
            campaignGoodsLimit.getGoodsList().add(new CampaignBatchGoods(CampaignGoodsType.COMBO.getValue(), comboIdList));
        }

        return campaignGoodsLimit;
    }

    public static String getDiscountRateDisplayString(Integer discountRate) {
        if (discountRate == null) {
            return null;
        }

        // Moving the point one place left reads the rate in tenths, e.g. 85 becomes 8.5, before
        // DigitUtilsV2 formats it.
        BigDecimal discountBigDecimal = new BigDecimal(discountRate).movePointLeft(1);

        return DigitUtilsV2.getDisplayStringWithoutTrailingZeros(discountBigDecimal);
    }


    public static AbstractCampaign getByPromotion(List<AbstractCampaign> campaignList, Promotion promotionBo) {
        if (promotionBo == null || CollectionUtils.isEmpty(campaignList)) {
            return null;
        }

        AbstractActivity promotionActivity = promotionBo.getActivity();
        if (promotionActivity == null) {
            return null;
        }
        // Only activities whose promotion type equals the CAMPAIGN or VIP mode value are looked
        // up; any other type returns null.
        if (DiscountMode.CAMPAIGN.getValue() != promotionActivity.getPromotionType() &&
                DiscountMode.VIP.getValue() != promotionActivity.getPromotionType()) {
            return null;
        }
        for (AbstractCampaign campaign : campaignList) {
            // A campaign matches only when its type equals the activity's sub-type code and its id
            // equals the activity id. The first match in list order is returned.
            if (campaign.getCampaignType() != promotionActivity.getPromotionSubTypeCode()) {
                continue;
            }
            if (campaign.getCampaignId() != promotionActivity.getId()) {
                continue;
            }

            return campaign;
        }
        return null;
    }

    public static String getAmountDisplayString(long amount) {
        // The amount is in hundredths, so 1250 becomes 12.50 before formatting.
        return DigitUtilsV2.getDisplayStringWithoutTrailingZeros(new BigDecimal(amount).movePointLeft(2));
    }

    public static boolean ifOrderContainsCampaign(OrderInfo orderInfo, long campaignId) {
        // orderInfo must be non-null. Only AbstractCampaignDetail entries are compared by campaign
        // id, and other detail kinds are skipped.
        List<AbstractDiscountDetail> discountDetails = orderInfo.getDiscountDetails();
        if (CollectionUtils.isEmpty(discountDetails)) {
            return false;
        }

        for (AbstractDiscountDetail discountDetail: discountDetails) {
            if (!(discountDetail instanceof AbstractCampaignDetail)) {
                continue;
            }
            AbstractCampaignDetail campaignDetail = (AbstractCampaignDetail) discountDetail;
            if(campaignDetail.getCampaignId() == campaignId){
                return true;
            }
        }

        return false;
    }

    /**
     * 校验是否超出活动商品限购条件
     * @param skuLimitNumMap 活动商品限购
     * @param orderLimitNum 整单限购
     * @param goodsInfoList 商品列表
     * @return 超过限购
     */
    public static Boolean checkIsExceedCampaignGoodsLimit(Map<Long, Integer> skuLimitNumMap, Integer orderLimitNum,
                                                          List<GoodsInfo> goodsInfoList) {
        // 按SKU统计的商品数量
        Map<Long, Integer> skuCountMap = GoodsUtilV2.mapGoodsCountBySkuId(goodsInfoList);
        // 商品总数
        int goodsInfoTotalCount = GoodsUtilV2.sumGoodsInfoCount(goodsInfoList);

        // 订单总数超过整单限购
        if (orderLimitNum < goodsInfoTotalCount) {
            // The whole-order check runs before the per-SKU checks, and orderLimitNum must be
            // non-null because it is unboxed. Example: a limit of 3 and goods totalling 4 gives
            // true, while a total of exactly 3 passes.
            return true;
        }

        for (Map.Entry<Long, Integer> skuEntry : skuCountMap.entrySet()) {
            // 已超过了该SKU的限购总数
            if (skuLimitNumMap.get(skuEntry.getKey()) < skuEntry.getValue()) {
                return true;
            }
        }
        return false;
    }
}
