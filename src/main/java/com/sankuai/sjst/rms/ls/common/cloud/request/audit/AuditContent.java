/*
 * Carries content to audit: picture URLs and text entries, each batch with its own business type.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.audit;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class AuditContent {

    private Long userId;
    private String picBizType;
    /**
     * The builder sets no defaults, so a list left unset stays null, not empty.
     */
    private List<String> picUrls;
    private String textBizType;
    private List<TextAuditContent> auditTexts;

}
