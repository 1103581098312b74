package com.sankuai.sjst.rms.center.sdk.common.util.util;

import com.google.gson.GsonBuilder;

public class GsonUtils {

    /**
     * JSON of the object with dates written in the given pattern, e.g. a Date with "yyyyMMdd"
     * gives "\"20240131\"".
     */
    public static String toJson(Object object, String datePattern) {
        return new GsonBuilder().setDateFormat(datePattern).create().toJson(object);
    }
}
