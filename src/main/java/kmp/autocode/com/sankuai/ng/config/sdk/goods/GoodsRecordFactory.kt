package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSpu

/**
 * GoodsSpu 实例创建工厂
 */
object GoodsRecordFactory {
    /**
     * 以现有 GoodsSpu 构造新的 GoodsSpu 实例
     * @param existingRecord 现有的 GoodsSpu，可为空
     * @return 新的 GoodsSpu 实例
     */
    fun create(existingRecord: GoodsSpu?): GoodsSpu {
        // A null existingRecord is passed straight through as the constructor's spu argument.
        return GoodsSpu(existingRecord)
    }
}
