/*
 * Extends the shared dish item with a reason, rendered under "web" after the prefix "原因:" and
 * followed by a space.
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

/**
 * @Description 赠菜菜品公共部分模版
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PresentDishItemTemplate extends DishItemTemplate{

    /**
     * This has no "pos" setting, so only the "web" key has output rules for the reason.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "原因:", suffix = " ", index = 1, type = Type.none)})
    private String reason;

}
