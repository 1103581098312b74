package com.sankuai.sjst.rms.saleplan.core.common.util;

import java.util.UUID;

import org.apache.commons.lang3.s;

public class UUIDUtil {

    public static String randomUUID(){
        String uuid = UUID.randomUUID().toString();
        // Removing the hyphens from the standard UUID text leaves 32 hex characters.
        return s.a((CharSequence) uuid)?"" : uuid.replace("-","");
    }
}
