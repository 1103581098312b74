/*
 * Builds local operation log ids by joining two random UUIDs with their hyphens stripped.
 */
package com.sankuai.sjst.rms.ls.operation.utils;

import com.sankuai.sjst.local.server.utils.StringUtils;

import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RmsOperationUtil {

    /**
     * 生成rms操作本地id
     */
    public static String generateRmsOperationLocalLogId() {

        // Each part is 32 hex characters, so the id is 64 characters long.
        return randomId() + randomId();
    }

    private static String randomId() {
        String id = UUID.randomUUID().toString();
        return StringUtils.isEmpty(id) ? "" : id.replace("-", "");
    }
}
