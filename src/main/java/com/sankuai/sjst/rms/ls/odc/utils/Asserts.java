/*
 * Guard helpers that turn a failed check into an RmsException carrying the given ExceptionCode:
 * notNull rejects a null reference and isTrue rejects a false condition, so each precondition
 * takes one line at the call site.
 */
package com.sankuai.sjst.rms.ls.odc.utils;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

import lombok.extern.slf4j.Slf4j;

/**
 * 校验类
 */
@Slf4j
public class Asserts {

    /**
     * 判断不为空
     * @param obj 校验对象
     * @param exceptionCode 异常码
     */
    public static void notNull(Object obj, ExceptionCode exceptionCode) {
        // Passes a null message, so nothing is logged before the exception is thrown.
        notNull(obj, exceptionCode, null);
    }

    /**
     * 判断不为空
     * @param obj 校验对象
     * @param exceptionCode 异常码
     * @param msg 异常信息
     */
    public static void notNull(Object obj, ExceptionCode exceptionCode, String msg) {
        if (obj == null) {
            // The message is only logged at warn level and is not put into the exception; a null
            // or blank message is skipped.
            if (StringUtils.isNotBlank(msg)) {
                log.warn(msg);
            }
            throw new RmsException(exceptionCode);
        }
    }

    public static void isTrue(boolean flag, ExceptionCode exceptionCode) {
        if (!flag) {
            throw new RmsException(exceptionCode);
        }
    }
}
