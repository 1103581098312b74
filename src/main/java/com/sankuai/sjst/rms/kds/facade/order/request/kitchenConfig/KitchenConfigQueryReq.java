/*
 * Query request that names a store and the KDS devices whose kitchen configuration is wanted. It
 * is shaped for both Thrift transport and Java serialization.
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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(category = TypeCategory.CLASS,
        name = "KitchenConfigQueryReq",
        description = "修改后厨模式通用配置请求体")
@ThriftStruct
public class KitchenConfigQueryReq implements Serializable {

    /**
     * Swift reads and writes these public fields directly by Thrift field id. Ids 1 and 2 fix the
     * wire layout, so renumbering them breaks existing callers.
     */
    @FieldDoc(description = "kds设备id", name = "deviceId", type = Long.class)
    @ThriftField(1)
    public List<Long> deviceId;

    @FieldDoc(description = "poiId", name = "poiId", type = Long.class)
    @ThriftField(2)
    public Integer poiId;
}
