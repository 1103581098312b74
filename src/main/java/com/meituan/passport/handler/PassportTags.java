/*
 * String constants used as tags in exception monitoring: one general passport tag and three
 * exception-type labels.
 */
package com.meituan.passport.handler;

/**
 * 异常上报监控使用的tag
 */
public class PassportTags {

    public static class ExceptionTypes {

        public static final String UNKNOWN_EXCEPTION = "unknown_exception";
        public static final String PASSPORT_EXCEPTION = "passport_exception";
        public static final String API_EXCEPTION = "api_exception";
    }

    public static final String PASSPORT_TAG = "passport";

}
