/*
 * Describes one cover-charge line: the name, a full-width colon, then the price in the ￥0.00
 * format. Its pos and system entries match, so ChargeBackTemplate can list these items under both
 * keys.
 */
package com.sankuai.rmsoperation.log.thrift.template.order;

import com.facebook.swift.codec.ThriftStruct;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiled;
import com.sankuai.rmsoperation.log.thrift.template.common.OutputFiledTpl;
import com.sankuai.rmsoperation.log.thrift.template.common.Type;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * It extends no base class, so equals and hash code cover only these two fields.
 */
@ThriftStruct
@EqualsAndHashCode
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CoverChargeTemplate {
    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 1, suffix = "："),
            @OutputFiledTpl(tplKey = "system", index = 1, suffix = "：")})
    private String coverChargeName;

    @OutputFiled({@OutputFiledTpl(tplKey = "pos", index = 2, format = "￥0.00", type = Type.money),
            @OutputFiledTpl(tplKey = "system", index = 2, format = "￥0.00", type = Type.money)})
    private Long price;

    public String getCoverChargeName() {
        return coverChargeName;
    }

    public Long getPrice() {
        return price;
    }
}
