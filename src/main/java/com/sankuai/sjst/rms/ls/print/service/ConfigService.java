/*
 * Declares refreshing and clearing the store's print configuration, and listing its Config entries
 * for each receipt type.
 */
package com.sankuai.sjst.rms.ls.print.service;

import com.sankuai.sjst.rms.ls.print.domain.Config;

import java.util.List;

public interface ConfigService {

    /**
     * 同步配置
     */
    void refresh();

    /**
     * 清理配置
     */
    void clear();

    /**
     * 查询店铺所有单据类型配置
     *
     * @return 配置列表
     */
    List<Config> queryConfig();
}
