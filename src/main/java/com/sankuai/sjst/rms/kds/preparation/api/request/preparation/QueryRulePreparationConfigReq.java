/*
 * Thrift request struct that names one preparation config lookup by rule ID, organization ID and
 * store ID, with Lombok-generated accessors and both no-args and all-args constructors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class QueryRulePreparationConfigReq {

    @ThriftField(1)
    @FieldDoc(
            description = "规则ID",
            name = "ruleId"
    )
    public Long ruleId;

    /**
     * Each ID is a boxed Long, so any of them is null when the caller leaves it unset.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "组织机构ID",
            name = "orgId"
    )
    public Long orgId;

    @ThriftField(3)
    @FieldDoc(
            description = "门店ID",
            name = "poiId"
    )
    public Long poiId;
}
