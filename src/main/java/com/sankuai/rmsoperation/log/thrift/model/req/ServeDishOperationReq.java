/*
 * Thrift struct naming one order to query by tenant, order local id and store; Lombok @Data adds
 * equals, hashCode and toString over all three fields.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@ThriftStruct
public class ServeDishOperationReq {

    public ServeDishOperationReq(){

    }

    @FieldDoc(
            description = "租户ID"
    )
    @ThriftField(1)
    @Getter
    @Setter
    public Long tenantId;
    @FieldDoc(
            description = "订单本地ID"
    )
    @ThriftField(2)
    @Getter
    @Setter
    public String orderLocalId;
    /**
     * Integer here, unlike the primitive int poiId in TenantReq, so an unsent store id stays null.
     */
    @FieldDoc(
            description = "门店id"
    )
    @ThriftField(3)
    @Getter
    @Setter
    public Integer poiId;
}
