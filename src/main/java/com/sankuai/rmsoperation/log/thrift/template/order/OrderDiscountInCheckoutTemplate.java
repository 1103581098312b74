/*
 * Logs a checkout discount under the "pos" key, after the inherited prefix: the discount name,
 * then the reason, then the amount as money with "￥0.00".
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrderDiscountInCheckoutTemplate extends OrderBaseWithPrefixTemplate {

    @OutputFiled(
            @OutputFiledTpl(index = 2, tplKey = "pos", suffix = "：")
    )
    private String name;

    @OutputFiled({
            @OutputFiledTpl(index = 3, tplKey = "pos", prefix = "原因:"),
    })
    private String reason;

    @OutputFiled({
            @OutputFiledTpl(type = Type.money, index = 4, tplKey = "pos", format = "￥0.00")
    })
    private Long discountAmount;

    // the discount is stored as a negative amount
    public void setDiscountAmount(Long amount) {
        // Negates on the way in, so 500 is stored as -500. A null amount throws
        // NullPointerException on unboxing. The Lombok all-args constructor assigns the field
        // directly, without this negation.
        this.discountAmount = amount * -1;
    }

}
