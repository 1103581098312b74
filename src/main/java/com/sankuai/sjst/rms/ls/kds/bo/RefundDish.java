/*
 * Public fields for one refunded dish, built through the builder or the all-args constructor.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class RefundDish {
    public String tradeNo;
    public String skuNo;
    public Integer count;
}
