/*
 * Carries a single success flag back to the caller as required Thrift field 1.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.beans.ConstructorProperties;

@ThriftStruct
@TypeDoc(
        b = "商品关联默认打印配置响应数据",
        i = {
                @FieldDoc(a = "result", d = "成功还是失败，注意必填字段", f = "true", k = Requiredness.REQUIRED),
        }
)
public class PrintDefaultConfigAssignRespTO {

    private boolean result;

    @Override
    public String toString() {
        return "PrintDefaultConfigAssignRespTO(result=" + isResult() + ")";
    }

    // Names the argument "result" so bean-aware tools can map the property to this constructor.
    @ConstructorProperties("result")
    public PrintDefaultConfigAssignRespTO(boolean result) {
        this.result = result;
    }

    // Leaves result at the primitive default false, so a response built this way reads as failure
    // until setResult is called.
    public PrintDefaultConfigAssignRespTO() {}

    // A primitive boolean cannot be null, so this REQUIRED field always has a value to encode.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public boolean isResult() {
        return result;
    }

    @ThriftField
    public void setResult(boolean result) {
        this.result = result;
    }
}
