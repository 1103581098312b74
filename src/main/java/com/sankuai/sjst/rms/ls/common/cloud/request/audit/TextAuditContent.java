/*
 * One named, typed text value in an audit's text list, created through the Lombok builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request.audit;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TextAuditContent {

    private String name;
    private String value;
    private String type;
}
