/*
 * Builds recommendation details for a buy-and-get-free campaign, either from a campaign detail the
 * order already uses or from a recommended campaign that is not yet met. The recommended-campaign
 * path splits on whether the campaign gives different goods. If it does, one detail covers all
 * condition goods and takes its gap from the recommendation. If it does not, each condition goods
 * gets its own detail, with a gap counted against the campaign's threshold. The shared comparator
 * sorts details by threshold count, lowest first, whatever mode is asked for.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.result;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignRecommendMode;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsBuySingleFreeCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.RecommendCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.GoodsBuySingleFreeCampaignDetail;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Comparator;
import java.util.List;

/**
 * @description: 买赠活动推荐详情
 */
@AllArgsConstructor
@Data
@NoArgsConstructor
public class GoodsBuySingleFreeRecommendDetail extends BaseCampaignRecommendDetail {

    /**
     * Raw comparator that unboxes each campaign's threshold count, so every compared detail needs
     * a campaign, a discount rule and a non-null count; thresholds 3 and 2 return a positive
     * value, putting the threshold-2 detail first.
     */
    static Comparator LOWEST_GOODS_THRESHOLD_COMPARATOR = new Comparator<GoodsBuySingleFreeRecommendDetail>() {

        @Override
        public int compare(GoodsBuySingleFreeRecommendDetail o1, GoodsBuySingleFreeRecommendDetail o2) {
            // 按活动门槛数量升序比较
            Integer firstThreshold = o1.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
            Integer secondThreshold = o2.getCampaign().getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
            return Integer.compare(firstThreshold, secondThreshold);
        }
    };

    /**
     * 营销活动
     */
    private GoodsBuySingleFreeCampaign campaign;

    /**
     * 用户已购商品中参与当前营销的商品列表
     */
    private List<GoodsDetailBean> usedConditionGoodsList = Lists.newArrayList();

    /**
     * 已享优惠商品列表
     */
    private List<GoodsDetailBean> discountGoodsList = Lists.newArrayList();

    /**
     * 当前剩余可用条件商品列表
     */
    private List<GoodsDetailBean> canUseConditionGoodsList = Lists.newArrayList();

    /**
     * 还可享优惠需购买的主商品信息
     */
    private List<GoodsInfo> needConditionGoodsList = Lists.newArrayList();

    /**
     * 距离单个条件商品享受优惠的差额
     */
    private int thresholdGap;

    /**
     * Marks the detail usable and copies the applied detail's condition and discount lists by
     * reference, not by copy; thresholdGap stays 0 and the can-use and need lists stay empty.
     */
    public static GoodsBuySingleFreeRecommendDetail createByUsedDiscountDetail(GoodsBuySingleFreeCampaignDetail buySingleFreeDetail) {
        GoodsBuySingleFreeRecommendDetail alterRecommendDetail = new GoodsBuySingleFreeRecommendDetail();
        alterRecommendDetail.setUsable(true);
        alterRecommendDetail.setCampaignId(buySingleFreeDetail.getCampaignId());
        alterRecommendDetail.setCampaignType(buySingleFreeDetail.getCampaignType());
        alterRecommendDetail.setUsedConditionGoodsList(buySingleFreeDetail.getConditionGoodsList());
        alterRecommendDetail.setDiscountGoodsList(buySingleFreeDetail.getDiscountGoodsList());
        alterRecommendDetail.setCampaign(buySingleFreeDetail.getCampaign());
        return alterRecommendDetail;
    }

    /**
     * 将推荐活动包装为推荐详情集合
     */
    public static List<BaseCampaignRecommendDetail> createByRecommendCampaign(RecommendCampaign recommendCampaign) {
        List<BaseCampaignRecommendDetail> resultList = Lists.newArrayList();
        AbstractCampaign campaignRule = recommendCampaign.getCampaign();
        // Any other campaign type yields an empty list, never null, so callers can add the result
        // without a check.
        if (!(campaignRule instanceof GoodsBuySingleFreeCampaign)) {
            return resultList;
        }
        GoodsBuySingleFreeCampaign buySingleCampaign = (GoodsBuySingleFreeCampaign) campaignRule;
        List<GoodsInfo> canUseConditionGoods = recommendCampaign.getConditionGoods();
        // For different free goods, all condition goods go into one detail, because the gap is
        // taken as computed for the whole recommendation.
        if (buySingleCampaign.isFreeDiffGoods()) {
            // 赠送不同商品
            GoodsBuySingleFreeRecommendDetail recommendDetail = new GoodsBuySingleFreeRecommendDetail();
            recommendDetail.setCampaignId(buySingleCampaign.getCampaignId());
            recommendDetail.setCampaignType(buySingleCampaign.getCampaignType());
            recommendDetail.setCampaign(buySingleCampaign);
            recommendDetail.setThresholdGap(recommendCampaign.getThresholdGap());
            // Each entry's discount count, not its bought count, becomes the quantity still usable
            // for the campaign.
            for (GoodsInfo goodsInfo : canUseConditionGoods) {
                recommendDetail.getCanUseConditionGoodsList().add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getDiscountCount()));
            }
            // The goods still needed are the campaign's full condition goods set, not only the
            // goods passed in.
            recommendDetail.getNeedConditionGoodsList().addAll(buySingleCampaign.getConditionGoodsInfo());
            resultList.add(recommendDetail);
            return resultList;
        }
        // For same-goods gifts the threshold applies per goods, so each condition goods gets a
        // separate detail with its own gap.
        Integer conditionCount = buySingleCampaign.getGoodsEveryPackageSingleDiscountRule().getThresholdCount();
        for (GoodsInfo goodsInfo : canUseConditionGoods) {
            GoodsBuySingleFreeRecommendDetail recommendDetail = new GoodsBuySingleFreeRecommendDetail();
            // With a threshold of 3 and a count of 1 the gap is 2; a count above the threshold
            // gives a negative gap, which is stored as is.
            int buyEveryGap = conditionCount - goodsInfo.getCount();
            recommendDetail.setCampaignId(buySingleCampaign.getCampaignId());
            recommendDetail.setCampaignType(buySingleCampaign.getCampaignType());
            recommendDetail.setCampaign(buySingleCampaign);
            recommendDetail.setThresholdGap(buyEveryGap);
            recommendDetail.getCanUseConditionGoodsList().add(new GoodsDetailBean(goodsInfo.getGoodsNo(), goodsInfo.getDiscountCount()));
            // The incoming GoodsInfo object itself is stored as the needed goods, so later changes
            // to it show through here.
            recommendDetail.getNeedConditionGoodsList().add(goodsInfo);
            resultList.add(recommendDetail);
        }
        return resultList;
    }

    /**
     * The mode list is ignored; every mode gets the lowest-threshold-first ordering.
     */
    public static Comparator getComparator(List<CampaignRecommendMode> AlternativeMode) {
        return LOWEST_GOODS_THRESHOLD_COMPARATOR;
    }

}
