/*
 * Guard checks that throw RmsException carrying the caller's ExceptionCode when a condition fails,
 * so validation fits on one line; a passing check returns without effect.
 */
package com.sankuai.sjst.rms.ls.book.util;

import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import java.util.Collection;

public class AssertUtil {
    private AssertUtil() {
    }

    public static void notEmpty(Collection collection, ExceptionCode exceptionCode) {
        if (CollectionUtils.isEmpty(collection)) {
            throw new RmsException(exceptionCode);
        }
    }


    public static void notNull(Object obj, ExceptionCode exceptionCode) {
        if (obj == null) {
            throw new RmsException(exceptionCode);
        }
    }

    /**
     * Throws when flag is false, so callers pass the condition that must hold, not the failure
     * condition.
     */
    public static void isTrue(boolean flag, ExceptionCode exceptionCode) {
        if (!flag) {
            throw new RmsException(exceptionCode);
        }
    }
}
