/*
 * Response struct holding only a required status, for calls whose result is just success or
 * failure. The field's documentation sits in the class-level @TypeDoc fields list instead of on
 * the field.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(
    description = "返回结果",
    fields = {@FieldDoc(description = "状态", name = "status", requiredness = Requiredness.REQUIRED)}
)
public class CommonResp {

    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

}
