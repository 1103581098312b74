package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StockGoodsCheckResultSerializer : KSerializer<StockGoodsCheckResult> {

    // Serializable mirror of StockGoodsCheckResult; every field is optional and falls back to its default.
    @Serializable
    private data class StockGoodsCheckResultSerialSurrogate(
        val skuId: Long = 0L,
        val orderedCount: Double = 0.0,
        val remainQuantity: Double = 0.0,
        val refGoodsShouldDeleteCountList: Map<String, Int>? = null,
        val saleStatus: Int = 0,
        val name: String? = null,
        val specName: String? = null,
        val allowOversold: Int = 0,
        val unitName: String? = null,
        val stockGoodsType: Int = 0,
    )

    override val descriptor: SerialDescriptor = StockGoodsCheckResultSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: StockGoodsCheckResult) {
        val surrogate = StockGoodsCheckResultSerialSurrogate(
            skuId = value.skuId,
            orderedCount = value.orderedCount,
            remainQuantity = value.remainQuantity,
            refGoodsShouldDeleteCountList = value.refGoodsShouldDeleteCountList,
            saleStatus = value.saleStatus,
            name = value.name,
            specName = value.specName,
            allowOversold = value.allowOversold,
            unitName = value.unitName,
            stockGoodsType = value.stockGoodsType,
        )
        StockGoodsCheckResultSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): StockGoodsCheckResult {
        val surrogate = StockGoodsCheckResultSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the StockGoodsCheckResult constructor.
        return StockGoodsCheckResult(
            surrogate.skuId,
            surrogate.orderedCount,
            surrogate.remainQuantity,
            surrogate.refGoodsShouldDeleteCountList,
            surrogate.saleStatus,
            surrogate.name,
            surrogate.specName,
            surrogate.allowOversold,
            surrogate.unitName,
            surrogate.stockGoodsType
        )
    }
}
