/*
 * Returns the id of a newly created print configuration as one required Thrift field. The object
 * can be made empty and filled through setId, or built directly with the id, for example 304.
 */
package com.sankuai.sjst.rms.print.thrift.model.config;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.beans.ConstructorProperties;

/**
 *创建配置响应数据
 */
@ToString
@TypeDoc(
        b = "创建打印配置响应数据",
        i = @FieldDoc(
                a = "id",
                d = "打印配置id",
                f = "304",
                k = Requiredness.REQUIRED
        )
)
@NoArgsConstructor
@ThriftStruct
public class PrintConfigCreateRespTO {

    /**
     * Boxed Long, so it is null until a value is set.
     */
    private Long id;

    /**
     * Binds the single parameter to the id property so the response can be created in one call.
     */
    @ConstructorProperties("id")
    public PrintConfigCreateRespTO(Long id) {
        this.id = id;
    }

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getId() {
        return id;
    }

    @ThriftField
    public void setId(Long id) {
        this.id = id;
    }
}
