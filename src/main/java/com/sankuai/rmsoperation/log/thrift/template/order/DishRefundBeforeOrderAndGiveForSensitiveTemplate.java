/*
 * Holds one dish refunded before an order is placed, as a Thrift-serializable log template whose
 * annotated fields carry the same rendering settings for the web, pos and system channels. Fields
 * without annotations travel with the record but have no per-channel output entry.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.base.BaseTemplate;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class DishRefundBeforeOrderAndGiveForSensitiveTemplate extends BaseTemplate {

    /**
     * Lombok's all-args constructor takes the fields in declaration order, so reordering or
     * inserting fields here changes that constructor's signature for every caller.
     */
    private Long orderCreatedTime;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", prefix = "下单前退菜：", format = "￥0.00", index = 1),
            @OutputFiledTpl(tplKey = "pos", prefix = "下单前退菜：", format = "￥0.00", index = 1),
            @OutputFiledTpl(tplKey = "system", prefix = "下单前退菜：", format = "￥0.00", index = 1)
    })
    private String dishName;

    private Long skuId;
    private Long spuId;
    private String specs;
    private String dishMethod;
    private String dishFeeding;

    /**
     * totalCount and weight share index 2 and the x prefix in all three channels.
     */
    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", prefix = "x", index = 2),
            @OutputFiledTpl(tplKey = "pos", prefix = "x", index = 2),
            @OutputFiledTpl(tplKey = "system", prefix = "x", index = 2)
    })
    private Integer totalCount;

    private Boolean isWeight;

    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", prefix = "x", index = 2),
            @OutputFiledTpl(tplKey = "pos", prefix = "x", index = 2),
            @OutputFiledTpl(tplKey = "system", prefix = "x", index = 2)
    })
    private String weight;

    /**
     * price is a Long tagged Type.money with format ￥0.00, wrapped by the （金额 prefix and the ）
     * suffix, and is the index 3 entry in each channel.
     */
    @OutputFiled({
            @OutputFiledTpl(tplKey = "web", prefix = "（金额", format = "￥0.00", suffix = "）", index = 3, type = Type.money),
            @OutputFiledTpl(tplKey = "pos", prefix = "（金额", format = "￥0.00", suffix = "）", index = 3, type = Type.money),
            @OutputFiledTpl(tplKey = "system", prefix = "（金额", format = "￥0.00", suffix = "）", index = 3, type = Type.money)
    })
    private Long price;

    private String itemNo;

}
