package com.sankuai.ng.common.utils;

/**
 * Same tools as {@link ActivityUtils2}; kept under this name for the callers that import it.
 */
public final class ActivityUtils extends ActivityUtils2 {

    private ActivityUtils() {
    }
}
