/*
 * Carries a gift-dish log entry: the order prefix, the gifted amount and the list of gifted items,
 * each of which brings its own reason.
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

@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PresentDishTemplate extends OrderBaseWithPrefixTemplate {
    /**
     * The same money prefix and "￥0.00" format are declared for both "web" and "pos", differing
     * only in index, 1 versus 2.
     */
    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", index = 1, prefix = "赠菜金额:", type = Type.money, suffix = ", ", format = "￥0.00"),
            @OutputFiledTpl(tplKey = "pos", index = 2, prefix = "赠菜金额:", type = Type.money, suffix = ", ", format = "￥0.00")})
    private long amount;

    /**
     * The item list has no output annotation at this level.
     */
    private List<PresentDishItemTemplate> dishList;
}
