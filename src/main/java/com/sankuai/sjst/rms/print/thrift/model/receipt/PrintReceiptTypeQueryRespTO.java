/*
 * Carries the list of receipt types returned by a type query, as the payload of
 * PrintReceiptTypeQueryResp; each element is a PrintReceiptTypeTO. The Swift codec reads the list
 * through the id-1 getter and fills it through the setter.
 */
package com.sankuai.sjst.rms.print.thrift.model.receipt;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(
        b = "票据类型查询返回结果数据",
        i = {
                @FieldDoc(
                        a = "printReceiptTypes",
                        d = "票据类型列表",
                        k = Requiredness.REQUIRED
                )
        }
)
public class PrintReceiptTypeQueryRespTO {

    // The list reference is stored and returned as is, so a caller who changes the list after
    // setting it also changes this object.
    private List<PrintReceiptTypeTO> printReceiptTypes;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public List<PrintReceiptTypeTO> getPrintReceiptTypes() {
        return printReceiptTypes;
    }

    @ThriftField
    public void setPrintReceiptTypes(List<PrintReceiptTypeTO> printReceiptTypes) {
        this.printReceiptTypes = printReceiptTypes;
    }
}
