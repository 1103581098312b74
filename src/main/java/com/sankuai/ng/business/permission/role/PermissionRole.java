/*
 * Result of a permission check or upgrade: the request context, whether the operation is allowed,
 * a resolved flag (set true by the login presenter), a code and an optional settable message.
 * SUCCESS and FAILURE are RxJava predicates that filter results by the allowed flag.
 */
package com.sankuai.ng.business.permission.role;

import io.reactivex.functions.Predicate;

public final class PermissionRole {

    public static final Predicate<PermissionRole> SUCCESS = new ResultPredicate(true);
    public static final Predicate<PermissionRole> FAILURE = new ResultPredicate(false);
    private final PermissionRequestFactory factory = null;
    private final RequestContext context;
    private final boolean allowed;
    private final boolean resolved;
    private final int code;
    private String message;

    /**
     * Marks the role unresolved with code 0; PermissionRoleFlow uses this form when no login was
     * needed.
     */
    public PermissionRole(RequestContext context, boolean allowed) {
        this(context, allowed, false, 0);
    }

    public PermissionRole(RequestContext context, boolean allowed, boolean resolved, int code) {
        this.context = context;
        this.allowed = allowed;
        this.resolved = resolved;
        this.code = code;
    }

    @Deprecated
    public PermissionRequestFactory getFactory() {
        return factory;
    }

    public boolean isResolved() {
        return resolved;
    }

    public RequestContext getContext() {
        return context;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private static class ResultPredicate implements Predicate<PermissionRole> {
        private final boolean expected;

        private ResultPredicate(boolean expected) {
            this.expected = expected;
        }

        @Override
        public boolean test(PermissionRole role) throws Exception {
            // A null role matches neither predicate; otherwise allowed must equal the expected
            // value, so FAILURE matches a role built with allowed false.
            return role != null && this.expected == role.allowed;
        }
    }
}
