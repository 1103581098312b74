package com.sankuai.ng.commonutils;

/**
 * Same tools as {@link StringUtils2}; kept under this name for the callers that import it.
 */
public final class StringUtils extends StringUtils2 {

    private StringUtils() {
    }
}
