/*
 * Passes the bytes to be signed, the adapter's app key and a mode number to NBridge.main under id
 * 203, and returns the first result element as the header string.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.sign.core;

import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.common.mtguard.NBridge;

class WTSign {
    public enum MODE {
        HIGH(1),
        FAST(2),;

        public int mode;

        MODE(int i) {
            this.mode = i;
        }
    }

    static String makeHeader(byte[] bytes, MODE mode) {
        if (bytes == null) {
            // On a null input or a null result, a fixed numeric string is returned in place of a
            // signature.
            return "-2003";
        }

        Object[] res = NBridge.main(203, new Object[]{MTGuard.getAdapter().mAppKey, bytes, mode.mode});
        if (res == null) {
            return "-1001";
        }

        if (res[0] instanceof Integer) {
            // An Integer result is returned as its decimal text; any other first element is cast
            // to String.
            return "" + res[0];
        }

        return (String) res[0];
    }
}
