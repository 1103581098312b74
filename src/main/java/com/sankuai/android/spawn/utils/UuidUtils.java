/*
 * Returns a new random UUID in its standard 36-character text form.
 */
package com.sankuai.android.spawn.utils;

import java.util.UUID;

public class UuidUtils {
    public static String generateUuid(){
        return UUID.randomUUID().toString();
    }
}
