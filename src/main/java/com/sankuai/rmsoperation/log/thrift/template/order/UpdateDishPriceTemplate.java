/*
 * Thrift log payload for a dish price change. It takes the order header and prefix fields from its
 * base class and adds the changed dishes as a list.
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
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class UpdateDishPriceTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * Declared for the pos template only, at index 2, as a list whose entries are joined with 、.
     * Action codes 58 (price) and 59 (weight) both use this class.
     */
    @OutputFiled({
        @OutputFiledTpl(tplKey = "pos", index = 2, type = Type.list, separator = "、")
    })
    private List<UpdateDishItemPriceTemplate> dishList;
}
