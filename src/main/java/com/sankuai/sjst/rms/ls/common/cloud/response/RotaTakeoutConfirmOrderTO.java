/*
 * Lombok-built record of one confirmed takeout order, holding the platform and internal order ids,
 * times, expected income, diner count and confirmation status.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RotaTakeoutConfirmOrderTO {
    /**
     * 外卖平台orderId
     */
    private String platformOrderId;
    /**
     * 确认时间
     */
    private Long confirmTime;
    /**
     * 预计收入
     */
    private Long orderIncome;
    /**
     * 外卖单orderId
     */
    public Long orderId;

    /**
     * 用餐人数
     */
    public Integer peopleCount;

    /**
     * 是否确认
     */
    public Integer status;

    /**
     * 下单时间
     */
    public long orderTime;



}
