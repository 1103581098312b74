/*
 * Reports which product flavor and build type the app was built as, reading AppConfig.
 */
package com.sankuai.erp.waiter.common.flavor;

import com.sankuai.erp.waiter.AppConfig;

public class BuildFlavor {
    public static boolean isWaiter(){
        // Any flavor value other than pad or pos counts as waiter, not only the waiter constant.
        return !isPad() && !isPos();
    }

    public static boolean isPad() {
        return Flavor.pad == AppConfig.flavor;
    }

    public static boolean isPos() {
        return Flavor.pos == AppConfig.flavor;
    }

    public static boolean isNotPad() {
        return !isPad();
    }

    /** A release build: the installed package is not debuggable. */
    public static boolean isProduction() {
        return !AppConfig.debug;
    }
}
