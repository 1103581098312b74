/*
 * Holds the discounts applied within one share group and counts them: each member flag that is
 * true adds one, and each non-empty list adds its size. Lombok supplies the accessors and a public
 * builder. The no-arg constructor is private and the all-args one package-private, so code outside
 * this package builds instances through the builder.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 每个活动的执行到的共量份额
 */
@Data
@Builder(access = AccessLevel.PUBLIC)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class DiscountShareGroupParam {

    /**
     * 是否为会员价活动,折扣 or 会员减价
     */
    private boolean memberPrice;

    /**
     * 是否为老会员折扣
     */
    private boolean oldMemberDiscount;

    /**
     * 商户活动
     */
    private List<AbstractCampaignMatchResult> campaignMatchResults;

    /**
     * 会员活动
     */
    private List<AbstractCampaignMatchResult> memberCampaignMatchResults;

    /**
     * 会员券
     */
    private List<CouponInfo> memberCoupons;

    /**
     * 获取优惠的总条数
     * @return 条数count
     */
    public int getShareGroupDiscountTotalCount() {
        // Null or empty lists add zero instead of throwing. For example, memberPrice true,
        // oldMemberDiscount false, two campaign results, null member campaigns and one coupon give
        // 1 + 0 + 2 + 0 + 1 = 4.
        int totalCount = 0;
        // 会员优惠：会员价活动 或 老会员折扣
        totalCount += (memberPrice ? 1 : 0) + 0 + (oldMemberDiscount ? 1 : 0);
        // 商户活动
        totalCount += CollectionUtils.isNotEmpty(campaignMatchResults) ? campaignMatchResults.size() : 0;
        // 会员活动
        totalCount += CollectionUtils.isNotEmpty(memberCampaignMatchResults) ? memberCampaignMatchResults.size() : 0;
        // 会员券
        totalCount += CollectionUtils.isNotEmpty(memberCoupons) ? memberCoupons.size() : 0;
        return totalCount;
    }

}
