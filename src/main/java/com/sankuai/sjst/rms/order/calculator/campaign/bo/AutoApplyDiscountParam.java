package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.promotioncenter.base.bo.limit.DiscountLimitUsed;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 自动优惠击中的参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AutoApplyDiscountParam {

    /**
     * 订单信息
     */
    private Order order;

    /**
     * 活动信息
     */
    private List<AbstractCampaign> campaignList;

    /**
     * 检查时间
     */
    private Date checkTime;

    /**
     *  共享分组
     */
    private UpdateShareGroupParam allSharedGroupParam;

    /**
     * 限量使用详情
     */
    private List<DiscountLimitUsed> discountLimitUsedList;


}
