/*
 * Thrift struct carrying the tenant context of a call: tenant, store, organization, business line,
 * organization type and account. Every field is a primitive int, so any field the sender leaves
 * out decodes as 0, and reading code cannot tell an omitted value from an explicit 0. Per the
 * poiId FieldDoc, 0 there means the headquarters view, and orgId is documented as missing from
 * some gateway calls.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@TypeDoc(
        description = "租户req"
)
@ToString
@EqualsAndHashCode
@ThriftStruct
public class TenantReq {
    /**
     * Public no-argument constructor lets the Thrift codec create the struct before it fills the
     * annotated public fields.
     */
    public TenantReq() {}
    /**
     * 租户ID
     */
    @FieldDoc(
            description = "tenantId"
    )
    @ThriftField(1)
    @Getter
    @Setter
    public int tenantId;

    /**
     * 门店ID
     */
    @FieldDoc(
            description = "poiId,总部视角下传0"
    )
    @ThriftField(2)
    @Getter
    @Setter
    public int poiId;

    /**
     * 操作日志部分网关接口没传这个字段
     */
    @FieldDoc(
            description = "orgId, 操作日志部分网关接口没传这个字段"
    )
    @ThriftField(3)
    @Getter
    @Setter
    public int orgId;

    /**
     * 业务线
     */
    @FieldDoc(
            description = "业务线"
    )
    @ThriftField(4)
    @Getter
    @Setter
    public int businessLine;

    /**
     * 组织机构类型
     */
    @FieldDoc(
            description = "组织机构类型"
    )
    @ThriftField(5)
    @Getter
    @Setter
    public int orgType;

    /**
     * The account id has no Javadoc; like the other int fields it reads as 0 when the sender does
     * not set it.
     */
    @FieldDoc(
            description = "ep账号"
    )
    @ThriftField(6)
    @Getter
    @Setter
    public int accId;
}
