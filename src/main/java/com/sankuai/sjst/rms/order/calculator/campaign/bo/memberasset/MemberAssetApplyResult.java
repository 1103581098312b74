package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

/**
 * 积分储值应用结果
 */
@Data
public class MemberAssetApplyResult {

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 基础订单
     */
    private Order order;

}
