/*
 * Registered implementation of the permission flow service. checkAbility decides whether a user
 * holds any requested role, using the user's roles and the role records from the role config.
 * checkWithErrorToast adds a view-service toast on denial. request either passes at once or builds
 * a prompt naming the required roles and delegates to the view service's upgrade dialog. Several
 * missing-data cases resolve as allowed.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleFlowSPI;
import com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleViewSPI;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RoleRecord;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
@ServiceInterface(key = "permission-flow-role", interfaceClass = IPermissionRoleFlowSPI.class)
public final class PermissionRoleFlow implements IPermissionRoleFlowSPI {

    private static final String TAG = "PermissionRoleFlow";

    @Override
    public boolean checkAbility(RequestContext context) {
        // No required roles means there is nothing to check, so the operation is permitted.
        if(CollectionUtils.isEmpty(context.roleIds)) {
            LogHelper.error(TAG,"check roleIds empty");
            return true;
        }
        // A userId of 0 falls back to the signed-in account; if that lookup throws
        // IllegalStateException, the check denies.
        int usId = context.getUserId();
        if(usId == 0){
            try{
                usId = UserCenter2.getInstance().getAccountId();
            }catch (IllegalStateException e){
                LogHelper.error(TAG, "check userId error");
                return false;
            }

        }
        RoleProvider roleProvider = ServiceLocator.getService(IConfigService.class).getRoleConfig();
        if (roleProvider  == null){
            return true;
        }
        // A user with no role entry in the config is let through.
        Permission2 permission = roleProvider.getRoleItem(usId);
        if(permission == null){
            return true;
        }
        List<Long> roleIds = permission.getRoleIds();
        // Any held role whose record has flag 2 grants access regardless of which roles were
        // requested.
        for(Long id : roleIds){
            RoleRecord roleRecord = roleProvider.getRoleRecord(id);
            if(roleRecord != null && roleRecord.getRoleFlag() == 2){
                return true;
            }
        }
        // The requested ids are copied before retainAll so context.roleIds stays untouched; for
        // example, requested [3, 7] and held [7, 9] leave [7], which grants access.
        List<Long> retainList = new ArrayList<>(context.roleIds);
        retainList.retainAll(permission.getRoleIds());
        return !CollectionUtils.isEmpty(retainList);
    }

    @Override
    public boolean checkWithErrorToast(RequestContext context) {
        boolean ret = this.checkAbility(context);
        IPermissionRoleViewSPI permissionRoleViewSPI = ServiceLocator.getService(IPermissionRoleViewSPI.class);
        if(!ret && permissionRoleViewSPI != null){
            permissionRoleViewSPI.showIllegal(context);
        }
        return ret;
    }

    @Override
    public Single<PermissionRole> request(final RequestContext context) {
        // A passing check completes immediately with an allowed, unresolved role and shows no
        // dialog.
        final boolean ability = checkAbility(context);
        if (ability) {
            LogHelper.info(TAG, "request  pass");
            return Single.just(new PermissionRole(context, true));
        }
        IPermissionRoleViewSPI permissionRoleViewSPI = ServiceLocator.getService(IPermissionRoleViewSPI.class);
        // Without a view service the flow cannot prompt, so the request is allowed.
        if (permissionRoleViewSPI == null) {
            LogHelper.error(TAG, "IPermissionSPI is null");
            return Single.just(new PermissionRole(context, true));
        }
        final StringBuilder identifier = new StringBuilder();
        // Joins the names of the required roles that have a non-empty name with "/" between them;
        // an exception is logged and keeps whatever was appended so far.
        try {
            List<String> roleNames = new ArrayList<>();
            RoleProvider roleProvider = ServiceLocator.getService(IConfigService.class).getRoleConfig();
            for (Long id : context.roleIds) {
                RoleRecord roleRecord = roleProvider.getRoleRecord(id);
                if (roleRecord != null && !StringUtils.isEmpty(roleRecord.getRoleName())) {
                    roleNames.add(roleRecord.getRoleName());
                }
            }
            Iterator<String> iterator = roleNames.iterator();
            while (iterator.hasNext()) {
                identifier.append(iterator.next());
                if (!StringUtils.isEmpty(identifier) && iterator.hasNext()) {
                    identifier.append("/");
                }
            }
        } catch (Exception e) {
            LogHelper.warn(TAG, e);
        }
        // If no names were found, a default administrator label is used.
        if (StringUtils.isEmpty(identifier.toString())) {
            identifier.append("管理员");
        }
        String roleMsg = identifier.toString();
        // Names longer than 25 characters are cut to their first 24 plus "...", so a 30-character
        // string becomes 27 characters.
        if (roleMsg.length() > 25) {
            roleMsg = roleMsg.substring(0, 24) + "...";
        }
        // The prompt is stored on the context, where the login presenter's showDefaultAccount
        // reads it.
        context.message = String.format("当前操作没有权限，请使用%s的帐号权限授权(仅本次生效)", roleMsg);
        return permissionRoleViewSPI.upgradePermission(context, context.fallbackName);
    }


}
