/*
 * Lombok data holder for one extra fee: its number, type code and original price.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Data;

@Data
public class AdditionalFee {

    private String additionalFeeNo; //额外费用编号

    private int additionalFeeType; //额外费用类型

    private long originalTotalPrice; //计费（原价）
}
