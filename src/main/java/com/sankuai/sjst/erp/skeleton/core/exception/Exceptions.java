/*
 * Static helper that tells whether a throwable is an UndeclaredThrowableException whose wrapped
 * throwable has a BizException as its cause.
 */
package com.sankuai.sjst.erp.skeleton.core.exception;

import java.lang.reflect.UndeclaredThrowableException;

public class Exceptions {

    private Exceptions () {
    }

    /**
     * 判断e是否为包装了BizException的UndeclaredThrowableException
     * @return true: e 能转换为BizException
     */
    public static boolean unDeclareIsBizException(Throwable e) {
        // The check goes two levels down: the BizException must be the cause of the wrapped
        // throwable, not the wrapped throwable itself.
        if (e instanceof UndeclaredThrowableException) { //自定义的异常包装,判断原先的异常类型
            return ((UndeclaredThrowableException) e).getUndeclaredThrowable().getCause() instanceof BizException;
        }

        return Boolean.FALSE;
    }
}
