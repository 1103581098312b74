/*
 * Request wrapper pairing the calling business's details with the content to audit; the no-args
 * constructor leaves both null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.audit;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class AuditContentReq {
    private BusinessInfo businessInfo;
    private AuditContent auditContent;



}
