/*
 * Plain holder of six Integer identifiers for a login context, with Lombok accessors, equality and
 * both constructors.
 */
package com.sankuai.rmslocalserver.lsvirtual.model.export;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginContext2 {

    /**
     * The all-args constructor takes arguments in this declaration order, so reordering fields
     * silently changes which value lands in which field.
     */
    private Integer tenantId;

    private Integer poiId;

    private Integer orgId;

    private Integer accId;

    private Integer businessLine;

    private Integer orgType;

    // Text form uses the short type name "LoginContext".
    @Override
    public String toString() {
        return "LoginContext(tenantId=" + getTenantId() + ", poiId=" + getPoiId() + ", orgId=" + getOrgId()
                + ", accId=" + getAccId() + ", businessLine=" + getBusinessLine() + ", orgType=" + getOrgType() + ")";
    }

}
