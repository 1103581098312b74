/*
 * Bridges SubmitOrderResponse to kotlinx.serialization by copying its order id, version and
 * OrderTO into a private serializable surrogate data class. Both directions go through the
 * surrogate's generated serializer, so the wire format and the descriptor are the surrogate's. The
 * serialize and deserialize overrides just forward to encode and decode.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubmitOrderResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubmitOrderResponseSerializer : KSerializer<SubmitOrderResponse> {
    override fun deserialize(decoder: Decoder): SubmitOrderResponse = decode(decoder)

    override fun serialize(encoder: Encoder, value: SubmitOrderResponse) {
        encode(encoder, value)
    }

    /**
     * Taken from the surrogate so the descriptor always matches the fields that encode writes.
     */
    override val descriptor: SerialDescriptor
        get() = SubmitOrderResponseSerialSurrogate.serializer().descriptor

    fun encode(encoder: Encoder, value: SubmitOrderResponse) {
        val orderId = value.orderId
        val orderVersion = value.orderVersion
        val orderTO = value.orderTO
        SubmitOrderResponseSerialSurrogate.serializer().serialize(encoder, SubmitOrderResponseSerialSurrogate(orderId, orderVersion, orderTO))
    }

    fun decode(decoder: Decoder): SubmitOrderResponse {
        val surrogate = SubmitOrderResponseSerialSurrogate.serializer().deserialize(decoder)
        // Fields missing from the input fall back to the surrogate defaults: a null id, version 0
        // and a null OrderTO.
        return SubmitOrderResponse(surrogate.orderId, surrogate.orderVersion, surrogate.orderTO)
    }

    @Serializable
    private data class SubmitOrderResponseSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        @Contextual
        val orderTO: OrderTO? = null,
    )
}
