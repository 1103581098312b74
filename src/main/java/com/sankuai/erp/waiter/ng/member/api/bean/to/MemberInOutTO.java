/*
 * Pairs an order version with a SimpleCardDTO.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

public class MemberInOutTO {
    public int orderVersion;
    public SimpleCardDTO simpleCardDTO;

    public MemberInOutTO(Integer orderVersion, SimpleCardDTO simpleCardDTO) {
        // The Integer argument is unboxed into the int field, so a null orderVersion throws
        // NullPointerException.
        this.orderVersion = orderVersion;
        this.simpleCardDTO = simpleCardDTO;
    }
}
