/*
 * Builds an id from the tenant id, an underscore and an MD5 hex string of a random UUID, the user
 * id and the current time.
 */
package com.sankuai.ng.business.common.monitor.util;

import com.sankuai.ng.commonutils.Md5Utils2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.UUID;

/**
 * 唯一id生成
 */
public final class UniqueIdGenerator {

    private UniqueIdGenerator() {

    }

    public static String generateId(String tenantId, String userId) {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null tenant becomes "00000000", so a null tenant gives "00000000_" followed
        // by the hash.
        tenantId = StringUtils.isEmpty(tenantId) ? "00000000" : tenantId;
        userId = StringUtils.isEmpty(userId) ? "" : userId;
        return stringBuilder.append(tenantId)
                .append("_")
                .append(Md5Utils2.md5Hex((UUID.randomUUID().toString() + userId + System.currentTimeMillis()).getBytes()))
                .toString();
    }

}
