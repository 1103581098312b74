/*
 * The filter step of the custom-discount chain. Only permission results reporting success pass on
 * to the saving hint and the submit.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Predicate;

class RolePermissionPredicate implements Predicate {

    public static final RolePermissionPredicate INSTANCE = new RolePermissionPredicate();

    RolePermissionPredicate() {
    }

    @Override
    public boolean test(Object permissionResult) {
        // A failed result is dropped, which leaves the chain empty so it only completes.
        return ((PermissionResult) permissionResult).isSuccess();
    }
}
