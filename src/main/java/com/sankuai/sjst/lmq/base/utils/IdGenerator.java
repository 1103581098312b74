/*
 * Returns a random UUID string with its hyphens removed, which leaves 32 hex characters.
 */
package com.sankuai.sjst.lmq.base.utils;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.UUID;

public class IdGenerator {

    public static String generate() {
        String id = UUID.randomUUID().toString();
        if (StringUtils.isEmpty(id)) {
            return "";
        }
        return id.replace("-", "");
    }
}
