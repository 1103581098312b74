package com.sankuai.ng.business.permission.role.interfaces;

import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.business.permission.role.RequestContext;

import io.reactivex.Single;

/**
 * The role check of an operation: whether the logged-in account's roles may do it, and the
 * request that asks for a temporary upgrade when they may not.
 */
public interface IPermissionRoleFlowSPI {

    /** Whether the account holds one of the roles the request names. */
    boolean checkAbility(RequestContext context);

    /** As checkAbility, and shows the "no permission" notice when the check fails. */
    boolean checkWithErrorToast(RequestContext context);

    /** Emits the role result: granted at once, or after the upgrade prompt. */
    Single<PermissionRole> request(RequestContext context);
}
