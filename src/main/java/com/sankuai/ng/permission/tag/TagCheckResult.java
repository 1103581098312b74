/*
 * Outcome of one tag check: whether it passed, plus a reason string. Once a check fails, later
 * nodes in a chain pass this result on unchanged.
 */
package com.sankuai.ng.permission.tag;

/**
 * Title: TagCheckResult
 * <p>
 * Description: TagCheckResult
 *
 */

public class TagCheckResult {
    public final boolean passed;
    public final String reason;

    public TagCheckResult(boolean passed, String reason) {
        this.passed = passed;
        this.reason = reason;
    }
}
