/*
 * Plain Lombok @Data holder for a card grade's rights: the member-price rate, discount-type flags,
 * single and list forms of discount and campaign settings, and stacking switches. No logic runs
 * here, and the public int constants are exposed for callers to compare against.
 */
package com.sankuai.ng.member.verification.common.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import lombok.Data;

import java.util.List;

/**
 * 等级权限DTO
 */
@Data
@Keep
public class GradeRightDTO {
    public static final int MEMBER_RULE_DISCOUNT_ENABLE_VALUE = 3;
    public static final int EQUITY_DISCOUNT_ENABLE_VALUE = 1;
    public static final int EQUITY_PRICE_ENABLE_VALUE = 1;
    /**
     * 会员价折扣（9折 = 90）
     */
    private int vipPrice;

    /**
     * 有哪些折扣方式的标识，mask类型
     */
    private int discountType;

    /**
     * 折扣信息
     */
    private DiscountDTO discountInfo;

    /**
     * 加价购具体方案等(只是告知是否开启)
     */
    private String other;

    /**
     * 卡权益全品折结账是否可以折上折
     */
    @Deprecated
    private boolean fullAssetUseDiscount;

    /**
     * 有哪些全品折折上折方式的标识，(1 可以和 2 会员卡开启 3 都可以 4 都不可以)
     */

    private int assetUseDiscountType;

    /**
     * 卡权益切换会员结账方式的权益设置 storeMemberRule
     */
    private StoreCampaignTO campaignRule;

    /**
     * 会员价是否和除变价外其他折扣同享
     */
    private boolean vipPriceDiscountTogether;

    /**
     * List form kept alongside the single campaignRule field; the two are set independently.
     */
    private List<StoreCampaignTO> campaignRules;

    /**
     * List form kept alongside the single discountInfo field; nothing here keeps them in step.
     */
    private List<DiscountDTO> discountInfos;

    private String discountDTOStr;
}
