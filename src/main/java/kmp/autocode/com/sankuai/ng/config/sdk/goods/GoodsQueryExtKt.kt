/*
 * Wraps GoodsService lookups by Long id under find-prefixed names; each passes the id through
 * unchanged and returns a nullable result.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsCategory3
import com.sankuai.ng.config.sdk.goods.GoodsService
import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu

/**
 * findItem yields a GoodsCategory3 from getCategoryByKey.
 */
fun GoodsService.findItem(id: Long): GoodsCategory3? = getCategoryByKey(id)
fun GoodsService.findBaseInfo(id: Long): GoodsCategory2? = getDetailByKey(id)
fun GoodsService.findRecord(id: Long): GoodsSpu? = getSpuById(id)
/**
 * findPriceInfo yields a Goods2 from getSkuById, whereas findSnapshot yields a GoodsSku from
 * getSkuByIdentifier.
 */
fun GoodsService.findPriceInfo(id: Long): Goods2? = getSkuById(id)
fun GoodsService.findSnapshot(id: Long): GoodsSku? = getSkuByIdentifier(id)
