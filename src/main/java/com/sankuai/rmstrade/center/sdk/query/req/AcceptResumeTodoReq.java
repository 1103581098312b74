/*
 * Request for a to-do query that carries accept-order search types as integer codes. Swift
 * serializes it as a Thrift struct, and Lombok supplies the accessors and both constructors.
 */
package com.sankuai.rmstrade.center.sdk.query.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ThriftStruct
@Data
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "待办查询")
public final class AcceptResumeTodoReq {

    /**
     * Thrift field id 1 keys this list on the wire, so renumbering it breaks existing peers.
     * Nothing sets a default, so the list may be null.
     */
    @ThriftField(1)
    @FieldDoc(description = "接单类型，@link AcceptOrderSearchTypeEnum", example = "")
    public List<Integer> acceptOrderSearchTypeList;

}
