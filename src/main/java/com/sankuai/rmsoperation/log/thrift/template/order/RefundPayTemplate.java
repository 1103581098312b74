/*
 * Describes a refund payment as a log template record. Each field carries output settings per
 * template key, "pos" or "web", giving its index, value type, number format and surrounding text.
 * Lombok's equals and hashCode compare only these fields, not those inherited from
 * OrderBaseWithPrefixTemplate.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class RefundPayTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * 退款方式
     */
    @OutputFiled({
            @OutputFiledTpl(index = 2, tplKey = "pos"),
    })
    private String payTypeName;

    /**
     * 退款金额
     */
    @OutputFiled({
            // The amount is declared as money with the pattern ￥0.00 for both keys. On web it
            // takes index 1 with a label and a trailing comma; on pos it takes index 3 after a
            // colon.
            @OutputFiledTpl(index = 3, tplKey = "pos", type = Type.money, format = "￥0.00", prefix = ":"),
            @OutputFiledTpl(index = 1, tplKey = "web", type = Type.money, format = "￥0.00", prefix = "退款金额:", suffix = ",")
    })
    private Long payed;

    /**
     * 退款积分数
     */
    @OutputFiled({
            @OutputFiledTpl(index = 4, tplKey = "pos", suffix = "积分")
    })
    private Long pointNum;

    /**
     * 退款数量
     */
    @OutputFiled({
            @OutputFiledTpl(index = 5, tplKey = "pos", prefix = "x")
    })
    private Integer count;

    /**
     * 退款原因
     */
    @OutputFiled({
            // The reason uses different wrapping per key: a label and a trailing space on web, and
            // brackets at the highest pos index, 6.
            @OutputFiledTpl(index = 2, tplKey = "web", prefix = "原因:", suffix = " "),
            @OutputFiledTpl(index = 6, tplKey = "pos", prefix = "(", suffix = ")")
    })
    private String reason;

}
