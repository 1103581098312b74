package com.sankuai.sjst.erp.skeleton.api.context;

import com.sankuai.sjst.erp.skeleton.api.support.epassport.EPassportUser;

/**
 * The EPassport user an asynchronous controller call carries over to its worker thread.
 */
public final class AsyncEPassportContext {

    private static final ThreadLocal<EPassportUser> USER = new ThreadLocal<>();

    private AsyncEPassportContext() {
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
