/*
 * Lombok data holder pairing a refund count with its refund amount, built by builder or either
 * constructor.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckoutRefundTO {

    /**
     * 退单数
     */
    private Integer cancelCount;
    /**
     * 退单金额
     */
    private Long cancelAmt;

}
