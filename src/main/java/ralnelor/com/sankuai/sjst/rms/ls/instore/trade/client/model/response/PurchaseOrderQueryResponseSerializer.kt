/*
 * Converts PurchaseOrderQueryResponse to and from kotlinx.serialization formats through a private
 * surrogate holding only its order. Serializing copies value.order into the surrogate, and
 * deserializing rebuilds the response from the decoded surrogate. Because all three members use
 * the surrogate's generated serializer, the encoded form has a single, optional order field.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PurchaseOrderQueryResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PurchaseOrderQueryResponseSerializer : KSerializer<PurchaseOrderQueryResponse> {
    @Serializable
    private data class PurchaseOrderQueryResponseSerialSurrogate(
        @Contextual
        val order: OrderTO? = null,
    )

    override val descriptor: SerialDescriptor = PurchaseOrderQueryResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PurchaseOrderQueryResponse) {
        val surrogate = PurchaseOrderQueryResponseSerialSurrogate(order = value.order)
        PurchaseOrderQueryResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): PurchaseOrderQueryResponse {
        val surrogate = PurchaseOrderQueryResponseSerialSurrogate.serializer().deserialize(decoder)
        return PurchaseOrderQueryResponse(surrogate.order)
    }
}
