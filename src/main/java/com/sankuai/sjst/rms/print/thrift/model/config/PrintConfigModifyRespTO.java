/*
 * Reports the outcome of modifying a print configuration as one boxed Boolean in Thrift field 1.
 * It can be created empty and filled by setResult, or created directly with the outcome.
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
 *修改配置响应数据
 */
@ToString
@TypeDoc(
        b = "修改打印配置响应数据",
        i = @FieldDoc(
                a = "result",
                d = "成功还是失败",
                f = "true",
                k = Requiredness.OPTIONAL
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigModifyRespTO {

    /**
     * Boxed Boolean, so an empty-constructed object holds null and callers must check for null
     * before unboxing.
     */
    private Boolean result;

    /**
     * Binds the single argument to the result property for one-step construction.
     */
    @ConstructorProperties("result")
    public PrintConfigModifyRespTO(Boolean result) {
        this.result = result;
    }

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Boolean getResult() {
        return result;
    }

    @ThriftField
    public void setResult(Boolean result) {
        this.result = result;
    }
}
