package com.sankuai.sjst.rms.ls.common.cloud.response.audit;

import lombok.Data;

/**
 * The audit result of one picture, as the cloud's audit answer lists them (the POS reads the same
 * fields in PicAuditResp.PicAuditResult).
 */
@Data
public class PicAuditResult {

    private String url;

    /**
     * auditStatus may be null, so compare it without unboxing to int.
     */
    private Integer auditStatus;

    private Long auditContentId;

}
