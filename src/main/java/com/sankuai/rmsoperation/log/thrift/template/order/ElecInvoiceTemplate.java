/*
 * Extends BaseInvoiceTemplate with the total amount of an electronic invoice for Thrift logging.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class ElecInvoiceTemplate extends BaseInvoiceTemplate {
    /**
     * Only the pos channel has an entry for the amount: Type.money at index 3, with format ￥0.00
     * and a leading comma in its prefix.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", prefix = ", 开票金额:", format = "￥0.00", index = 3,type = Type.money)})
    private Long totalAmount;
}
