package com.sankuai.sjst.rms.ls.aftersale.client.request;

import lombok.Data;

/**
 * ls Api 请求参数
 * 订单修改 就餐人数接口
 */
@Data
public class OrderUpdateRequest {
    private int version;

    private String orderId;

    /**
     * Held as a double, so a fractional count such as 2.5 fits this type.
     */
    private double customerNum;


}
