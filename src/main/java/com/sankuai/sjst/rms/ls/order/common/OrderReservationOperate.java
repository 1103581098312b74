/*
 * Carries the reservation order id and its booking channel on top of the BaseOperateParam fields,
 * and Lombok @Data generates the accessors.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Data;

/**
 * 订单预定处理参数
 *
 */
@Data
public class OrderReservationOperate extends BaseOperateParam {

    private String reservationOrderId;

    /**
     * 预定单渠道
     */
    private Integer bookSource;
}
