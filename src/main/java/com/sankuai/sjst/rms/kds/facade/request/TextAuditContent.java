/*
 * Name and value pair submitted for text content review, one entry per reviewed field.
 */
package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@TypeDoc(
        description = "保时洁文字请求内容",
        name = "TextAuditContent",
        category = TypeCategory.CLASS)
public class TextAuditContent implements Serializable {
    /**
     * 字段名
     */
    @FieldDoc(description = "字段名")
    public String name;
    /**
     * 审核值
     */
    @FieldDoc(description = "审核值")
    public String value;
}
