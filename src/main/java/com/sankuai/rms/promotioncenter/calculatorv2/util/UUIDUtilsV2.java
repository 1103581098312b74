/*
 * Returns a random UUID as 32 hexadecimal characters, with the hyphens of its standard form
 * removed.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import java.util.UUID;

public class UUIDUtilsV2 {

    public static String randomUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}
