/*
 * Holds the common inputs for applying a discount to an order, with Lombok generating the
 * accessors.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;
import lombok.ToString;

/**
 * 基础的applyDiscount的参数
 *
 */
@Data
@ToString
public class BaseApplyParam {

    /**订单信息*/
    private Order order;
    /**
     * 是否强制击中 默认 false 非强制
     */
    private boolean force;
    /**
     * 未过期的活动
     */
    private boolean nonExpiredCampaign = true;
    /**
     * 当前值击中的时间
     */
    private long currentApplyTime = 0;

    /**
     * Stays 0 until a caller sets it, like currentApplyTime.
     */
    private int posVersion = 0;

    /**
     *  共享分组
     */
    private UpdateShareGroupParam allSharedGroupParam;

}
