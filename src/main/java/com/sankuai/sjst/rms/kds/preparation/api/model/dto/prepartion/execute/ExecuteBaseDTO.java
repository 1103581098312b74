/*
 * Carries the outcome of a preparation execution call as a Thrift struct: a success flag in field
 * 1 and a message in field 2, with Lombok generating accessors and constructors.
 */
package com.sankuai.sjst.rms.kds.preparation.api.model.dto.prepartion.execute;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 执行备餐结果DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ThriftStruct
public class ExecuteBaseDTO {

    @ThriftField(value = 1)
    @FieldDoc(
            name = "success",
            description = "请求是否成功"
    )
    public Boolean success;

    @ThriftField(value = 2)
    @FieldDoc(
            name = "msg",
            description = "请求返回的信息，主要是失败信息"
    )
    public String msg;

    /**
     * Sets only the flag and leaves msg null, for results that carry no message.
     */
    public ExecuteBaseDTO(Boolean success) {
        this.success = success;
    }

}
