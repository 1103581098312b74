/*
 * Base class for the home-screen waiter launcher entries. Each subclass supplies an enum key, an
 * icon, a permission code, an OPT key, a Horn switch and a launch action. isShown returns true
 * only when the OPT switch, the Horn switch, the permission check and isEnabled are all true, and
 * a null permission code or an empty or null OPT key counts as passed. The training-mode flag is
 * read in isShown but is not part of its result; WaiterLauncherTrainingModeUtil applies it through
 * the registry.
 */
package com.sankuai.ng.component.home.waiter.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.permission.Permission2;
import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 * 助手入口列表项
 */
public abstract class WaiterLauncherItem {

    private WaiterLauncherItemEnum itemEnum;

    private String logTag = "WaiterLauncherItem";

    /**
     * @return 列表项类型
     */
    public abstract WaiterLauncherItemEnum getItemEnum();

    /**
     * @return Icon
     */
    @DrawableRes
    public abstract int getIconResId();

    /**
     * @return 控制列表项展示与否的权益控制code
     */
    public abstract PermissionCode getPermission();

    /**
     * @return 控制列表项展示与否的线上OPT开关key
     */
    public abstract String getOptConfigKey();

    /**
     * @return 控制该列表项是否被允许在训练模式下显示
     */
    public abstract boolean isTrainingModeAllowed();

    /**
     * @return 控制列表项展示与否的线上horn开关
     */
    public abstract boolean isHornEnabled();

    /**
     * @return 列表项是否可用
     */
    protected boolean isEnabled() {
        // This defaults to true, so a subclass that does not override it is never hidden by this
        // check.
        return true;
    }

    /**
     * 处理跳转逻辑
     */
    public abstract void launch(Context context);

    /**
     * 展示逻辑
     */
    @SuppressLint("DefaultLocale")
    public boolean isShown() {
        boolean isOptOpen = isOptConfigOpen();
        boolean isHornOn = isHornSwitchOn();
        boolean isPermissionPassed = isPermissionPass();
        boolean isTrainingAllowed = isTrainingModeAllowed();
        boolean isEnabled = isEnabled();
        // All checks are evaluated before they are combined, so each one runs even when an earlier
        // one has already failed.
        boolean result = isOptOpen && isHornOn && isPermissionPassed && isEnabled;

        LogHelper.info(logTag, String.format("",
                getItemEnum().getLauncherItemName(), result, isOptOpen, isHornOn, isPermissionPassed, isTrainingAllowed, isEnabled));

        return result;
    }

    /**
     * 检查是否满足线上开关要求
     */
    private boolean isOptConfigOpen() {
        if (TextUtils.isEmpty(this.getOptConfigKey())) {
            // 如果为空时 表示不判断 直接置为true
            return true;
        }

        // Only a stored value that parses to 1 opens the entry. The fallback passed is 2, which is
        // not 1, so a value such as "0", or one the parser falls back on, hides the item.
        int opt = NumberUtils.parseIntOrDefault(OptConfigManager.getInstance().queryOptConfig(this.getOptConfigKey()), 2);
        boolean result = opt == 1;
        return result;
    }

    /**
     * 检查是否满足horn开关要求
     */
    private boolean isHornSwitchOn() {
        return this.isHornEnabled();
    }

    /**
     * 检查是否满足权益要求
     */
    @SuppressLint("DefaultLocale")
    private boolean isPermissionPass() {
        if (this.getPermission() == null) {
            return true;
        }

        PermissionCode code = this.getPermission();
        Permission2 permission = Permissions2.ofAbility(code).checkWithSaasControl2();
        // A null check result is treated as passed, so the entry stays visible when the permission
        // check returns nothing.
        if (permission == null) {
            LogHelper.error(this.logTag, "{method = isPermissionPass, result = null}");
            return true;
        }
        // Only code 1 denies; any other code, such as 0 or 2, passes.
        boolean isPermissionPass = 1 != permission.getCode();
        LogHelper.info(this.logTag, String.format("",
                code.getId(), code.getDescription(), isPermissionPass, permission.getCode()));
        return isPermissionPass;
    }
}
