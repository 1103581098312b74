/*
 * Encrypts or decrypts bytes with a string key through NBridge.main, using operation 101 for ENC
 * and 102 for DEC, and returns the first result slot.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.encryption;

import android.text.TextUtils;

import com.meituan.android.common.mtguard.NBridge;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

public class WTCrypt {
    public enum MODE {
        ENC, DEC
    }

    public static byte[] crypt(byte[] source, String key, MODE m) {
        if (source == null || TextUtils.isEmpty(key)) {
            return null;
        }
        Object[] result;
        result = NBridge.main(m == MODE.DEC ? 102 : 101, new Object[] {
                source, key
        });
        if (result == null) {
            return null;
        }
        // An Integer in slot 0 is an error code: it is logged and null is returned.
        if (result[0] instanceof Integer) { // 错误码
            MTGuardLog.error(new RuntimeException("crypt failed errno: " + (int)result[0]));
            return null;
        }
        return (byte[])result[0];
    }
}
