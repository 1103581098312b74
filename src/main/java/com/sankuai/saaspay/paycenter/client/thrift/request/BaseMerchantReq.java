/*
 * Common merchant scope for pay-center Thrift requests: a tenant, a store and an optional
 * organization, inherited by the batch request structs below.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ThriftStruct
@ToString
@EqualsAndHashCode
@Setter
@Getter
public class BaseMerchantReq {

    /**
     * Tenant is REQUIRED in Thrift; it, the store and the organization are all marked by the
     * request-field annotation as taken from CONTEXT.
     */
    @FieldDoc(description = "租户")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1001)
    private String tenantId;

    @FieldDoc(description = "门店")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1002)
    private String poiId;

    /**
     * Organization keeps default requiredness, so unlike tenant and store it may be left null.
     */
    @FieldDoc(description = "组织机构")
    @ShepherdAPIReqField(from = ShepherdAPIReqField.FieldFrom.CONTEXT)
    @ThriftField(value = 1003)
    private String orgId;

}
