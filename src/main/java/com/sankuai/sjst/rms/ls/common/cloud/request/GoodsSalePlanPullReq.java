/*
 * Holds three nullable fields for a sale-plan pull request; Lombok generates a builder, both
 * constructors and accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class GoodsSalePlanPullReq {

    private Integer poiId;
    private Integer mainPosVersionCode;
    private Long startId;
}
