/*
 * Returns a random UUID as a 32-character hex string with the hyphens removed.
 */
package com.sankuai.sjst.rms.saleplan.core.common.util;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class UUIDUtil {

    public static String randomUUID(){
        String uuid = UUID.randomUUID().toString();
        return StringUtils.isEmpty((CharSequence) uuid)?"" : uuid.replace("-","");
    }
}
