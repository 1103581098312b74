/*
 * Describes one receipt type as a Thrift struct with three required fields: an integer
 * receiptType, a name string and a printType string. Instances travel inside the list held by
 * PrintReceiptTypeQueryRespTO. The codec reads them through the numbered getters and writes them
 * back through the matching setters.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(
        b = "票据类型定义",
        i = {
                @FieldDoc(
                        a = "receiptType",
                        d = "票据类型id",
                        k = Requiredness.REQUIRED,
                        f = "1"
                ),
                @FieldDoc(
                        a = "name",
                        d = "票据名称, 如客单，结账单",
                        k = Requiredness.REQUIRED,
                        f = "客单"
                ),
                @FieldDoc(
                        a = "printType",
                        d = "小票类型, 如收银，后厨，标签",
                        k = Requiredness.REQUIRED,
                        f = "收银"
                )
        }
)
public class PrintReceiptTypeTO {

    // Boxed Integer, so an unset id stays null and does not read as 0.
    private Integer receiptType;

    private String name;

    private String printType;

    // Ids 1 to 3 are each value's identity on the wire, so renumbering them breaks exchange with
    // peers built on the old ids.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getReceiptType() {
        return receiptType;
    }

    // The setters carry no id, and the codec pairs each one with the getter of the same property
    // name.
    @ThriftField
    public void setReceiptType(Integer receiptType) {
        this.receiptType = receiptType;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getName() {
        return name;
    }

    @ThriftField
    public void setName(String name) {
        this.name = name;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getPrintType() {
        return printType;
    }

    @ThriftField
    public void setPrintType(String printType) {
        this.printType = printType;
    }
}
