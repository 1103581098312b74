/*
 * Response struct pairing a required status with an optional single Bill. Lombok on the class
 * generates accessors and toString, and the field-level annotations replace those accessors so the
 * Thrift ids can be attached.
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
@TypeDoc(description = "账单信息返回对象")
public class BillTOResp {
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;

    /**
     * Optional, so a decoded response may hold null here and status should be read first; the type
     * is written fully qualified rather than imported.
     */
    @FieldDoc(description = "账单信息", name = "bill", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private com.sankuai.rmsbill.orderbill.thrift.model.Bill bill;

}
