/*
 * Thrift message that carries the ids of changed rules. Lombok adds accessors and both a
 * no-argument and a single-list constructor.
 */
package com.sankuai.sjst.rms.kds.preparation.api.request.preparation;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description 规则变更通知
 */
@ThriftStruct
@Data
@NoArgsConstructor
@AllArgsConstructor
@TypeDoc(
        description = "规则变更通知",
        name = "NotifyRuleChangeReq"
)
public class NotifyRuleChangeReq {

    /**
     * A list, so one notification can name several rule ids; it is Thrift field id 1.
     */
    @FieldDoc(
            description = "设备规则Id",
            name = "ruleIds"
    )
    @ThriftField(1)
    public List<Long> ruleIds;

}
