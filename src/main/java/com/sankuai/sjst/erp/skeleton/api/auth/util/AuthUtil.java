package com.sankuai.sjst.erp.skeleton.api.auth.util;

import com.sankuai.sjst.dpm.service.AuthContext;
import com.sankuai.sjst.dpm.service.AuthParam;

/**
 * Reads the attributes the guarded method declared for its permission checks.
 */
public final class AuthUtil {

    private AuthUtil() {
    }

    /** The attribute of the first auth param that has it, or null. */
    public static Object findAttributeFromContext(AuthContext authContext, String name) {
        if (authContext == null || authContext.getAuthParams() == null) {
            return null;
        }
        for (AuthParam param : authContext.getAuthParams()) {
            if (param != null && param.containsAttribute(name)) {
                return param.getAttribute(name);
            }
        }
        return null;
    }
}
