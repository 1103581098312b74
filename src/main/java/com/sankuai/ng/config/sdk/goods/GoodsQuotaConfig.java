package com.sankuai.ng.config.sdk.goods;

import java.util.List;

/**
 * 定重商品定额配置
 */
public interface GoodsQuotaConfig {
    /**
     * 获取定额选项列表
     * @return 定额选项列表
     */
    List<GoodsSpec> getQuotaItems();

    /**
     * 获取最小定额
     * @return 最小定额值
     */
    public long getMinQuota();

    /**
     * 获取最大定额
     * @return 最大定额值
     */
    public long getMaxQuota();
}
