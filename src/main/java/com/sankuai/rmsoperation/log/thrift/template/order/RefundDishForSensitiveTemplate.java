/*
 * Carries a refund-dish log entry in its sensitive form, with the same fields as the gift-dish
 * sensitive template but the amount prefix "退菜金额:"; the per-dish details reuse the class shared
 * with gifts.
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
public class RefundDishForSensitiveTemplate extends OrderBaseWithPrefixTemplate {

    /**
     * Amount at index 1 and reason at index 2 are set only under "web"; goodsCount, orderNo and
     * the detail list have no output settings.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "退菜金额:", suffix = ", ", index = 1, type = Type.money, format = "￥0.00")})
    private long amount;

    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "原因:", suffix = " ", index = 2, type = Type.none)})
    private String reason;

    private double goodsCount;

    private List<String> orderNo;

    private List<DishRefundAndGiveForSensitiveTemplate> dishRefundAndGiveForSensitiveTemplates;
}
