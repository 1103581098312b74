/*
 * Request body wrapping a list of table meal duration entries, with Lombok-generated accessors,
 * constructors and builder.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TableMealDurationReq {

    private List<TableMealDurationData> tableMealDurations;

}
