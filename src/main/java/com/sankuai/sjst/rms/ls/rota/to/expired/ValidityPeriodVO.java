/*
 * Carries one entity's count, status and time values; the fields are protected, so subclasses and
 * code in this package can use them without accessors.
 */
package com.sankuai.sjst.rms.ls.rota.to.expired;

import lombok.Data;

@Data
public class ValidityPeriodVO {
    protected String entityName;
    protected Integer status;
    protected Long entityCount;
    protected String periodTime;
    protected Long unpackTime;
    protected Long expirationTime;
    protected Long taskId;
}
