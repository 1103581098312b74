/*
 * RxJava filter that lets a permission role through only when isAllowed returns true, so
 * downstream consumers see allowed roles alone; the shared INSTANCE is stateless.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.sankuai.ng.business.permission.role.PermissionRole;

import io.reactivex.functions.Predicate;

class RoleEnabledPredicate implements Predicate<PermissionRole> {

    public static final RoleEnabledPredicate INSTANCE = new RoleEnabledPredicate();

    public RoleEnabledPredicate() {
    }

    @Override
    public boolean test(PermissionRole permissionRole) {
        return permissionRole.isAllowed();
    }
}
