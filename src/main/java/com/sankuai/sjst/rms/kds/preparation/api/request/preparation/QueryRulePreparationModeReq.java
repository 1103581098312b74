/*
 * Thrift request struct for querying preparation mode by lists of store IDs and rule IDs, plus a
 * mode value and a flag for rules that have no mode set. It declares no constructor, so only the
 * implicit no-args one exists, and Lombok @Data adds accessors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.sankuai.sjst.rms.kds.preparation.api.enums.setting.CommonSwitchEnum;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString(callSuper = true)
@ThriftStruct
public class QueryRulePreparationModeReq {

    /**
     * Unlike the public fields, this one is private, so callers reach it only through the Lombok
     * getter and setter.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "门店poiId列表",
            name = "poiIds",
            type = List.class
    )
    private List<Long> poiIds;

    @ThriftField(2)
    @FieldDoc(
            description = "设备规则Id",
            name = "ruleIds"
    )
    public List<Long> ruleIds;

    /**
     * 1-关，2-开
     */
    @ThriftField(3)
    @FieldDoc(
            description = "备餐模式开关：1-关，2-开",
            name = "preparationMode"
    )
    public Integer preparationMode;

    /**
     * 是否默认为空转化为关-备餐模式
     */
    @ThriftField(4)
    @FieldDoc(description = "规则未设置备餐模式，是否转换为备餐模式关：1-不转换，2或null：-转换（默认转换）",
            name = "preparationMode", type = CommonSwitchEnum.class)
    public Integer nullToOff;
}
