package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;

/**
 * 基础优惠的参数
 *
 */
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class BaseDiscountParam {

    /**订单信息*/
    private Order order;
    /**
     * 检查时间
     */
    private Date checkTime;
    /**
     * 收银客户端版本
     */
    private int posVersion = 0;

}
