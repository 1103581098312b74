/*
 * Groups a list of PaymentDistributeTemplate entries into one record that extends BaseTemplate.
 * Lombok builds the accessors and both constructors. The all-args constructor takes only
 * changedLogs, so fields inherited from BaseTemplate are set through their own setters.
 */
package com.sankuai.rmsoperation.log.thrift.template.system;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @ClassName PaymentDistributeLogs
 * @Description yd系统支付分配日志变量
 * <p>
 **/
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@Data
public class PaymentDistributeLogs extends BaseTemplate {

    /**
     * The annotation gives this field Type.list and a newline separator under the "system" key.
     * The field is null after the no-args constructor until setChangedLogs is called.
     */
    @OutputFiled({
            @OutputFiledTpl(
                    index = 1,
                    type = Type.list,
                    separator = "\n",
                    tplKey = "system"
            )
    })
    private List<PaymentDistributeTemplate> changedLogs;


}
