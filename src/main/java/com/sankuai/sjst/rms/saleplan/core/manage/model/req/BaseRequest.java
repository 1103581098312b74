/*
 * Thrift-serialized request holding one business identity string, with Lombok supplying accessors,
 * equals and hashCode.
 */
package com.sankuai.sjst.rms.saleplan.core.manage.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @className: BaseRequest
 * @description: 基本请求
 */
@EqualsAndHashCode
@Data
@ThriftStruct
@TypeDoc(description = "基本入参")
public class BaseRequest {

    /**
     * Thrift field id 1; the field is public, so it can also be set directly.
     */
    @ThriftField(1)
    @FieldDoc(description = "业务身份")
    public String identify;
}
