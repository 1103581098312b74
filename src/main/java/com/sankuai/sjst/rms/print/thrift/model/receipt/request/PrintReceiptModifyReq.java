/*
 * Request struct for changing a receipt's settings, with five Thrift fields. source (id 1) and
 * receiptType (id 3) are declared required, while brandId, settingData and selected are optional.
 * Every value is a boxed Integer or a String, so a field the caller leaves unset reads back as
 * null and not as a default such as 0. The class only holds values, and any checking of them is
 * left to whoever receives the request.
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
        b = "票据查询请求",
        i = {
                @FieldDoc(
                        a = "source",
                        d = "来源，1:门店 2:总部",
                        f = "1",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "brandId",
                        d = "品牌id",
                        f = "0",
                        k = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        a = "receiptType",
                        d = "票据类型id",
                        f = "1",
                        k = Requiredness.REQUIRED
                ),
                @FieldDoc(
                        a = "settingData",
                        d = "自定义设置，json格式为空时传{}",
                        f = "{}",
                        k = Requiredness.OPTIONAL
                ),
                @FieldDoc(
                        a = "selected",
                        d = "是否选中使用， 0-未使用，1-使用中",
                        f = "1",
                        k = Requiredness.OPTIONAL
                )
        }
)
public class PrintReceiptModifyReq {

    // Declared required as field 1, together with receiptType at id 3, so a caller must set both
    // before sending.
    private Integer source;

    // Optional, so null means no brand was given, which differs from an explicit 0.
    private Integer brandId;

    private Integer receiptType;

    // Kept as a raw string, and nothing in this class parses or validates its content.
    private String settingData;

    // Boxed so that an unset flag can be told apart from 0.
    private Integer selected;

    // Ids 1 to 5 fix each value's place on the wire, so changing or reusing one breaks
    // compatibility with clients built on the old numbering.
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getSource() {
        return source;
    }

    // Setters omit the id, and the codec matches each one to the getter with the same name.
    @ThriftField
    public void setSource(Integer source) {
        this.source = source;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getBrandId() {
        return brandId;
    }

    @ThriftField
    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getReceiptType() {
        return receiptType;
    }

    @ThriftField
    public void setReceiptType(Integer receiptType) {
        this.receiptType = receiptType;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.OPTIONAL)
    public String getSettingData() {
        return settingData;
    }

    @ThriftField
    public void setSettingData(String settingData) {
        this.settingData = settingData;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Integer getSelected() {
        return selected;
    }

    @ThriftField
    public void setSelected(Integer selected) {
        this.selected = selected;
    }
}
