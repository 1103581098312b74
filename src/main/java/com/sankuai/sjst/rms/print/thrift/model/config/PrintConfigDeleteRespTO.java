/*
 * Reports the outcome of deleting a print configuration as one boxed Boolean carried in Thrift
 * field 1. Because the flag is boxed it can hold true, false or null, unlike the primitive flags
 * used for category and item binding replies.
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
 *删除配置响应数据
 */
@ToString
@TypeDoc(
        b = "打印配置删除响应数据",
        i = @FieldDoc(
                a = "result",
                d = "成功还是失败",
                f = "true",
                k = Requiredness.OPTIONAL
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigDeleteRespTO {

    /**
     * A Boolean object, so an object built with the empty constructor holds null rather than
     * false.
     */
    private Boolean result;

    @ConstructorProperties("result")
    public PrintConfigDeleteRespTO(Boolean result) {
        this.result = result;
    }

    /**
     * Callers that unbox this value, for example in an if test, get a NullPointerException when it
     * is null.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Boolean getResult() {
        return result;
    }

    @ThriftField
    public void setResult(Boolean result) {
        this.result = result;
    }
}
