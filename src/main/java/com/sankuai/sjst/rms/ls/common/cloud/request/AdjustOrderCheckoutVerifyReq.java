/*
 * Mutable request holding a local id, order number, order version and paid amount; Lombok
 * generates accessors, equality and a no-args constructor.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class AdjustOrderCheckoutVerifyReq {

    private String localId;
    private String orderNo;
    /**
     * Primitive fields default to 0 when unset, so an absent value reads the same as zero.
     */
    private int orderVersion;
    private long payed;
}
