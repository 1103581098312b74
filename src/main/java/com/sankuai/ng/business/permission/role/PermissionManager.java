/*
 * Process-wide singleton that resolves the permission flow service and the role configuration
 * once, through ServiceLocator, on first access. Request objects reach the flow service through
 * it, and it answers whether the short-account switch is on in the current role config.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.business.permission.role.interfaces.IPermissionRoleFlowSPI;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RoleProvider;

import java.util.List;

public final class PermissionManager {

    private static final String TAG = "PermissionManager";

    /**
     * Holder idiom: class initialization creates the instance lazily and thread-safely on the
     * first getInstance call.
     */
    private static class Holder{
        static final PermissionManager INSTANCE = new PermissionManager();
    }

    public static PermissionManager getInstance(){
        return Holder.INSTANCE;
    }

    /**
     * Returns "first-second" from the first two entries, or an empty string when the list is null
     * or has fewer than two entries.
     */
    private static String joinFirstTwo(List<String> list) {
        if (list != null && list.size() >= 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(list.get(0)).append("-").append(list.get(1));
            return sb.toString();
        }
        return "";
    }

    private final IPermissionRoleFlowSPI flowSpi;
    private final RoleProvider roleProvider;

    private PermissionManager() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        flowSpi = ServiceLocator.getService(IPermissionRoleFlowSPI.class);
        roleProvider = configService.getRoleConfig();
    }

    IPermissionRoleFlowSPI getFlowSpi(){
        return this.flowSpi;
    }


    public boolean isShortAccountEnabled() {
        RoleConfig roleConfig = roleProvider.getRoleConfig();
        if (roleConfig != null && roleConfig.getShortAccount() != null) {
            return roleConfig.getShortAccount().isShortAccountSwitch();
        }
        return false;
    }

}
