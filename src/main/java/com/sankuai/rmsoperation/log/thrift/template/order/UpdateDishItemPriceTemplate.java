/*
 * Extends a dish item entry with a price change for the log. It adds a new unit price, formatted
 * as money with ￥0.00, and a weight unit, both under the pos key. Equality compares only these two
 * added fields, not the inherited dish data.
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
public class UpdateDishItemPriceTemplate extends DishItemTemplate {

    /**
     * 修改后价格
     */
    @OutputFiled({
            @OutputFiledTpl(index = 3, tplKey = "pos", type = Type.money, format = "￥0.00", prefix = " 单价修改为 ")
    })
    private Long updated;

    /**
     * 重量单位
     */
    @OutputFiled({
            // Uses the same pos index, 3, as the updated price, but with its own prefix.
            @OutputFiledTpl(index = 3, tplKey = "pos", prefix = " 修改为 ")
    })
    private String weightUnit;

}
