/*
 * One distributed-payment entry, made of the inherited action, name and label at indexes 1 to 3
 * plus afterName at index 4 with a full-width colon prefix. Lombok's all-args constructor takes
 * only afterName, so the inherited fields need their setters.
 */
package com.sankuai.rmsoperation.log.thrift.template.system;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName PaymentDistributeTemplate
 * @Description yd系统支付分配日志变量
 * <p>
 **/
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PaymentDistributeTemplate extends PaymentBaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(
                    index = 4,
                    prefix = "：",
                    tplKey = "system"
            )
    })
    private String afterName;


}
