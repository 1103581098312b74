/*
 * Carries a refund-dish log entry: the order prefix, a list of refunded items and the refunded
 * amount.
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
public class RefundDishTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * The item list is output as a list on both keys at index 2; "pos" joins items with "、", while
     * "web" sets the prefix "原因:" and a trailing space instead of a separator.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2, type = Type.list, separator = "、"),
            @OutputFiledTpl(tplKey = "web", index = 2, type = Type.list, prefix = "原因:", suffix = " ")})
    private List<RefundDishItemTemplate> dishList;

    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "退菜金额:", suffix = ", ", index = 1, type = Type.money, format = "￥0.00")})
    private long amount;
}
