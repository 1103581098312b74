/*
 * Carries a gift-dish log entry in its sensitive form: the inherited order prefix plus amount,
 * reason, count, order numbers and per-dish details, of which only amount and reason get "web"
 * output settings.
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

/**
 * With callSuper false, equals and hashCode skip inherited fields, so two entries that differ only
 * in the prefix compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PresentDishForSensitiveTemplate extends OrderBaseWithPrefixTemplate {

    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "赠菜金额:", suffix = ", ", index = 1, type = Type.money, format = "￥0.00")})
    private long amount;

    @OutputFiled({@OutputFiledTpl(tplKey = "web", prefix = "原因:", suffix = " ", index = 2, type = Type.none)})
    private String reason;

    private double goodsCount;

    private List<String> orderNo;

    private List<DishRefundAndGiveForSensitiveTemplate> dishRefundAndGiveForSensitiveTemplates;
}
