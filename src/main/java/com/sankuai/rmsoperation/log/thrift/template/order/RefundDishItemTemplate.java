/*
 * Extends the shared dish item with a reason that, unlike the gift item's, is set for both "pos"
 * and "web".
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 退菜菜品公共部分模版
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class RefundDishItemTemplate extends DishItemTemplate{

    /**
     * On "pos" the reason sits at index 3 between the prefix "（原因:" and the suffix ")"; on "web"
     * it sits at index 2 with only a trailing space.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", prefix = "（原因:", suffix = ")", index = 3),
            @OutputFiledTpl(tplKey = "web", suffix = " ", index = 2)})
    private String reason;

}
