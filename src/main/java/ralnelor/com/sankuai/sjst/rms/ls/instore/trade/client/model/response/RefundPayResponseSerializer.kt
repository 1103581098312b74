/*
 * Converts RefundPayResponse to and from kotlinx.serialization formats by routing both directions
 * through a private serializable surrogate. Encoding copies the four response fields into a
 * surrogate and serializes it, while decoding reads a surrogate and passes its fields to the
 * RefundPayResponse constructor. The descriptor comes from the surrogate, so the serialized shape
 * is exactly the surrogate's fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.RefundPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RefundPayResponseSerializer : KSerializer<RefundPayResponse> {

    override fun serialize(encoder: Encoder, value: RefundPayResponse) {
        encodeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): RefundPayResponse {
        return decodeValue(decoder)
    }

    fun encodeValue(encoder: Encoder, value: RefundPayResponse) {
        RefundPayResponseSerialSurrogate.serializer().serialize(encoder, RefundPayResponseSerialSurrogate(
            orderVersion = value.orderVersion,
            orderPays = value.orderPays,
            orderDiscounts = value.orderDiscounts,
            extraMap = value.extraMap
        ))
    }

    fun decodeValue(decoder: Decoder): RefundPayResponse {
        val surrogateValue = RefundPayResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match the constructor's parameters:
        // version, pays, discounts, then extra map.
        return RefundPayResponse(
            surrogateValue.orderVersion,
            surrogateValue.orderPays,
            surrogateValue.orderDiscounts,
            surrogateValue.extraMap
        )
    }

    override val descriptor: SerialDescriptor
        get() = RefundPayResponseSerialSurrogate.serializer().descriptor

    @Serializable
    private data class RefundPayResponseSerialSurrogate(
        val orderVersion: Int = 0,
        val orderPays: List<@Contextual OrderPayTO>? = null,
        val orderDiscounts: List<@Contextual OrderDiscountTO>? = null,
        val extraMap: Map<String,String>? = null
    )
}
