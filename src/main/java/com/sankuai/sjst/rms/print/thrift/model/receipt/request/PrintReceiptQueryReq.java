/*
 * Request struct for querying receipts, with three optional Thrift fields: brandId, source and a
 * list of receipt type ids. Every field may be left null, so a request with nothing set is still
 * valid on the wire. How null values are read is up to the receiving service.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

import java.util.List;

@ToString
@ThriftStruct
@TypeDoc(
        b = "票据查询请求",
        i = {
                @FieldDoc(
                        a = "brandId",
                        d = "品牌id",
                        f = "0",
                        k = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        a = "source",
                        d = "来源：1-总部，2-门店；可选，查询全部票据时不传，查询门店单个票据时需要传入",
                        f = "2",
                        k = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        a = "receiptTypes",
                        d = "票据类型id列表, 为null时查询全部票据",
                        f = "[1, 2, 3]",
                        k = Requiredness.OPTIONAL
                )
        }
)
public class PrintReceiptQueryReq {

    private Integer brandId;

    private Integer source;

    // The list reference is stored and returned as is, so changing the list after calling the
    // setter changes this request too. A null list and an empty list are different values on the
    // wire: an unset optional field is left out, while an empty list is sent with zero elements.
    private List<Integer> receiptTypes;

    // All three ids are optional here, unlike PrintReceiptModifyReq, where source and receiptType
    // are required.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBrandId() {
        return brandId;
    }

    // Setters carry no id, and the codec links each one to its getter by property name.
    @ThriftField
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSource() {
        return source;
    }

    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<Integer> getReceiptTypes() {
        return receiptTypes;
    }

    @ThriftField
    public void setReceiptTypes(List<Integer> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }
}
