/*
 * Lombok supplies getters, setters, equals, hashCode, toString, both constructors and a builder
 * for this plain carrier of tenant, organization, date range, operator, merchant and sync and
 * record status values.
 */
package com.sankuai.sjst.rms.ls.rota.to.daily;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class DailyTitleTO {

    private long tenantId;

    private String orgCode;

    private String poiName;

    private long startDate;

    private long endDate;

    private int successionNum;

    private String operator;

    private int syncStatus;

    private String syncStatusValue;

    private String merchantNo;

    private int recordStatus;
}
