/*
 * Carries one key/value pair of extra order information over Thrift. Both are strings, and both
 * are required as wire fields 1 and 2. Setters use a bare ThriftField that the codec matches to
 * the getter by property name.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.trade.req;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.ToString;

@ToString
@ThriftStruct
@TypeDoc(description = "在线交易-扩展信息对象")
public class ExtraInfoTO {

    @FieldDoc(
            description = "扩展信息Key",
            name = "key",
            requiredness = Requiredness.REQUIRED
    )
    private String key;

    /**
     * Documented as better not null, but the setter stores null without any check.
     */
    @FieldDoc(
            description = "扩展信息Value，不建议为Null",
            name = "value",
            requiredness = Requiredness.REQUIRED
    )
    private String value;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getKey() {
        return key;
    }

    @ThriftField
    public void setKey(String key) {
        this.key = key;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getValue() {
        return value;
    }

    @ThriftField
    public void setValue(String value) {
        this.value = value;
    }
}
