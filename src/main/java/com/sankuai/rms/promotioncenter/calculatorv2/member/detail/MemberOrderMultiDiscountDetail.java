package com.sankuai.rms.promotioncenter.calculatorv2.member.detail;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.OrderMultiDiscountCampaignDetail;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 会员订单多重折扣
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberOrderMultiDiscountDetail extends OrderMultiDiscountCampaignDetail {
}
