package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CouponPayResponseSerializer : KSerializer<CouponPayResponse> {

    // Serializable mirror of CouponPayResponse; every field is optional and falls back to its default.
    @Serializable
    private data class CouponPayResponseSerialSurrogate(
        val orderVersion: Int = 0,
        val couponCodes: List<String>? = null,
        val orderTO: @Contextual OrderTO? = null,
        val dealId: Int = 0,
        val couponBaseTOs: List<@Contextual CouponBaseTO>? = null,
        val timeoutOrderPays: List<@Contextual OrderPayTO>? = null,
        val orderChangeValueTO: @Contextual OrderChangeValueTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor = CouponPayResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponPayResponse) {
        val surrogate = CouponPayResponseSerialSurrogate(
            orderVersion = value.orderVersion,
            couponCodes = value.couponCodes,
            orderTO = value.orderTO,
            dealId = value.dealId,
            couponBaseTOs = value.couponBaseTOs,
            timeoutOrderPays = value.timeoutOrderPays,
            orderChangeValueTO = value.orderChangeValueTO,
            extraMap = value.extraMap,
        )
        CouponPayResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): CouponPayResponse {
        val surrogate = CouponPayResponseSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the CouponPayResponse constructor.
        return CouponPayResponse(
            surrogate.orderVersion,
            surrogate.couponCodes,
            surrogate.orderTO,
            surrogate.dealId,
            surrogate.couponBaseTOs,
            surrogate.timeoutOrderPays,
            surrogate.orderChangeValueTO,
            surrogate.extraMap
        )
    }
}
