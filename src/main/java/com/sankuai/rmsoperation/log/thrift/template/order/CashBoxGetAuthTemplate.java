/*
 * Carries the applier name, approver name and operation text of a cash-box authorization log entry
 * as a Thrift struct, with each field tagged for output under the "system" template key only.
 * Lombok's equals and hashCode compare only these three fields, not inherited BaseTemplate state.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 收银授权模板
 *
 */
@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString
public class CashBoxGetAuthTemplate extends BaseTemplate {

    /**
     * 申请者名称
     */
    @OutputFiled(
            {
                    @OutputFiledTpl(index = 1, tplKey = "system"),
            }
    )
    private String applierName;

    /**
     * 审批者名称
     */
    @OutputFiled(
            {
                    // Under "system" this field takes index 2 with the prefix 由, between the
                    // applier at index 1 and the operation at index 3.
                    @OutputFiledTpl(index = 2, prefix = "由",
                            tplKey = "system"),
            }
    )
    private String approveName;


    @OutputFiled(
            {
                    @OutputFiledTpl(index = 3, prefix = "授权",
                            tplKey = "system"),
            }
    )
    private String operate;

}
