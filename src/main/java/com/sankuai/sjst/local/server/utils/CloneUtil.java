package com.sankuai.sjst.local.server.utils;

import java.io.Serializable;

/**
 * Deep copy through Java serialization, done by the print module's CloneUtil.
 */
public class CloneUtil extends com.sankuai.sjst.rms.ls.print.common.util.CloneUtil {

    /**
     * Returns null when the copy fails.
     */
    public static <T extends Serializable> T deepClone(T object) {
        return clone(object);
    }
}
