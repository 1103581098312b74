/*
 * Thrift request naming a single rule to delete by id. Lombok supplies accessors and both
 * constructors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 删除规则请求
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ThriftStruct
@TypeDoc(description = "删除规则请求", name = "DeleteRulePreparationConfigReq")
public class DeleteRulePreparationConfigReq {

    /**
     * A boxed Long, so it may be null when unset; it travels as Thrift field id 1.
     */
    @FieldDoc(description = "KDS设备规则Id", name = "ruleId")
    @ThriftField(1)
    public Long ruleId;
}
