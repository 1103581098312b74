/*
 * Carries a full print configuration for an update call as a Thrift struct, mirroring the create
 * request field for field. Per its type doc, the configuration's id must be non-null here, the
 * reverse of the create case.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigTO;

@ThriftStruct
@TypeDoc(b="打印配置更新请求",
        i = {@FieldDoc(a = "printConfig", d = "打印配置设置信息，更新配置id不能为null", k = Requiredness.REQUIRED)})
public class PrintConfigModifyReq {
    private PrintConfigTO printConfig;

    @Override
    public String toString() {
        return "PrintConfigModifyReq(printConfig=" + getPrintConfig() + ")";
    }

    // REQUIRED with field id 1, matching the create request's layout so both requests encode the
    // configuration identically.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public PrintConfigTO getPrintConfig() {
        return printConfig;
    }

    @ThriftField
    public void setPrintConfig(PrintConfigTO printConfig) {
        this.printConfig = printConfig;
    }
}
