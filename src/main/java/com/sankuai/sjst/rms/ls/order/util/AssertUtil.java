/*
 * Static guards that throw RmsException, built from an ExceptionCode or passed in ready-made, when
 * a value is null or zero or a condition fails; otherwise they return the checked value so calls
 * can sit inline.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;

/**
 * 断言工具类
 **/
public class AssertUtil {

    private AssertUtil() {

    }

    /**
     * 不为null则返回
     */
    public static <T> T assertNotNull(T obj, ExceptionCode exceptionCode) {
        if (obj == null) {
            throw new RmsException(exceptionCode);
        }
        return obj;
    }

    /**
     * 不为null且不为0则返回
     */
    public static Long assertNotZeroOrNull(Long obj, ExceptionCode exceptionCode) {
        // Besides null, only exactly 0 is rejected; a negative value such as -5 passes and is
        // returned.
        if (obj == null || obj.equals(0L)) {
            throw new RmsException(exceptionCode);
        }
        return obj;
    }


    /**
     * 断言true
     */
    public static boolean assertTrue(Boolean bool, ExceptionCode exceptionCode) {
        // A null Boolean counts as false here, so assertTrue(null, code) throws.
        if (!Boolean.TRUE.equals(bool)) {
            throw new RmsException(exceptionCode);
        }
        return true;
    }

    /**
     * 断言true
     */
    public static boolean assertTrue(Boolean bool, RmsException ex) {
        if (!Boolean.TRUE.equals(bool)) {
            throw ex;
        }
        return true;
    }

    public static boolean assertTrue(boolean bool, ExceptionCode exceptionCode, String errorInfo){
        if (!bool){
            // Builds the exception from the numeric code and errorInfo rather than from the
            // ExceptionCode itself.
            throw new RmsException(exceptionCode.getCode(),errorInfo);
        }
        return bool;
    }

    public static void assertTrueWithErrorArgs(boolean bool, ExceptionCode exceptionCode,Object... objects){
        if (!bool){
            throw new RmsException(exceptionCode,objects);
        }
    }

    /**
     * 断言false
     */
    public static boolean assertFalse(Boolean bool, RmsException ex) {
        // A null Boolean passes, since only TRUE throws; the method then returns false.
        if (Boolean.TRUE.equals(bool)) {
            throw ex;
        }
        return false;
    }

    /**
     * 断言false
     */
    public static boolean assertFalse(Boolean bool, ExceptionCode exceptionCode) {
        if (Boolean.TRUE.equals(bool)) {
            throw new RmsException(exceptionCode);
        }
        return false;
    }

    /**
     * 验证对象是否null
     */
    public static void checkNotNull(RmsException rmsException, Object... objs) {
        // A null exception argument is replaced by a SYSTEM_ERROR one so there is always something
        // to throw.
        if (null == rmsException) {
            rmsException = new RmsException(ExceptionCode.SYSTEM_ERROR);
        }
        // A null varargs array fails like a null element would; an empty array passes.
        if (null == objs) {
            throw rmsException;
        }
        for (Object o : objs) {
            if (null == o) {
                throw rmsException;
            }
        }
    }
}
