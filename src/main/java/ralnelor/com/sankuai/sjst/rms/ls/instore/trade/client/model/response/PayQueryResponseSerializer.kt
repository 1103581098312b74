/*
 * Serializes PayQueryResponse through a private @Serializable surrogate data class instead of
 * annotating PayQueryResponse itself. Encoding copies the four response fields into a surrogate
 * and writes it. Decoding reads a surrogate and passes its fields to the PayQueryResponse
 * constructor. The list elements are @Contextual, so the format's serializers module must supply
 * serializers for OrderPayTO and OrderDiscountTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayQueryResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PayQueryResponseSerializer : KSerializer<PayQueryResponse> {
    /**
     * Taken from the surrogate so the descriptor matches what encodeResponse writes and
     * decodeResponse reads.
     */
    override val descriptor: SerialDescriptor = PayQueryResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): PayQueryResponse = decodeResponse(decoder)

    override fun serialize(encoder: Encoder, value: PayQueryResponse) = encodeResponse(encoder, value)

    fun encodeResponse(encoder: Encoder, value: PayQueryResponse) {
        val surrogate = PayQueryResponseSerialSurrogate.serializer()
        surrogate.serialize(
            encoder,
            PayQueryResponseSerialSurrogate(
                orderVersion = value.orderVersion,
                orderPays = value.orderPays,
                orderDiscounts = value.orderDiscounts,
                extraMap = value.extraMap,
            ),
        )
    }

    fun decodeResponse(decoder: Decoder): PayQueryResponse {
        val surrogate = PayQueryResponseSerialSurrogate.serializer()
        val decoded = surrogate.deserialize(decoder)
        // Arguments are positional, so their order must match the PayQueryResponse constructor:
        // version, pays, discounts, extra map.
        return PayQueryResponse(
            decoded.orderVersion,
            decoded.orderPays,
            decoded.orderDiscounts,
            decoded.extraMap
        )
    }

    /**
     * Defaults let decoding succeed when a field is absent from the input: a missing orderVersion
     * becomes 0 and missing collections become null.
     */
    @Serializable
    private data class PayQueryResponseSerialSurrogate(
        val orderVersion: Int = 0,
        val orderPays: List<@Contextual OrderPayTO>? = null,
        val orderDiscounts: List<@Contextual OrderDiscountTO>? = null,
        val extraMap: Map<String, String>? = null,
    )
}
