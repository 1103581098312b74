package com.sankuai.ng.business.permission.role.interfaces;

import com.sankuai.ng.business.permission.role.PermissionRole;
import com.sankuai.ng.business.permission.role.RequestContext;

import io.reactivex.Single;

/**
 * The screens of the role check: the "no permission" notice, loading, and the upgrade prompt.
 */
public interface IPermissionRoleViewSPI {

    void showIllegal(RequestContext request);

    void showLoading();

    void dismissLoading();

    /** Asks for a temporary upgrade; emits the role result the prompt ends with. */
    Single<PermissionRole> upgradePermission(RequestContext context, String fallbackName);
}
