/*
 * Adds an invoice type name that prints bare at index 2, only under the pos key.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class BaseInvoiceTemplate extends OrderBaseWithPrefixTemplate {
    @OutputFiled(@OutputFiledTpl(tplKey = POS_TPL_KEY, index = 2))
    private String invoiceTypeName;
    /**
     * Has no OutputFiled annotation, so output skips it and it never appears in the rendered text.
     */
    private int invoiceType;
}
