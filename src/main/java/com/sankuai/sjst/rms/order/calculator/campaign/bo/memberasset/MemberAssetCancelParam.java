package com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.Data;

import java.util.Set;

/**
 * 积分储值取消参数
 */
@Data
public class MemberAssetCancelParam {

    /**
     * 基础订单
     */
    private Order order;

    /**
     * 要退积分储值的支付流水号
     */
    private Set<String> payNoList;

}
