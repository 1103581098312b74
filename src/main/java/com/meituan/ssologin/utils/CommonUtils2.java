package com.meituan.ssologin.utils;

/**
 * The same helpers as CommonUtils, under the name most of the SDK calls them by.
 */
public final class CommonUtils2 extends CommonUtils {

    private CommonUtils2() {
    }
}
