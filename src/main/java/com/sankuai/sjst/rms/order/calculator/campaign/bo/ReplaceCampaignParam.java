/*
 * Gathers the inputs for replacing a campaign on an order: the order, the campaign detail, a POS
 * version and the discount limits this order may still use.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class ReplaceCampaignParam {

    private Order order;

    private AbstractCampaignDetail campaignDetail;

    private int posVersion;

    /**
     * 当前订单可用 limit 信息 即 orderLimit 与 limitCycle 均满足的 limitUsed
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * Sets posVersion to 0, which is already the int default; order, campaignDetail and
     * discountLimitUsedList stay null until set.
     */
    public ReplaceCampaignParam() {
        this.posVersion = 0;
    }
}
