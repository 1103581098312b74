/*
 * Lombok data holder for a cancellation count and amount, with builder and constructors.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckoutRetreatTO {
    /**
     * BigDecimal lets the count hold fractional quantities.
     */
    private BigDecimal cancelCount;
    private Long cancelAmt;

}
