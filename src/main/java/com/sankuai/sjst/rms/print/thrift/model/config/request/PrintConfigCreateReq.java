/*
 * Wraps a full print configuration for a create call as a Thrift struct with one field. Per the
 * type doc, the configuration's id must be null on create. That is what separates it from the
 * modify request, which carries the same type under the same field id.
 */
package com.sankuai.sjst.rms.print.thrift.model.config.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintConfigTO;

@ThriftStruct
@TypeDoc(b="打印配置创建请求",
        i = {@FieldDoc(a = "printConfig", d = "打印配置设置信息，创建配置id为null", k = Requiredness.REQUIRED)})
public class PrintConfigCreateReq {
    private PrintConfigTO printConfig;

    @Override
    public String toString() {
        return "PrintConfigCreateReq(printConfig=" + getPrintConfig() + ")";
    }

    // Marked REQUIRED, so the field is declared mandatory in the struct's Thrift metadata.
    @ThriftField(requiredness = ThriftField.Requiredness.REQUIRED, value = 1)
    public PrintConfigTO getPrintConfig() {
        return printConfig;
    }

    @ThriftField
    public void setPrintConfig(PrintConfigTO printConfig) {
        this.printConfig = printConfig;
    }
}
