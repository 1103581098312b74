/*
 * Describes the calling business for an audit request: business line, tenant, organization and a
 * URL, all set through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.audit;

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
public class BusinessInfo {
    private Integer businessLine;
    private String octoAppkey;
    private Integer tenantId;
    private Integer orgId;
    private String url;
}
