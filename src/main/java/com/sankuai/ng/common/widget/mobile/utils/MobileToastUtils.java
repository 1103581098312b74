package com.sankuai.ng.common.widget.mobile.utils;

/**
 * Same tools as {@link ToastUtils}; kept under this name for callers that also import another
 * ToastUtils.
 */
public final class MobileToastUtils extends ToastUtils {

    private MobileToastUtils() {
    }
}
