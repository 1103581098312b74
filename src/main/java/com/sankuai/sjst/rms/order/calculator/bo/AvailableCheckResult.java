/*
 * Read-only pairing of a pass/fail flag with a reason text.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import lombok.Getter;

/**
 * 可用性校验结果
 */
@Getter
public class AvailableCheckResult {

    /**
     * Shared passing result with an empty reason, for checks that are skipped.
     */
    public static final AvailableCheckResult IGNORE = new AvailableCheckResult(true, "");

    private boolean isAvailable;

    private String reason;

    public AvailableCheckResult(boolean isAvailable, String reason) {
        this.isAvailable = isAvailable;
        this.reason = reason;
    }
}
