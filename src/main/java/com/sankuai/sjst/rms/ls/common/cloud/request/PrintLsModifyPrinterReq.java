/*
 * Carries a printer update over Thrift: the printers, their links to print configs, and a flag
 * asking that the printers be washed. Each field is public and has a fixed Thrift field id, 1 to
 * 3, which the codec uses on the wire.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterConfigMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterTO;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The Thrift annotations mark every field OPTIONAL, so the codec accepts a message that omits any
 * of them. washPrinter is a primitive, so it is false unless set, while the two lists can be null.
 */
@ToString
@ThriftStruct
@NoArgsConstructor
@Data
public class PrintLsModifyPrinterReq {


    /**
     * 打印机信息
     */
    @FieldDoc(
            description = "打印机信息",
            name = "printerList",
            requiredness = Requiredness.REQUIRED)
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<PrintCloudPrinterTO> printerList;

    /**
     * 打印机档口关联关系
     */
    @FieldDoc(
            description = "打印机档口关联关系",
            name = "configMappingTO",
            requiredness = Requiredness.REQUIRED)
    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    public List<PrintCloudPrinterConfigMappingTO> configMappingList;

    /**
     * 是否清洗打印机
     */
    @FieldDoc(
            description = "是否清洗打印机",
            name = "washPrinter",
            requiredness = Requiredness.REQUIRED)
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.OPTIONAL)
    public boolean washPrinter;
}
