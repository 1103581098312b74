/*
 * Stateless RxJava predicate that passes a PermissionResult only when isSuccess is true;
 * cancelCustomDiscount uses INSTANCE so that a denied permission emits nothing downstream.
 */
package com.sankuai.ng.business.discount.mobile;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Predicate;

class PermissionGrantedPredicate implements Predicate<PermissionResult> {

    public static final PermissionGrantedPredicate INSTANCE = new PermissionGrantedPredicate();

    @Override
    public boolean test(PermissionResult permissionResult) throws Exception {
        return permissionResult.isSuccess();
    }
}
