package com.sankuai.sjst.erp.skeleton.api.context;

import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportUser;

/**
 * The EPassport user of the request the current thread serves.
 */
public final class EPassportContext {

    private static final ThreadLocal<EPassportUser> USER = new ThreadLocal<>();

    private EPassportContext() {
    }

    public static EPassportUser get() {
        return USER.get();
    }

    public static void set(EPassportUser user) {
        USER.set(user);
    }

    public static void clear() {
        USER.remove();
    }
}
