/*
 * Looks up the IConfigService registered with ServiceLocator on every call and returns its goods
 * configuration, which may be null.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.common.service.ServiceLocator
import com.sankuai.ng.config.interfaces.IConfigService
import com.sankuai.ng.config.sdk.goods.GoodsService

object GoodsConfigHolder {
    /**
     * 获取商品配置
     * @return GoodsService
     */
    fun getGoodsConfig(): GoodsService? {
        return ServiceLocator.getService(IConfigService::class.java).goodsConfig
    }
}
