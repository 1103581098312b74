package com.sankuai.sjst.rms.ls.aftersale.client.response;

import lombok.Data;

/**
 * <p>
 * 订单更新回应
 */
@Data
public class OrderUpdateResponse {

    /**
     * 订单版本号
     */
    private int orderVersion;
}
