package com.sankuai.sjst.rms.kds.preparation.api.model.dto;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p> 布尔值传输对象 </p>
 *
 */
@Data
@ToString(callSuper = true)
@ThriftStruct
@AllArgsConstructor
@NoArgsConstructor
@TypeDoc(description = "<p>布尔数据传输对象</p>",
        authors = "dev", version = "null:BooleanDTO.java v1.0 2021-04-25 10:41 dev Exp $")
public class BooleanDTO {
    /**
     * 返回的布尔值
     */
    @ThriftField(value = 1)
    @FieldDoc(description = "返回的boolean值")
    public Boolean result;
}
