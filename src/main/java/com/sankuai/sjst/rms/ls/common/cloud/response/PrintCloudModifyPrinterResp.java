/*
 * Thrift-serialisable result of modifying a printer or dish-dispatch setup, pairing a print status
 * with optional printer data. @ThriftStruct and the no-args constructor let the Swift codec create
 * the object and fill its fields by id.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.sjst.rms.ls.common.cloud.to.PrintStatus;
import com.sankuai.sjst.rms.print.thrift.model.config.PrintPrinterTO;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 修改打印/出餐
 */
@Data
@ThriftStruct
@NoArgsConstructor
public class PrintCloudModifyPrinterResp {

    /**
     * Keep field ids 1 and 2 stable, because peers decode by id and renumbering breaks
     * compatibility.
     */
    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    @FieldDoc(description = "状态", requiredness = Requiredness.REQUIRED, name = "status")
    public PrintStatus status;

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.OPTIONAL)
    @FieldDoc(description = "数据", requiredness = Requiredness.OPTIONAL, name = "data")
    public PrintPrinterTO data;
}
