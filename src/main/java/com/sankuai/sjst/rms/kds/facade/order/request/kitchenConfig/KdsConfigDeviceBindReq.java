/*
 * Thrift request carrying a list of KDS device ids together with the store, tenant and
 * organization identifiers they belong to. Each field is public and tagged with a Thrift field id,
 * which the Swift codec reads to encode and decode it. Lombok adds accessors, a builder and both
 * constructors.
 */
package com.sankuai.sjst.rms.kds.facade.order.request.kitchenConfig;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 查询kds设备数量请求体
 *
 */
@Data
@TypeDoc(
        name = "KdsConfigDeviceBindReq",
        description = "查询kds设备数量请求体",
        category = TypeCategory.CLASS
)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class KdsConfigDeviceBindReq implements Serializable {


    /**
     * Thrift ids 1 to 5 identify the fields on the wire. Renumbering or reusing them breaks
     * compatibility with peers built against the current ids.
     */
    @ThriftField(1)
    @FieldDoc(
            name = "deviceId",
            description = "kds设备id",
            type = Long.class
    )
    public List<Long> deviceId;

    @ThriftField(2)
    @FieldDoc(
            name = "poiId",
            description = "poiId",
            type = Integer.class
    )
    public Integer poiId;



    @ThriftField(3)
    @FieldDoc(
            name = "tenantId",
            description = "tenantId",
            type = Integer.class
    )
    public Integer tenantId;

    @ThriftField(4)
    @FieldDoc(
            name = "orgType",
            description = "orgType",
            type = Integer.class
    )
    public Integer orgType;


    @ThriftField(5)
    @FieldDoc(
            name = "orgId",
            description = "orgId",
            type = Integer.class
    )
    public Integer orgId;



}
