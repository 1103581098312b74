/*
 * Thrift request struct that names a monitor dashboard by tenant, merchant and dashboard name.
 * Lombok supplies getters, setters, a builder and both constructors. The numbered ThriftField ids
 * give each field its wire identity, so renumbering them breaks existing callers.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
@TypeDoc(description = "监控配置参数")
public class ConfigDashboardReq {

    @ThriftField(1)
    @FieldDoc(description = "租户号")
    public String tenant;

    @ThriftField(2)
    @FieldDoc(description = "商户号")
    public String merchant;

    @ThriftField(3)
    @FieldDoc(description = "大盘名称")
    public String name;
}
