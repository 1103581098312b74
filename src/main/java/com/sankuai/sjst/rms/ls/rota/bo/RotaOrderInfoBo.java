/*
 * Holds the count of checked-out orders and their order numbers; Lombok generates the accessors.
 */
package com.sankuai.sjst.rms.ls.rota.bo;

import java.util.Set;

import lombok.Data;

@Data
public class RotaOrderInfoBo {
    /**
     * 结账单个数
     */
    private int checkoutNumber;

    /**
     * 结账单单号
     */
    private Set<String> orderIds;
}
