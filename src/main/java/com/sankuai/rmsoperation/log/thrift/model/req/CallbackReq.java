/*
 * Thrift argument for a callback call, carrying all its parameters as one string-to-string map.
 */
package com.sankuai.rmsoperation.log.thrift.model.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.util.Map;

import lombok.Data;

@Data
@ThriftStruct
@TypeDoc(description = "回调接口参数")
public class CallbackReq {
    /**
     * Marked REQUIRED in the Thrift schema, but the map may still be empty.
     */
    @FieldDoc(description = "回调参数")
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Map<String, String> param;

}
