/*
 * Converts StockGoodsAdjustCalcResponse to and from a kotlinx.serialization format through a
 * private @Serializable surrogate holding the same three fields. Serializing copies the response
 * fields into a surrogate and lets the generated surrogate serializer write it. Deserializing
 * reads a surrogate back and builds the response from its fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponGoodsInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsAdjustCalcResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * KSerializer for [StockGoodsAdjustCalcResponse]
 *
 */
object StockGoodsAdjustCalcResponseSerializer :
    KSerializer<StockGoodsAdjustCalcResponse> {

    /**
     * The descriptor comes from the surrogate, so the encoded shape is the surrogate's.
     */
    override val descriptor: SerialDescriptor
        get() = StockGoodsAdjustCalcResponseSerialSurrogate.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: StockGoodsAdjustCalcResponse,
    ) {
        StockGoodsAdjustCalcResponseSerialSurrogate.serializer().serialize(
            encoder,
            StockGoodsAdjustCalcResponseSerialSurrogate(
                order = value.order,
                stockGoodsCheckResultList = value.stockGoodsCheckResultList,
                deleteCouponGoodsInfo = value.deleteCouponGoodsInfo,
            )
        )
    }

    override fun deserialize(decoder: Decoder): StockGoodsAdjustCalcResponse {
        val surrogate = StockGoodsAdjustCalcResponseSerialSurrogate.serializer().deserialize(
            decoder,
        )
        // The arguments are positional, so they must stay in the order the constructor declares
        // its parameters.
        return StockGoodsAdjustCalcResponse(
            surrogate.order,
            surrogate.stockGoodsCheckResultList,
            surrogate.deleteCouponGoodsInfo
        )
    }

    @Serializable
    private data class StockGoodsAdjustCalcResponseSerialSurrogate(
        val order: @Contextual OrderTO? = null,
        val stockGoodsCheckResultList: List<@Contextual StockGoodsCheckResult>? = null,
        val deleteCouponGoodsInfo: List<@Contextual CouponGoodsInfo>? = null,
    )
}
