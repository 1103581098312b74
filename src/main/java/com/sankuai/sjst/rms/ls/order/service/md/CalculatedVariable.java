/*
 * Carries the per-order input to the calculations, currently the customer count.
 */
package com.sankuai.sjst.rms.ls.order.service.md;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class CalculatedVariable {
    private Integer customerNum;
}
