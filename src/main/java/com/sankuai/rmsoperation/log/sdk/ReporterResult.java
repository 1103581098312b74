/*
 * Outcome of a report or validation: a success flag plus the failure reason.
 */
package com.sankuai.rmsoperation.log.sdk;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ReporterResult {

    private Boolean result;

    private String message;

}
