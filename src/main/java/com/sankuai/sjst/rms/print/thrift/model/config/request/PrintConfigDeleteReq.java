/*
 * Names the print configuration to delete by its primary key, sent as a Thrift struct with a
 * single field.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(b="打印配置删除请求",
        i = {@FieldDoc(a = "configId", d = "打印配置主键id，不能为空", k = Requiredness.REQUIRED, f = "304")})
public class PrintConfigDeleteReq {
    private Long configId;

    @Override
    public String toString() {
        return "PrintConfigDeleteReq(configId=" + getConfigId() + ")";
    }

    // Unlike the assigned-item query, this id is REQUIRED in Thrift metadata. The boxed Long still
    // lets a caller build the object with it unset.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Long getConfigId() {
        return configId;
    }

    @ThriftField
    public void setConfigId(Long configId) {
        this.configId = configId;
    }
}
