/*
 * Five single-bit int constants, 32 through 512, which can be combined with bitwise OR.
 */
package com.sankuai.ng.common.widget.mobile.popwin.transformerstip.gravity;

public interface GravityExtraFlags {
    int flag32 = 32;
    int flag64 = 64;
    int flag128 = 128;
    int flag256 = 256;
    int flag512 = 512;
}
