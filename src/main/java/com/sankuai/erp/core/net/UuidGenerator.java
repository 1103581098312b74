/*
 * Produces a random UUID as 32 hexadecimal characters without hyphens.
 */
package com.sankuai.erp.core.net;

import java.util.UUID;

/**
 * UUID 生成器
 *
 */
public class UuidGenerator {

    public static String generateUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
}
