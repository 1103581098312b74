/*
 * Logs an order refund under the "pos" key only, in this index order: inherited prefix, reason,
 * paid amount, refunded dishes, then a description.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class OrderCheckRefundTemplate extends OrderBaseWithPrefixTemplate {

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 2, prefix = "", suffix = " ")
    })
    private String reason;

    /**
     * The paid amount uses the money type with the "￥0.00" pattern. Its trailing space separates
     * it from the dish list that follows.
     */
    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 3, type = Type.money, suffix = " ", format = "￥0.00")
    })
    private Long payed;

    @OutputFiled({
            // Each RefundDishItemTemplate element is joined with "、". desc follows at index 5
            // after its ", " prefix.
            @OutputFiledTpl(tplKey = "pos", index = 4, separator = "、", type = Type.list)
    })
    private List<RefundDishItemTemplate> dishList;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "pos", index = 5, prefix = ", ")
    })
    private String desc;
}
