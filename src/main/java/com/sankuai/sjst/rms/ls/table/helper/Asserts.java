/*
 * Guards that throw RmsException with the given exception code when a reference is null or a flag
 * is false. A non-empty msg travels with the exception; otherwise only the code is set.
 */
package com.sankuai.sjst.rms.ls.table.helper;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class Asserts {

    public static void notNull(Object obj, ExceptionCode exceptionCode, String msg) {
        if (obj == null) {
            // When msg is empty, the code-only constructor is used, so the exception carries just
            // the code's own text.
            if (StringUtils.isNotEmpty(msg)) {
                throw new RmsException(exceptionCode, msg);
            } else {
                throw new RmsException(exceptionCode);
            }
        }
    }

    public static void isTrue(boolean flag, ExceptionCode exceptionCode, String msg) {
        if (!flag) {
            if (StringUtils.isNotEmpty(msg)) {
                throw new RmsException(exceptionCode, msg);
            } else {
                throw new RmsException(exceptionCode);
            }
        }
    }

}
