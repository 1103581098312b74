package com.sankuai.erp.waiter.ng.cache;

import com.sankuai.ng.business.shoppingcart.api.PrintConfigApi;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.business.shoppingcart.sdk.operate.CommentHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.interfaces.IConfigSyncServiceWaiter;
import com.sankuai.ng.config.sdk.ConfigsInfo;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.ConfigQueryService;
import com.sankuai.ng.config.sdk.business.OperationCommentsType;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;
import com.sankuai.ng.config.sdk.goods.GoodsAttributeType;
import com.sankuai.ng.config.sdk.goods.GoodsPublishType;
import com.sankuai.ng.config.sdk.goods.GoodsService;
import com.sankuai.ng.config.sdk.role.OperatorType;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RoleRecord;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigQueryListResp;
import com.sankuai.sjst.rms.ls.print.api.to.ConfigTO;
import com.sankuai.sjst.rms.itemcenter.poi.thrift.model.pos.v1.PosAllGoodsV1TO;
import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storebusiness.AvailableStoreCampaignsTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The waiter app's view of what is loaded for this process: the shop's configuration (kept by the
 * config module), the environment config, and the once-per-process flags.
 */
public final class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    /** The app update is checked once per process, by the first screen that reads this. */
    public boolean shouldCheckUpdate = true;

    /** The kitchen print configs (printers) last loaded from the local server. */
    private volatile List<ConfigTO> printers = Collections.emptyList();
    private volatile boolean loadingPrinters;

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

    /**
     * The shop's kitchen printers (print configs) as last loaded; while none are known a load from
     * the local server is started, so a later call finds them. Empty when none are set up.
     */
    public List<ConfigTO> getPrinters() {
        List<ConfigTO> current = printers;
        if (current.isEmpty()) {
            loadPrinters();
        }
        return current;
    }

    private synchronized void loadPrinters() {
        if (loadingPrinters) {
            return;
        }
        loadingPrinters = true;
        NetworkManager.getService(PrintConfigApi.class)
                .queryKitchenConfigList()
                .compose(ErpObservableTransformer.<ConfigQueryListResp>transform())
                .subscribeOn(Schedulers.io())
                .doFinally(() -> loadingPrinters = false)
                .subscribe(resp -> {
                    List<ConfigTO> loaded = new ArrayList<>();
                    if (resp != null && resp.getConfigList() != null) {
                        for (ConfigTO config : resp.getConfigList()) {
                            if (config != null) {
                                loaded.add(config);
                            }
                        }
                    }
                    printers = Collections.unmodifiableList(loaded);
                }, error -> { });
    }

    /** The names of the shop's dish units (unit attributes not only for delivery); empty when none. */
    public List<String> getUnits() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        GoodsService goods = configService == null ? null : configService.getGoodsConfig();
        List<String> units = new ArrayList<>();
        if (goods == null || goods.getPriceTiers() == null) {
            return units;
        }
        for (GoodsAttribute attribute : goods.getPriceTiers()) {
            if (attribute != null && attribute.getAttributeType() == GoodsAttributeType.UNIT
                    && attribute.getPublishType() != GoodsPublishType.WAI_MAI && attribute.getAttributeName() != null) {
                units.add(attribute.getAttributeName());
            }
        }
        return units;
    }

    /** The shop's business settings (oddment, auto clean table, ...); null while not loaded. */
    public BusinessConfig2 getBusinessSetting() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigQueryService businessConfig = configService == null ? null : configService.getBusinessConfig();
        return businessConfig == null ? null : businessConfig.getDefaultConfig();
    }

    /**
     * The largest manual oddment (in cents) the logged-in staff's roles allow: the bound of their
     * oddment limit permission, Double.MAX_VALUE when it is unbounded, -1.0 when none of their
     * roles has the permission.
     */
    public double getMaxOddment() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        RoleProvider roles = configService == null ? null : configService.getRoleConfig();
        RoleConfig roleConfig = roles == null ? null : roles.getRoleConfig();
        Permission2 permission = roles == null ? null : roles.getRoleItem(UserCenter2.getInstance().getAccountId());
        if (roleConfig == null || roleConfig.getRoleMap() == null || permission == null || permission.getRuleIds() == null) {
            return -1.0;
        }
        int code = Permissions.Business.MO_LING_TOP_LIMIT.getId();
        double max = -1.0;
        for (Long roleId : permission.getRuleIds()) {
            List<RuleCondition> conditions = roleConfig.getRoleMap().get(roleId);
            if (conditions == null) {
                continue;
            }
            for (RuleCondition condition : conditions) {
                if (condition == null || condition.getRuleId() != code) {
                    continue;
                }
                if (condition.getOperator() == OperatorType.NONE || condition.getBusiness() == null) {
                    return Double.MAX_VALUE;
                }
                try {
                    max = Math.max(max, Double.parseDouble(condition.getBusiness()));
                } catch (NumberFormatException ignored) {
                    // a limit that is no number grants nothing
                }
            }
        }
        return max;
    }

    /** The shop's campaign settings as synced from the local server; null while not loaded. */
    public AvailableStoreCampaignsTO getCampaignConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsInfo baseConfig = configService == null ? null : configService.getBaseConfig();
        ConfigsTO configs = baseConfig == null ? null : baseConfig.getConfigs();
        return configs == null ? null : configs.getCampaignConfig();
    }

    /** The shop's goods (categories, dishes, combos) as synced from the local server; null while not loaded. */
    public PosAllGoodsV1TO getGoodsConfig() {
        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        ConfigsInfo baseConfig = configService == null ? null : configService.getBaseConfig();
        ConfigsTO configs = baseConfig == null ? null : baseConfig.getConfigs();
        return configs == null ? null : configs.getGoodsConfig();
    }

    /** The shop's campaigns as configured (not yet converted to rules); empty while not loaded. */
    public List<StoreCampaignTO> getCampaignData() {
        AvailableStoreCampaignsTO config = getCampaignConfig();
        return config == null || config.getCampaignList() == null
                ? new ArrayList<>() : new ArrayList<>(config.getCampaignList());
    }
}
