/*
 * Lombok-built row of takeout income for one payment type, giving its code, number, name, payment
 * count and total amount.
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
public class RotaTakeoutIncomeTO {
    /**
     * 付款类型
     */
    private Integer payType;

    /**
     * 付款类型编号
     */
    private String payTypeNo;

    /**
     * 付款类型名称
     */
    private String payTypeName;

    /**
     * 付款笔数
     */
    private Integer payCount;

    /**
     * 收入总额
     */
    private Long incomeTotalAmount;

}
