/*
 * Passes only successful permission results; the stateless shared INSTANCE filters the presenter's
 * open-table permission check.
 */
package com.sankuai.ng.presenter.mvpreservation;

import com.sankuai.ng.permission.PermissionResult;

import io.reactivex.functions.Predicate;

class PermissionCheckPredicate implements Predicate {
    public static final PermissionCheckPredicate INSTANCE = new PermissionCheckPredicate();

    public PermissionCheckPredicate() {
    }

    @Override
    public boolean test(Object o) {
        return ((PermissionResult) o).isSuccess();
    }
}
