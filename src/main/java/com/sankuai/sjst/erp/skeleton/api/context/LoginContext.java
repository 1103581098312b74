package com.sankuai.sjst.erp.skeleton.api.context;

/**
 * The signed-in account of the request the current thread serves.
 */
public final class LoginContext {

    private static final ThreadLocal<LoginUser> USER = new ThreadLocal<>();

    private LoginContext() {
    }

    public static void set(LoginUser user) {
        USER.set(user);
    }

    public static LoginUser get() {
        return USER.get();
    }

    public static void clear() {
        USER.remove();
    }

    public static Integer getTenantId() {
        LoginUser user = USER.get();
        return user == null ? null : user.getTenantId();
    }

    public static Integer getAccId() {
        LoginUser user = USER.get();
        return user == null ? null : user.getAccId();
    }

    /** One line for the logs: the signed-in account, or "null". */
    public static String print() {
        LoginUser user = USER.get();
        if (user == null) {
            return "null";
        }
        return "tenantId=" + user.getTenantId() + ", tenantNo=" + user.getTenantNo() + ", accId=" + user.getAccId()
                + ", poiId=" + user.getPoiId();
    }
}
