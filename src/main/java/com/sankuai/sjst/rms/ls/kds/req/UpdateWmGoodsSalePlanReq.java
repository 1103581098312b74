/*
 * Mutable request giving skuId, spuId, wmSource, quantities, stockStatus and scmLinkSwitch through
 * Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.kds.req;

import lombok.Getter;
import lombok.Setter;

public class UpdateWmGoodsSalePlanReq {
    @Setter
    @Getter
    private long skuId;

    @Setter
    @Getter
    private long spuId;

    @Setter
    @Getter
    private int wmSource;

    @Setter
    @Getter
    private double totalQuantity;

    @Setter
    @Getter
    private double remainQuantity;

    /**
     * Only boxed field here, so it alone can be null.
     */
    @Setter
    @Getter
    private Integer stockStatus;

    @Setter
    @Getter
    private int scmLinkSwitch;
}
