/*
 * Rewrites a path according to two flags in a context map.
 */
package org.apache.logging.log4j.scribe.util;

import java.util.Map;

public class ShadowPathUtil {

    public static String applyShadowSuffix(Map<String, String> contextMap, String path) {
        // This key wins over "__ptTest__" and its value is ignored; with only "__ptTest__"="true",
        // "app.log" becomes "app.log._shadow_".
        if (contextMap.containsKey("__secScan__")){
            path = "";
        }
        else if (contextMap.containsKey("__ptTest__")){
            if ("true".equals(contextMap.get("__ptTest__"))){
                path += ScribeConstants.SHADOW_SUFFIX;
            }
        }
        return path;
    }
}
