/*
 * Holds the count and amount of whole-order cancellations as boxed values, so either can be null.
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
public class WholeOrderCancelTO {
    private Integer cancelCount;//退单数
    private Long cancelAmt;//退单金额
}
