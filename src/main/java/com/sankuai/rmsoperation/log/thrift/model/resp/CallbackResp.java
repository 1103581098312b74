/*
 * Thrift response for a callback, pairing a shared Status with a map of string results. With no
 * explicit constructor, the class relies on the implicit no-argument one that Lombok @Data leaves
 * in place.
 */
package com.sankuai.rmsoperation.log.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@Data
@TypeDoc(
        description = "写操作记录响应结果对象"
)
@ThriftStruct
public class CallbackResp {

    @ThriftField(1)
    @FieldDoc(
            description = "状态"
    )
    @Getter
    @Setter
    public Status status;
    /**
     * No empty map is assigned by default, so data is null until a setter or the codec fills it.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "回调结果"
    )
    @Getter
    @Setter
    public Map<String, String> data;
}
