/*
 * Template for one permission entry, standing alone rather than extending an order base; it keeps
 * a name, a code and a discount rate, plus a derived display value.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
public class PermissionItemTemplate {
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 1)})
    private String name;
    /**
     * Code carries no output tag.
     */
    private int code;
    private Integer discountRate;
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", type = Type.money, format = "0.0", index = 2, prefix = " ", suffix = "折")})
    private Long discountRateForShow;

    /**
     * This replaces the setter Lombok would otherwise generate, so discountRateForShow is kept in
     * step with discountRate; for example, 85 becomes 850, formatted with "0.0" and suffixed "折".
     * A null argument throws a NullPointerException when it is unboxed.
     */
    public void setDiscountRate(Integer discountRate) {
        this.discountRate = discountRate;
        this.discountRateForShow = discountRate * 10L;
    }
}
