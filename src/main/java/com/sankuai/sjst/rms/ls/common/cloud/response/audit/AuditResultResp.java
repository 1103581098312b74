/*
 * Holds an audit reply: an overall status with lists of picture and text results.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.audit;

import java.util.List;

import lombok.Data;

@Data
public class AuditResultResp {
    private Integer verifyStatus;
    private List<PicAuditResult> picAuditResults;
    private List<TextAuditResult> textAuditResults;
}
