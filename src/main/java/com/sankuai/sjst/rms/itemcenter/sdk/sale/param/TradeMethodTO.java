/*
 * Lombok data holder for a method: id, name, group id.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.param;

import lombok.Data;

@Data
public class TradeMethodTO {
    private Long methodId;
    private String name;
    private Long groupId;
}
