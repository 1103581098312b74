/*
 * Static helpers for opening and locking tables. They read the lock mode from the business config,
 * turn it into yes/no answers and tip texts, and decide what the current account may do to a table
 * that another account locked. They also open the table main page and record a per-account flag
 * showing that the settings page was shown. Every lock decision rests on that config lookup and on
 * two Permissions2 ability checks.
 */
package com.sankuai.ng.checkout.mobile.table;

import android.app.Activity;
import android.support.annotation.StringRes;

import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;

/**
 * 描述: 开台相关工具
 *
 */
public final class TableUtil {

    /**
     * Base key only. buildSettingsKey prefixes it with the account id, so each account on the
     * device gets its own flag.
     */
    public static final String SETTINGS_SHOWN_KEY = "sp_key_settings_shown";
    private static final String EXTRA_KEY_VERIFY = "extra_key_verify";

    /**
     * Walks from the config service to the business config, the default config and its lock-table
     * settings. It returns NONE_LOCK as soon as any link in that chain is null, so callers never
     * get null.
     */
    public static LockTableType getLockTableType() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null || configService.getBusinessConfig() == null) {
            return LockTableType.NONE_LOCK;
        }

        ConfigQueryService businessConfig = configService.getBusinessConfig();
        if (businessConfig.getDefaultConfig() == null) {
            return LockTableType.NONE_LOCK;
        }

        BusinessConfig2 businessConfig2 = businessConfig.getDefaultConfig();
        return businessConfig2 != null && businessConfig2.getLockTable() != null
                ? businessConfig2.getLockTable().getLockTableType() : LockTableType.NONE_LOCK;
    }

    /**
     * Only the two manual lock modes count as locked. NONE_LOCK and any other enum value fall
     * through to false.
     */
    public static boolean isManualLocked() {
        switch (getLockTableType()) {
            case MANUAL_LOCK:
            case MANUAL_AND_PRE_LOCK:
                return true;

            case NONE_LOCK:
            default:
                return false;
        }
    }

    /**
     * A field that is not editable gets the unlocked text. Otherwise the user gets the plain
     * locked tip when they hold MANAGE_LOCK_TABLE, and the tip pointing them to a manager when
     * they do not.
     */
    @StringRes
    public static int getLockedTipsRes(boolean editable) {
        return !editable ? R.string.ck_mobile_table_unlocked
                : Permissions2.ofAbility(Permissions.Pay.MANAGE_LOCK_TABLE).checkAbility2()
                ? R.string.ck_mobile_table_locked_tips
                : R.string.ck_mobile_table_locked_manager_tips;
    }

    /**
     * Decides the current account's role toward a table. An id of zero or less means nobody locked
     * it, so the caller may operate. An id equal to the current account means it is the caller's
     * own lock. Otherwise the manage-lock permission decides. Example: appUserId 0 gives OPT;
     * appUserId 42 with current account 7 and no permission gives NOT_OPT.
     */
    public static LockOptType getLockOptType(long appUserId) {
        if (appUserId <= 0) {
            return LockOptType.OPT; // 没有锁台人，则自己开的台
        }

        long curr = UserCenter2.getInstance8().getAccountId();
        if (appUserId == curr) {
            return LockOptType.OPT; // 自己开台锁台
        }

        return canManageLockTable() ? LockOptType.ADMIN_OPT : LockOptType.NOT_OPT;
    }

    /**
     * 是否有锁台权限
     *
     * @return boolean true 则可锁台
     */
    public static boolean canLockTable() {
        return Permissions2.ofAbility(Permissions.Pay.LOCK_TABLE).checkAbility2();
    }

    /**
     * 是否有解锁权限
     *
     * @return boolean true 则可以解锁
     */
    public static boolean canManageLockTable() {
        return Permissions2.ofAbility(Permissions.Pay.MANAGE_LOCK_TABLE).checkAbility2();
    }

    public static String buildSettingsKey(String baseKey) {
        int accountId = UserCenter2.getInstance8().getAccountId();
        // Example: account 1001 with SETTINGS_SHOWN_KEY produces "key_1001_sp_key_settings_shown".
        return String.format("key_%s_%s", accountId, baseKey);
    }

    /**
     * A null activity is ignored. Otherwise the per-account flag is written first, then the router
     * opens "/table/main" with the verify flag under EXTRA_KEY_VERIFY.
     */
    public static void openTableMain(Activity activity, boolean verify) {
        if (activity == null) {
            return;
        }

        markSettingsShown();

        new com.sankuai.waimai.router.common.ContextPageRequest(activity, "/table/main")
                .putExtra(EXTRA_KEY_VERIFY, verify)
                .start();
    }

    private static void markSettingsShown() {
        String key = TableUtil.buildSettingsKey(SETTINGS_SHOWN_KEY);
        PoiSpUtil.getCommonSp()
                .putBoolean(key, true)
                .apply();
    }

    /**
     * Result type of getLockOptType.
     */
    public enum LockOptType {
        /**
         * 可锁台 / 可解台人
         */
        OPT,

        /**
         * 管理员可操作锁解台
         */
        ADMIN_OPT,

        /**
         * 无权操作锁台
         */
        NOT_OPT,

    }

}
