/*
 * Carries the single success flag returned after a receipt template update. It is a Thrift struct
 * whose one field, result, is declared required with id 1, while the Java field stays a nullable
 * Boolean.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

import java.beans.ConstructorProperties;

@ThriftStruct
@TypeDoc(b = "票据更新返回结果数据",
        i = @FieldDoc(a = "result", d = "更新成功还是失败", f = "true", k = Requiredness.REQUIRED)
)
public class PrintReceiptModifyRespTO {

    private Boolean result;

    @Override
    public String toString() {
        return "PrintReceiptModifyRespTO(result=" + getResult() + ")";
    }

    /**
     * Leaves result null, so setResult must be called before the required field is sent.
     */
    public PrintReceiptModifyRespTO() {
    }

    @ConstructorProperties("result")
    public PrintReceiptModifyRespTO(Boolean result) {
        this.result = result;
    }

    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public Boolean getResult() {
        return result;
    }

    @ThriftField
    public void setResult(Boolean result) {
        this.result = result;
    }
}
