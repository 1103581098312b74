/*
 * Returns the text of a random UUID with its hyphens removed, giving 32 hex characters.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.UUID;

public class CalculateUUIDUtils {

    public static String randomUUID() {
        String result = UUID.randomUUID().toString();
        return StringUtils.isEmpty(result) ? "" : result.replace("-", "");
    }
}
