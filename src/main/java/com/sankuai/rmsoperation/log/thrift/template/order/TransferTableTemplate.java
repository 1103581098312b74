/*
 * Records a table transfer for the log with two pos-only fields: the source table at index 2 and
 * the target at index 3, marked by the prefix 转. Lombok's equals and hashCode cover only these two
 * fields.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TransferTableTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * 原餐桌号
     */
    @OutputFiled({@OutputFiledTpl(index = 2, tplKey = "pos")})
    private String fromTableName;

    /**
     * 新餐桌号
     */
    @OutputFiled({@OutputFiledTpl(index = 3, tplKey = "pos", prefix = "转")})
    private String toTableName;

}
