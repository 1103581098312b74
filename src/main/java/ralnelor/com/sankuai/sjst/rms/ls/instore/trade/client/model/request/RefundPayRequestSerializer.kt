/*
 * Encodes and decodes RefundPayRequest with kotlinx.serialization through a private surrogate data
 * class. Serializing copies the six request fields into the surrogate and hands it to the
 * surrogate's generated serializer. Deserializing runs that serializer, then builds the request
 * from the surrogate. The descriptor also comes from the surrogate, so the wire format follows its
 * field names, types and defaults.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RefundPayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SimplePayTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RefundPayRequestSerializer : KSerializer<RefundPayRequest> {
    override val descriptor: SerialDescriptor
        get() = RefundPayRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RefundPayRequest) {
        RefundPayRequestSerialSurrogate.serializer().serialize(
            encoder, RefundPayRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                payNos = value.payNos,
                discountNos = value.discountNos,
                reason = value.reason,
                extraMap = value.extraMap,
            )
        )
    }

    override fun deserialize(decoder: Decoder): RefundPayRequest {
        val surrogate = RefundPayRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must match the RefundPayRequest
        // constructor's parameter order.
        return RefundPayRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.payNos,
            surrogate.discountNos,
            surrogate.reason,
            surrogate.extraMap,
        )
    }

    @Serializable
    private data class RefundPayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val payNos: List<@Contextual SimplePayTO>? = null,
        val discountNos: List<String>? = null,
        val reason: String? = null,
        val extraMap: Map<String, String>? = null,
    )
}
