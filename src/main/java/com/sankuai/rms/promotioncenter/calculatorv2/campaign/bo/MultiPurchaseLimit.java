/*
 * Groups a campaign, the goods taking part in it, its earlier usage records and this order's usage
 * counts for checking use-count limits. getCampaignLimitUsed finds the earlier record of one
 * discount.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @description 活动使用次数限制
 */
@Data
public class MultiPurchaseLimit {
    /**
     * 限制使用的活动
     */
    private AbstractCampaign campaign;

    /**
     * 参与活动的商品
     */
    List<GoodsDetailBean> goodsDetailBeans;

    /**
     * 活动已经使用的限制次数
     */
    private List<DiscountLimitUsed> discountLimitUsedList;


    /**
     * 活动在本单使用的限制次数
     */
    private Map<Long,Integer> curOrderUsedMap;


    /**
     * 按优惠唯一编号获取活动已经使用的限制次数，没有时返回null
     */
    public DiscountLimitUsed getCampaignLimitUsed(Long disNo) {
        // String.valueOf turns a null disNo into the text "null". The scan returns the first
        // record whose unique number equals that text.
        String strUniqueNo = String.valueOf(disNo);
        if (discountLimitUsedList != null && discountLimitUsedList.size() > 0) {
            for (DiscountLimitUsed discountLimitUsed : discountLimitUsedList) {
                if (discountLimitUsed.getDiscountIdentify().getDiscountUniqueNo().equals(strUniqueNo)) {
                    return discountLimitUsed;
                }
            }
        }
        return null;
    }


}
