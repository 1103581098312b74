/*
 * Encodes and decodes StockGoodsAdjustCalcRequest through a private @Serializable surrogate
 * holding its four values. serialize copies them out of the request into the surrogate, and
 * deserialize rebuilds the request from a decoded surrogate. The descriptor is the surrogate's, so
 * the field names on the wire are order, stockGoodsCheckResultList, skuId and oneClick.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.StockGoodsAdjustCalcRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [StockGoodsAdjustCalcRequest], delegating to a serializable surrogate.
 */
object StockGoodsAdjustCalcRequestSerializer : KSerializer<StockGoodsAdjustCalcRequest> {

    @Serializable
    private data class StockGoodsAdjustCalcRequestSerialSurrogate(
        @Contextual val order: OrderTO? = null,
        val stockGoodsCheckResultList: List<@Contextual StockGoodsCheckResult>? = null,
        val skuId: Long = 0L,
        val oneClick: Boolean = false
    )

    override val descriptor: SerialDescriptor
        get() = StockGoodsAdjustCalcRequestSerialSurrogate.serializer().descriptor

    /**
     * The Boolean read through isOneClick is written under the name oneClick. A request with
     * isOneClick true therefore encodes oneClick = true.
     */
    override fun serialize(encoder: Encoder, value: StockGoodsAdjustCalcRequest) {
        StockGoodsAdjustCalcRequestSerialSurrogate.serializer().serialize(
            encoder,
            StockGoodsAdjustCalcRequestSerialSurrogate(
                order = value.order,
                stockGoodsCheckResultList = value.stockGoodsCheckResultList,
                skuId = value.skuId,
                oneClick = value.isOneClick
            )
        )
    }

    override fun deserialize(decoder: Decoder): StockGoodsAdjustCalcRequest {
        val surrogate = StockGoodsAdjustCalcRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional and must stay in the constructor's order: order, then the
        // list, then skuId, then oneClick.
        return StockGoodsAdjustCalcRequest(
            surrogate.order,
            surrogate.stockGoodsCheckResultList,
            surrogate.skuId,
            surrogate.oneClick
        )
    }
}
