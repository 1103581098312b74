/*
 * Holds string-valued fields named for optimum use, counts, timeouts and exceeded maximums; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import lombok.Data;

@Data
public class CatParam {

    private String lowlocalOptimalUsed;

    private String hignLocalOptimalUsed;

    private String discountsCount;

    private String shareGroupCount;

    private String threadPoolTimeOutCount;

    private String exceedMaxDiscountCount;

    private String exceedMaxShareGroupCount;
}
