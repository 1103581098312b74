/*
 * Describes a group-buying coupon operation as a Thrift log template built on OrderBaseTemplate,
 * with three output fields that only the pos channel uses.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
public class GroupCouponTemplate extends OrderBaseTemplate {

    /**
     * opName, couponName and couponCount take pos indexes 1 to 3, each with its own prefix.
     * couponCount uses x as its prefix.
     */
    @OutputFiled({@OutputFiledTpl(tplKey = "pos",index = 1,prefix = "团购券")})
    private String opName;
    @OutputFiled({@OutputFiledTpl(tplKey = "pos",index = 2,prefix = ": ")})
    private String couponName;
    @OutputFiled({@OutputFiledTpl(tplKey = "pos",index = 3,prefix = "x")})
    private Integer couponCount;

}
