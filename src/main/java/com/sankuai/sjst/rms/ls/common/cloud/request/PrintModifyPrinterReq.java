/*
 * Thrift request for modifying one printer, carrying the printer itself and the list of
 * configuration mappings it is bound to.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterConfigMappingTO;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintCloudPrinterTO;

import java.util.List;

import lombok.Data;

@Data
@ThriftStruct
public class PrintModifyPrinterReq {
    /**
     * Thrift field ids 1 and 2 fix the wire layout; both fields are optional, so either may be
     * null after decoding.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.OPTIONAL)
    public PrintCloudPrinterTO printerTO;

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    @FieldDoc(description = "打印机绑定的档口")
    public List<PrintCloudPrinterConfigMappingTO> printerConfigMappingList;
}
