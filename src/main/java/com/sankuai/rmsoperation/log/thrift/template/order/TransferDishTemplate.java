/*
 * Captures dishes moved between tables for the log, with settings for the "pos" key only. By index
 * the source table (2) precedes the dish list (3), which precedes the target table (4); this
 * differs from declaration order. Equality ignores inherited fields.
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

import java.util.List;

@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TransferDishTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * 转菜菜品
     */
    @OutputFiled({
            // Dish entries are declared as a list joined with the enumeration comma 、.
            @OutputFiledTpl(index = 3, tplKey = "pos", separator = "、", type = Type.list)
    })
    private List<DishItemTemplate> dishList;

    /**
     * 原餐桌号
     */
    @OutputFiled({
            @OutputFiledTpl(index = 2, tplKey = "pos", prefix = " ")
    })
    private String fromTableName;

    /**
     * 新餐桌号
     */
    @OutputFiled({
            @OutputFiledTpl(index = 4, tplKey = "pos", prefix = "转至")
    })
    private String toTableName;
}
