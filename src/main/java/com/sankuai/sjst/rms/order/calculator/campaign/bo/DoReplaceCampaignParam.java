/*
 * Bundles the state after campaigns are replaced: the order, its discount details and the usage
 * counted against campaign-wide limits.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.Data;

import java.util.List;

/**
 * 替换活动后的所有参数
 **/
@Data
public class DoReplaceCampaignParam {

    private Order order;

    private List<AbstractDiscountDetail> campaignList;

    /**
     * 活动全场限制使用的数量
     */
    private List<DiscountLimitUsed> discountLimitUsedList;

    /**
     * Stores the three references as given, without copying, so later changes to the passed lists
     * are seen through this object.
     */
    public DoReplaceCampaignParam(Order order, List<AbstractDiscountDetail> campaignList,
            List<DiscountLimitUsed> discountLimitUsedList) {
        this.order = order;
        this.campaignList = campaignList;
        this.discountLimitUsedList = discountLimitUsedList;
    }

    /**
     * Leaves every field null for callers that fill it through the Lombok setters.
     */
    public DoReplaceCampaignParam() {
    }
}
