/*
 * Static read-only helpers over the business, role and staff settings reached through the service
 * locator's config service. Nothing is cached here, because every call fetches the config again.
 * Most methods fall back to a fixed default when the config or an inner value is missing. For
 * example, weighing and auto-clean report false, the display mode reports duration, lock settings
 * return null, and role and option lists come back empty.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.DiyOptionConfig;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.config.sdk.business.TableDisplayTimeType;
import com.sankuai.ng.config.sdk.role.Permission2;
import com.sankuai.ng.config.sdk.role.RoleConfig;
import com.sankuai.ng.config.sdk.role.RuleCondition;
import com.sankuai.ng.config.sdk.staff.Staff;

import java.util.ArrayList;
import java.util.List;

public final class TableConfigHelper {

    /**
     * 称重菜提示是否开启
     *
     * @return boolean
     */
    public static boolean isWeighingEnabled() {
        BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        // Without a default config, the weighing change tip is treated as off.
        if (config == null) {
            return false;
        }
        return config.isWeighingVegetablesChangedTips();
    }

    /**
     * 是否用时长展示时间
     *
     * @return boolean
     */
    public static boolean isTableDisplayDuration() {
        BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        // Any missing link in the chain counts as duration display. Only an explicitly configured
        // type other than DURATION turns duration display off.
        if (config == null || config.getTableDisplayTime() == null || config.getTableDisplayTime().displayTime() == null) {
            return true;
        }
        return config.getTableDisplayTime().displayTime() == TableDisplayTimeType.DURATION;
    }

    /**
     * Reports the auto-clean-table flag, and false when there is no default config.
     */
    public static boolean isOrderConfigEnabled() {
        BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        if (config == null) {
            return false;
        }
        return config.isAutoCleanTable();
    }

    /**
     * Lock-table settings from the default config, or null when there is none, so callers must
     * check for null.
     */
    public static LockTableConfig getConfigInfo() {
        BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
        if (config == null) {
            return null;
        }
        return config.getLockTable();
    }

    /**
     * 获取当前收银员的所属角色拥有的所有餐桌
     *
     * @return List<RuleCondition>
     */
    public static List<RuleCondition> getCurrentRoles() {
        // Finds every permission entry whose id equals the logged-in account id, then gathers the
        // rule conditions of each role id listed on those entries. Results from several roles are
        // concatenated without removing duplicates.
        RoleConfig roleConfig = ServiceLocator.getService(IConfigService.class).getRoleConfig().getRoleConfig();
        List<RuleCondition> allRoleList = new ArrayList<>();
        long userId = UserCenter2.getInstance8().getAccountId();
        if (roleConfig != null) {
            List<Permission2> roles = roleConfig.getItems();
            if (!CollectionUtils.isEmpty(roles)) {
                for (Permission2 cashierRoleTO : roles) {
                    if (cashierRoleTO != null && cashierRoleTO.getId() == userId) {
                        List<Long> roleIdList = cashierRoleTO.getRoleIds();
                        if (!CollectionUtils.isEmpty(roleIdList)) {
                            for (Long roleId : roleIdList) {
                                // getRoleTablesById returns an empty list for an unknown role, so
                                // this adds nothing in that case rather than failing.
                                List<RuleCondition> roleTables = getRoleTablesById(roleId);
                                allRoleList.addAll(roleTables);
                            }
                        }
                    }
                }
            }
        }
        return allRoleList;
    }

    /**
     * 获取指定角色Id所对应的所有餐桌
     */
    private static List<RuleCondition> getRoleTablesById(long roleId) {
        // Reads the role config again instead of reusing the caller's. A missing config, an empty
        // map or an unknown id all give a new empty list.
        RoleConfig roleConfig = ServiceLocator.getService(IConfigService.class).getRoleConfig().getRoleConfig();
        if (roleConfig != null && !CollectionUtils.isEmpty(roleConfig.getRoleMap())) {
            List<RuleCondition> roleTables = roleConfig.getRoleMap().get(roleId);
            if (roleTables != null) {
                // The config's own list is returned as-is here. getCurrentRoles only copies from
                // it with addAll.
                return roleTables;
            }
        }
        return new ArrayList<>();
    }

    /**
     * 获取餐厅员工名字
     */
    public static String getStaffName(long acctId) {
        String staffName = "";
        // Linear scan that takes the first staff with a matching account id. Any exception along
        // the lookup chain is swallowed, and the initial default name is returned.
        try {
            List<Staff> staffList = ServiceLocator.getService(IConfigService.class).getStaffConfig().getStaffConfig().getStaffs();
            if (staffList != null) {
                for (Staff staff : staffList) {
                    if (staff.getAcctId() == acctId) {
                        staffName = staff.getName();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return staffName;
    }

    /**
     * 获取自定义菜单选项
     */
    public static List<String> getDisplayNames() {
        List<String> optionList = new ArrayList<>();
        try {
            BusinessConfig2 config = ServiceLocator.getService(IConfigService.class).getBusinessConfig().getDefaultConfig();
            // Reads the DIY option entry stored under the fixed key 1112. A null config, option
            // map or entry throws, and the catch then leaves the list empty.
            Integer iItemId = 1112;
            DiyOptionConfig resItem = config.getDiyOptions().get(iItemId);
            optionList.addAll(resItem.getOptions());
        } catch (Exception e) {
            //ignore
        }
        return optionList;
    }

}
