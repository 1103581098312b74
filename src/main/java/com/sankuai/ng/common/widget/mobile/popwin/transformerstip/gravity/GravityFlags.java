/*
 * Five single-bit int constants, 1 through 16, all below the values in GravityExtraFlags.
 */
package com.sankuai.ng.common.widget.mobile.popwin.transformerstip.gravity;

public interface GravityFlags {
    int flag1 = 1;
    int flag2 = 2;
    int flag4 = 4;
    int flag8 = 8;
    int flag16 = 16;
}
