/*
 * Static null-check helper that turns a missing value into an RmsException carrying a
 * caller-chosen error code.
 */
package com.sankuai.sjst.rms.ls.push.util;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

public class AssertUtil {

    private AssertUtil() {

    }

    /**
     * Returns the argument unchanged when it is non-null, so the check can sit inline in an
     * assignment.
     */
    public static <T> T assertNotNull(T o, LsExceptionCode exceptionCode) {
        if (o == null) {
            throw new RmsException(exceptionCode);
        }
        return o;
    }
}
