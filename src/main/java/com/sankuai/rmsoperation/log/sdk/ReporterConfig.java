/*
 * Holds the reporting mode for Reporter.init; the builder defaults it to SYNC.
 */
package com.sankuai.rmsoperation.log.sdk;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReporterConfig {

    @Builder.Default
    private ReporterTypeEnum reporterTypeEnum = ReporterTypeEnum.SYNC;

}
