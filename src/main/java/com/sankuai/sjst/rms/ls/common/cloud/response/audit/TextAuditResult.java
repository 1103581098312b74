/*
 * Lombok data holder for one text field's audit status, description and hit key.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response.audit;

import lombok.Data;

@Data
public class TextAuditResult {

    private String fieldName;

    private Integer auditStatus;

    private String verifyDesc;

    private String hitKey;

}
