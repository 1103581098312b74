/*
 * Thrift struct describing one dish line, whose OutputFiled annotations map fields to slots of the
 * "pos" template by index, with optional prefix, suffix and formatting.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class DishItemTemplate{

    @OutputFiled({
            @OutputFiledTpl(index = 1, tplKey = "pos"),
    })
    private String dishName;

    /**
     * Count and weight both map to index 2 with the same "x" prefix, so they target the same slot.
     */
    @OutputFiled({
            @OutputFiledTpl(index = 2, prefix = "x", tplKey = "pos")
    })
    private Integer count;

    @OutputFiled({
            @OutputFiledTpl(index = 2, prefix = "x", tplKey = "pos")
    })
    private Double weight;

    /**
     * Price is mapped as the money type with the "￥0.00" pattern and wrapped in parentheses.
     */
    @OutputFiled({
            @OutputFiledTpl(index = 3, prefix = "(", suffix = ")", type = Type.money, format = "￥0.00", tplKey = "pos")
    })
    private Long price;

    /**
     * Has no OutputFiled mapping, unlike the other fields.
     */
    private String no;
}
