/*
 * Captures the token, offline token, login type and account id of a User together with the
 * permission request being checked. It exposes the request's codes either as an array or as a
 * boxed list.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.permission.PermissionRequest2;

import java.util.ArrayList;

public class UserPermissionInfo {
    /**
     * 登录凭证
     */
    private final String token;

    /**
     * 离线凭证
     */
    private final String offlineToken;

    /**
     * 用户权限组
     */
    private PermissionRequest2 permission;

    /**
     * 登录类型
     */
    private final int loginType;

    /**
     * 账户id
     */
    private final int accountId;

    /**
     * The user must be non-null, and its values are copied here, so later changes to that User are
     * not seen. The permission must be non-null for the code getters.
     */
    UserPermissionInfo(User user, PermissionRequest2 permission) {
        this.token = user.token;
        this.offlineToken = user.offlineToken;
        this.permission = permission;
        this.loginType = user.loginType;
        this.accountId = user.accountId;
    }

    public String getToken() {
        return token;
    }

    public String getOfflineToken() {
        return offlineToken;
    }

    public PermissionRequest2 getPermission() {
        return permission;
    }

    public int[] getPermissionCodes() {
        return permission.getPermissionCodes();
    }

    /**
     * Builds a new list on each call, sized to the array: codes {3, 7} give [3, 7].
     */
    public ArrayList<Integer> getPermissionCodeList() {
        ArrayList<Integer> codes = new ArrayList<>(permission.getPermissionCodes().length);
        for (int code : permission.getPermissionCodes()) {
            codes.add(code);
        }
        return codes;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getAccountId() {
        return accountId;
    }
}
