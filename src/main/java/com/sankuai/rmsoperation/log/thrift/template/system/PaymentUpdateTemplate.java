/*
 * One updated-payment entry that adds beforeName and afterName to the inherited action, name and
 * label, all under the "system" key. Lombok's all-args constructor takes (beforeName, afterName)
 * in that order, and the inherited fields are set through setters.
 */
package com.sankuai.rmsoperation.log.thrift.template.system;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ClassName PaymentUpdateTemplate
 * @Description yd系统支付更新日志变量
 * <p>
 **/
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PaymentUpdateTemplate extends PaymentBaseTemplate {

    @OutputFiled({
            @OutputFiledTpl(
                    index = 4,
                    prefix = "：",
                    tplKey = "system"
            )
    })
    private String beforeName;

    /**
     * Takes index 5, one past beforeName, with the prefix "->" where beforeName's prefix is a
     * full-width colon.
     */
    @OutputFiled({
            @OutputFiledTpl(
                    index = 5,
                    prefix = "->",
                    tplKey = "system"
            )
    })
    private String afterName;


}
