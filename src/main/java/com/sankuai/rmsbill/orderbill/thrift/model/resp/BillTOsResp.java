/*
 * Response struct carrying a required status, an optional list of Bill and an optional total
 * record count. The getters carry Thrift ids 1 to 3, and the setters carry bare @ThriftField
 * annotations for decoding.
 */
package com.sankuai.rmsbill.orderbill.thrift.model.resp;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.rmsbill.orderbill.thrift.model.Bill;
import com.sankuai.sjst.erp.skeleton.thrift.common.Status;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@ThriftStruct
@TypeDoc(description = "账单信息返回对象")
public class BillTOsResp {
    @FieldDoc(description = "返回状态", name = "status", requiredness = Requiredness.REQUIRED)
    @Getter(onMethod_ = {@ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)})
    @Setter(onMethod_ = @ThriftField)
    private Status status;
    /**
     * Optional and may be null after decoding, and on the wire a missing list is distinct from an
     * empty one.
     */
    @FieldDoc(description = "账单列表", name = "bills", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    private List<Bill> bills;
    /**
     * Thrift id 3 comes from the getter annotation. The field is also public, so code can read or
     * set it without the accessors.
     */
    @FieldDoc(description = "总记录数量", name = "totalRecords", requiredness = Requiredness.OPTIONAL)
    @Getter(onMethod_ = {@ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)})
    @Setter(onMethod_ = @ThriftField)
    public Integer totalRecords;
}
