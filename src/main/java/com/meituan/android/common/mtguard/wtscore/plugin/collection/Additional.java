/*
 * Fetches a device-info byte array from NBridge.main operation 501, passing the value 1 and the
 * app context, and times the call.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.collection;

import com.meituan.android.common.dfingerprint.raptor.RaptorUtil;
import com.meituan.android.common.mtguard.NBridge;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

public class Additional {

    /**
     * 获取设备信息接口
     */
    public static byte[] deviceInfo() {
        long ctime = System.currentTimeMillis();
        Object[] ret = NBridge.main(501, new Object[]{1, NBridge.getAppContext()});
        if (ret == null) {
            return null;
        }
        // An Integer in slot 0 signals failure: it is logged and null is returned, so the byte[]
        // cast below only sees other values.
        if (ret[0] instanceof Integer) { // 错误码
            MTGuardLog.error(new RuntimeException("fetch additional data failed errno: " + ret[0]));
            return null;
        }
        RaptorUtil.raptorFakeAPI("deviceInfo", System.currentTimeMillis() - ctime);
        return (byte[]) ret[0];
    }
}
