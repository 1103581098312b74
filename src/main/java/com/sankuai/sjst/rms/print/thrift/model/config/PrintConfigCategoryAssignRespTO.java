/*
 * Reports whether binding a product category to a print configuration succeeded, as a single
 * required Thrift boolean. Lombok supplies the empty constructor next to the one-argument form,
 * and @ToString prints the flag.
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
 * 商品分类绑定打印配置响应数据
 */
@ToString
@TypeDoc(
        b = "商品分类绑定打印配置响应数据",
        i = @FieldDoc(
                a = "result",
                d = "成功还是失败，注意必填字段",
                f = "true",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigCategoryAssignRespTO {

    /**
     * Primitive boolean, so it is never null and an object made with the empty constructor reads
     * false until setResult is called.
     */
    private boolean result;

    /**
     * Lets the service answer in one step, e.g. new PrintConfigCategoryAssignRespTO(true).
     */
    @ConstructorProperties("result")
    public PrintConfigCategoryAssignRespTO(boolean result) {
        this.result = result;
    }

    /**
     * The is-prefix is the bean getter form for a primitive boolean; the codec maps it to Thrift
     * field 1.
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
