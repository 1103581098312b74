/*
 * Lists the dishes of an order action as a Thrift log template, adding a dish list to the fields
 * inherited from OrderBaseWithPrefixTemplate.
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
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class DishTemplate extends OrderBaseWithPrefixTemplate{

    /**
     * Only the pos channel has an entry: the list is tagged Type.list at index 2, with separator
     * 、.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2, separator = "、", type = Type.list)})
    private List<RefundDishItemTemplate> dishList;
}
