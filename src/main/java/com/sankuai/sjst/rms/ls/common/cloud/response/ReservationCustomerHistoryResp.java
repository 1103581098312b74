package com.sankuai.sjst.rms.ls.common.cloud.response;

import lombok.Data;

/**
 * 用户取消次数、超时次数、完成预定次数 返回值
 *
 */
@Data
public class ReservationCustomerHistoryResp {

    // 订单完成次数
    public int orderTimes;

    // 取消次数
    public int cancelTimes;

    // 超时次数
    public int exceedTimes;
}
