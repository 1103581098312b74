/*
 * Carries the outcome of a text moderation check: an overall status code plus per-text results,
 * serializable and buildable through Lombok's builder or either constructor.
 */
package com.sankuai.sjst.rms.kds.facade.response;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.sjst.rms.ls.common.cloud.response.audit.TextAuditResult;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@TypeDoc(description = "茶饮版文字审核结果")
public class AuditWordResponse implements Serializable {

    /**
     * Unlike the other field this one is public, so callers can read or write it directly as well
     * as through the accessors; it is boxed and is null when unset.
     */
    @FieldDoc(description = "整体审核结果, verifyStatus 1.待审核 2.审核通过 3.审核不过")
    public Integer verifyStatus;
    /**
     * 文字审核结果
     */
    @FieldDoc(description = "文字审核结果")
    private List<TextAuditResult> textAuditResults;

}
