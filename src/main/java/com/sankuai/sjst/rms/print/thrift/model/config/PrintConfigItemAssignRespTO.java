/*
 * Reports whether binding a product to print configurations succeeded, as one required Thrift
 * boolean. It is built either empty and filled by setResult or in one step through the
 * one-argument constructor, and @ToString prints the flag.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;

/**
 * 商品绑定打印配置响应数据
 */
@ToString
@TypeDoc(
        b = "商品绑定打印配置响应数据",
        i = @FieldDoc(
                a = "result",
                d = "成功还是失败，注意必填字段",
                f = "true",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigItemAssignRespTO {

    /**
     * Primitive boolean, so it defaults to false and can never be null on the wire.
     */
    private boolean result;

    @ConstructorProperties("result")
    public PrintConfigItemAssignRespTO(boolean result) {
        this.result = result;
    }

    /**
     * The getter uses the is-prefix because the field is a primitive boolean; the codec treats it
     * as Thrift field 1.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public boolean isResult() {
        return result;
    }

    @ThriftField
    public void setResult(boolean result) {
        this.result = result;
    }
}
