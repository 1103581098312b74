/*
 * Holds the inputs of one promotion-matching pass: the order, the promotions in force, the check
 * time, limits already used, the CRM point amount and the extra campaign limits. It can be built
 * field by field or from a CampaignMatchModel plus a separate promotion list.
 * buildCampaignGoodsNoLimit then turns the extra limits into a lookup from campaign id to the
 * goods numbers that campaign is restricted to.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 算价版本2.0中，会话的上下文
 *
 */
@Data
@ToString
public class PromotionMatchRequest {
    /**
     * 商品
     */
    private final OrderInfo orderInfo;
    /**
     * 全局优惠
     */
    private List<Promotion> promotionList;

    /**
     * 算价时间，业务高级运营
     */
    private Date checkTime;

    /**
     * 已使用的计价单元的优惠额度和优惠次数
     */
    private List<DiscountLimitUsed> discountLimitUsedList;
    /**
     * crm积分费用金额
     */
    private BigDecimal crmPointCount;

    /**
     *  营销活动额外条件限制
     */
    private List<CampaignExtraLimitInfo> campaignExtraLimitInfoList;

    public PromotionMatchRequest(OrderInfo orderInfo, List<Promotion> promotionList, Date checkTime, List<DiscountLimitUsed> discountLimitUsedList, BigDecimal crmPointCount, List<CampaignExtraLimitInfo> campaignExtraLimitInfoList) {
        this.orderInfo = orderInfo;
        this.promotionList = promotionList;
        this.checkTime = checkTime;
        this.discountLimitUsedList = discountLimitUsedList;
        this.crmPointCount = crmPointCount;
        this.campaignExtraLimitInfoList = campaignExtraLimitInfoList;
    }

    /**
     * 构造算价上下文
     *
     * @param campaignMatchModel 算价请求
     * @param promotionList 生效的优惠
     */
    public PromotionMatchRequest(CampaignMatchModel campaignMatchModel, List<Promotion> promotionList) {
        // Every field except the promotion list comes from the model, so the caller passes the
        // effective promotions separately.
        this.orderInfo = campaignMatchModel.getOrderInfo();
        this.promotionList = promotionList;
        this.discountLimitUsedList = campaignMatchModel.getDiscountLimitUsedList();
        this.checkTime = campaignMatchModel.getCheckTime();
        this.crmPointCount = campaignMatchModel.getCrmPointCount();
        this.campaignExtraLimitInfoList = campaignMatchModel.getCampaignExtraLimitInfoList();
    }

    /**
     * 获取营销活动指定商品id限制
     *
     * @return map
     */
    public Map<Long, List<String>> buildCampaignGoodsNoLimit() {
        // With no extra limits, a new empty map is returned instead of null, so callers can look
        // up a campaign id without a null check.
        if (CollectionUtils.isEmpty(campaignExtraLimitInfoList)) {
            return new HashMap<>();
        }
        Map<Long, List<String>> map = new HashMap<>();
        for (CampaignExtraLimitInfo info : campaignExtraLimitInfoList) {
            // Entries that are null, lack a campaign id or have an empty goods list get no key in
            // the map.
            if (Objects.nonNull(info) && Objects.nonNull(info.getCampaignId())
                    && !CollectionUtils.isEmpty(info.getSpecifyGoodsNoList())) {
                // If a campaign id repeats, the later entry wins; for example, (7,[A]) followed by
                // (7,[B]) leaves 7 mapped to [B].
                map.put(info.getCampaignId(), info.getSpecifyGoodsNoList());
            }
        }
        return map;
    }

}
