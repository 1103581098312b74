package com.sankuai.sjst.rms.kds.facade.request;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeCategory;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @Description:  保时洁请求体
 */
@TypeDoc(
        category = TypeCategory.CLASS,
        description = "保时洁文字请求",
        name = "AuditWordReq"
)
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class AuditWordReq implements Serializable {
    /*文本列表*/
    @FieldDoc(description = "文本列表")
    private List<TextAuditContent> auditTexts;

    /*操作员id*/
    @FieldDoc(description = "操作员id")
    private String operatorId;

    /*公司id*/
    @FieldDoc(description = "公司id")
    private String companyId;

}
