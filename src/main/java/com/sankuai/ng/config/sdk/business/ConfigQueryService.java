package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.ConfigSdkBase;
import io.reactivex.annotations.Nullable;

import java.util.Collection;
import java.util.List;

/**
 * Lookups marked Nullable may return null, so callers must check before use; findItems,
 * resolveName and the collection getters carry no such mark.
 */
public interface ConfigQueryService extends ConfigSdkBase {

    /**
     * 按编码查询子级列表
     */

    @Nullable
    GroupConfig findItem(String groupCode);

    /**
     * 按编码查询子级项
     */

    @Nullable
    CodeNamePair findItemByCode(String groupCode, String itemCode);

    /**
     * 查询文本列表
     */

    List<TextConfig> findItems(String groupCode, boolean orderBy);

    /**
     * 查询单一子集
     */

    @Nullable
    ProductGroupConfig findGroup(String groupCode);

    /**
     * 查询单一子集的子项
     */

    @Nullable
    ProductConfig findGroupByCode(String groupCode, String itemCode);

    /**
     * 查询树名称
     */
    String resolveName(String rootCode);

    /**
     * 树结构查询
     */

    Collection<GroupConfig> getAllItems();


    /**
     * Unlike the lookups, this getter takes no code argument and carries no Nullable mark.
     */
    OrderAutomationConfig getSettings();


    /**
     * 节点查询
     */

    Collection<ProductGroupConfig> getAllGroups();

    /**
     * 获取默认的营业配置
     */
    @Nullable
    BusinessConfig2 getDefaultConfig();

    /**
     * 营业设置：the business config in force, i.e. getDefaultConfig()
     */
    @Nullable
    default BusinessConfig2 getBusinessSetting() {
        return getDefaultConfig();
    }

    /**
     * The business config in force, i.e. getDefaultConfig()
     */
    @Nullable
    default BusinessConfig2 getConfig() {
        return getDefaultConfig();
    }

    /**
     * 桌台设置 of the business config in force; null when there is no config
     */
    @Nullable
    default TableSetting getTableSetting() {
        BusinessConfig2 config = getDefaultConfig();
        return config == null ? null : new TableSetting(config.getTableDisplaySize());
    }
}
