/*
 * Holds one damage-report reason as a Thrift-serializable code and display-name pair, with Lombok
 * generating accessors, equality and both constructors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.ls;

import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-args constructor takes reasonCode and then reasonName, in field declaration order.
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@NoArgsConstructor
@AllArgsConstructor
@FieldDoc(description = "报损原因")
public class DamagedReasonDTO {

    /**
     * 报损原因code
     */
    @FieldDoc(description = "报损原因code")
    private String reasonCode;

    /**
     * 报损原因名称
     */
    @FieldDoc(description = "报损原因名称")
    private String reasonName;
}
