/*
 * Request struct for a receipt type query, holding a single optional integer field, type, at id 1.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        b = "票据类型查询请求",
        i = {
                @FieldDoc(
                        a = "type",
                        d = "可选，为1或者为空查询可编辑票据类型；2-查询除测试单外所有票据类型",
                        f = "1",
                        k = Requiredness.OPTIONAL
                )
        }
)
public class PrintReceiptTypeQueryReq {

    // Boxed so that leaving it unset reads as null, which a receiver can tell apart from any
    // number it might be sent.
    private Integer type;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getType() {
        return type;
    }

    @ThriftField
    public void setType(Integer type) {
        this.type = type;
    }
}
