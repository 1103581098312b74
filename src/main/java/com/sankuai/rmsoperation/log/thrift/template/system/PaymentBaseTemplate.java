/*
 * Holds the three string fields that the delete, distribute and update payment entry classes
 * inherit: action, name and label. Each is tagged with OutputFiled under the "system" template key
 * at indexes 1 to 3, so subclasses number their own fields from 4 on. Lombok's @Data supplies
 * getters, setters, equals, hashCode and toString.
 */
package com.sankuai.rmsoperation.log.thrift.template.system;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName PaymentBaseTemplate
 * @Description yd系统支付日志公共变量
 * <p>
 **/
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PaymentBaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(
                    index = 1,
                    tplKey = "system"
            )
    })
    private String action;

    @OutputFiled({
            @OutputFiledTpl(
                    index = 2,
                    tplKey = "system"
            )
    })
    private String name;

    @OutputFiled({
            @OutputFiledTpl(
                    index = 3,
                    tplKey = "system"
            )
    })
    private String label;
}
