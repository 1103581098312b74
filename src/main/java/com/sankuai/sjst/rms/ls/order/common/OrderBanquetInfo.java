/*
 * Banquet details for an order, holding only the name, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Data;

/**
 * 订单的宴会信息
 *
 */
@Data
public class OrderBanquetInfo {
    private String banquetName;
}
