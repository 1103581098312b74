/*
 * Records a temporary change to a set meal for the operation log: a name change, removed and added
 * dishes, and the old and new name and price. Every field lists identical settings for "pos" and
 * "web", so both outputs are configured alike, with indices 1 to 7 in declaration order. Lombok
 * generates accessors, and its equals and hashCode use only these fields and ignore inherited
 * ones.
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
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TemporaryPackageTemplate extends OrderBaseTemplate {

    /**
     * 套餐名称
     */
    @OutputFiled({
            @OutputFiledTpl(index = 1, tplKey = "pos", prefix = "套餐修改：", suffix = "-"),
            @OutputFiledTpl(index = 1, tplKey = "web", prefix = "套餐修改：", suffix = "-")
    })
    private String temporaryPackageName;

    /**
     * 退菜列表
     */
    @OutputFiled({
            // Both dish collections are declared as lists joined with a full-width comma. The
            // removed list also ends with a space, placing a gap before the added list at index 3.
            @OutputFiledTpl(index = 2, tplKey = "pos", prefix = "退菜：", separator = "，", type = Type.list, suffix = " "),
            @OutputFiledTpl(index = 2, tplKey = "web", prefix = "退菜：", separator = "，", type = Type.list, suffix = " ")
    })
    private List<RefundDishItemTemplate> refundDishList;

    /**
     * 加菜列表
     */
    @OutputFiled({
            @OutputFiledTpl(index = 3, tplKey = "pos", prefix = "加菜：", separator = "，", type = Type.list),
            @OutputFiledTpl(index = 3, tplKey = "web", prefix = "加菜：", separator = "，", type = Type.list)
    })
    private List<DishItemTemplate> addDishList;

    /**
     * 原套餐名
     */
    @OutputFiled({
            // The prefixes and suffixes at indices 4 and 5 are shaped so that, read in index
            // order, the old name in brackets is followed by 修改为 and then the new name in
            // brackets. The prices at indices 6 and 7 repeat this shape with the money type and
            // the ￥0.00 pattern.
            @OutputFiledTpl(index = 4, tplKey = "pos", prefix = "套餐修改：套餐名（", suffix = "）修改为"),
            @OutputFiledTpl(index = 4, tplKey = "web", prefix = "套餐修改：套餐名（", suffix = "）修改为")
    })
    private String oldDishName;

    /**
     * 新套餐名
     */
    @OutputFiled({
            @OutputFiledTpl(index = 5, tplKey = "pos", prefix = "（", suffix = "）"),
            @OutputFiledTpl(index = 5, tplKey = "web", prefix = "（", suffix = "）")
    })
    private String newDishName;

    /**
     * 原套餐价格
     */
    @OutputFiled({
            @OutputFiledTpl(index = 6, tplKey = "pos", type = Type.money, format = "￥0.00", prefix = "套餐价格（", suffix = "）修改为"),
            @OutputFiledTpl(index = 6, tplKey = "web", type = Type.money, format = "￥0.00", prefix = "套餐价格（", suffix = "）修改为")
    })
    private Long oldDishNamePrice;

    /**
     * 新套餐价格
     */
    @OutputFiled({
            @OutputFiledTpl(index = 7, tplKey = "pos", type = Type.money, format = "￥0.00", prefix = "（", suffix = "）"),
            @OutputFiledTpl(index = 7, tplKey = "web", type = Type.money, format = "￥0.00", prefix = "（", suffix = "）")
    })
    private Long newDishNamePrice;

}
