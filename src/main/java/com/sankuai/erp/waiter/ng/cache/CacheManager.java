package com.sankuai.erp.waiter.ng.cache;

import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RoleRecord;

import java.util.List;

/**
 * The waiter app's view of what is loaded for this process: the shop's configuration (kept by the
 * config module), the environment config, and the once-per-process flags.
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    /** The app update is checked once per process, by the first screen that reads this. */
    public boolean shouldCheckUpdate = true;

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The shop's configuration has been synced at least once (it has a version). */
    public boolean isLoaded() {
        IConfigSyncServiceWaiter syncService = ServiceLocator.getService(IConfigSyncServiceWaiter.class);
        return syncService != null && syncService.getConfigVersion() > 0;
    }

    public boolean hasEnvConfig() {
        return EnvCenter.getInstance().getCurrentConfig() != null;
    }

    /**
     * The shop clears a table by itself once its order is paid (auto clean table), so no table
     * waits to be cleared; false while no business config is loaded.
     */
    public boolean isOrderModeEnabled() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigQueryService businessConfig = configService == null ? null : configService.getBusinessConfig();
        BusinessConfig2 config = businessConfig == null ? null : businessConfig.getDefaultConfig();
        return config != null && config.isAutoCleanTable();
    }

    /** Same as isOrderModeEnabled: paid tables are cleared without the waiter. */
    public boolean isAutoClearTable() {
        return isOrderModeEnabled();
    }

    /**
     * The shop's preset comments of that kind (an OperationCommentsType code, e.g. 1102 order,
     * 1106 dish operation); empty when none are set.
     */
    public List<String> getCacheList(int commentType) {
        return CommentHelper.getCommentList(OperationCommentsType.getType(commentType));
    }

    /** The name of the first role of the staff's account, "" when it has none. */
    public String getStaffRole(long accountId) {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        RoleProvider roles = configService == null ? null : configService.getRoleConfig();
        if (roles == null) {
            return "";
        }
        Permission2 permission = roles.getRoleItem((int) accountId);
        List<Long> roleIds = permission == null ? null : permission.getRoleIds();
        if (roleIds == null || roleIds.isEmpty()) {
            return "";
        }
        RoleRecord role = roles.getRoleRecord(roleIds.get(0));
        return role == null || role.getRoleName() == null ? "" : role.getRoleName();
    }
}
