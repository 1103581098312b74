/*
 * Carries one optional print configuration id for a request that asks which item ids are assigned
 * to that configuration. It is a Thrift struct: the Swift codec reads the value through the
 * getter, which holds the field id, and writes it back through the matching setter.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(b="查询已分配的商品id列表请求",
        i = {@FieldDoc(a = "configId", d = "打印配置Id", k = Requiredness.OPTIONAL, f = "304")})
public class PrintConfigAssignedItemIdsQueryReq {
    private Long configId;

    @Override
    public String toString() {
        return "PrintConfigAssignedItemIdsQueryReq(configId=" + getConfigId() + ")";
    }

    @ThriftField(requiredness = ThriftField.Requiredness.OPTIONAL, value = 1)
    public Long getConfigId() {
        return configId;
    }

    @ThriftField
    public void setConfigId(Long configId) {
        this.configId = configId;
    }
}
