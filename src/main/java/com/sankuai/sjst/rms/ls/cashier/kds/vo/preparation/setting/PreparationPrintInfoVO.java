/*
 * Carries a preparation rule's print settings as a Thrift struct: whether the estimate ticket
 * prints (1 off, 2 on by default), the bound printer ID, and the printer name. Lombok adds
 * accessors, a builder and both constructors, and the public fields can also be set directly.
 */
package com.sankuai.sjst.rms.ls.cashier.kds.vo.preparation.setting;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Thrift field IDs 1 to 3 define the wire layout, so new fields need fresh IDs.
 */
@ThriftStruct
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PreparationPrintInfoVO {
    /**
     * 打印预估票据：1关，2开(默认)
     */
    @ThriftField(1)
    @FieldDoc(
        description = "打印预估票据：1关 ，2开(默认)",
        name = "materialSort"
    )
    public Integer printEstimate;


    /**
     * 绑定的打印机ID
     * 存储在ls，云端不会存储
     */
    @ThriftField(2)
    @FieldDoc(
            description = "绑定的打印机ID：存储在ls，云端不会存储",
            name = "printerId"
    )
    public Long printerId;

    /**
     * 绑定的打印机名称
     * 需要查询出来
     */
    @ThriftField(3)
    @FieldDoc(
            description = "绑定的打印机名称，查询出来的",
            name = "printerName"
    )
    public String printerName;



}
