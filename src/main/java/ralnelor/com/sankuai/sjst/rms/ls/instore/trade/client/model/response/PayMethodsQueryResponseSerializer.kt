/*
 * Converts PayMethodsQueryResponse to and from any kotlinx.serialization format by copying its
 * payMethods and extraMap into a private surrogate and delegating encoding, decoding and the
 * descriptor to its generated serializer. Both fields default to null, so absent keys decode as
 * null.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodsQueryResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PayMethodsQueryResponseSerializer : KSerializer<PayMethodsQueryResponse> {
    @Serializable
    private data class PayMethodsQueryResponseSerialSurrogate(
        val payMethods: List<@Contextual PayMethodVO>? = null,
        val extraMap: Map<String, String>? = null,
    )

    override fun serialize(encoder: Encoder, value: PayMethodsQueryResponse) {
        val surrogate = PayMethodsQueryResponseSerialSurrogate(value.payMethods, value.extraMap)
        PayMethodsQueryResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): PayMethodsQueryResponse {
        val surrogate = PayMethodsQueryResponseSerialSurrogate.serializer().deserialize(decoder)
        return PayMethodsQueryResponse(surrogate.payMethods, surrogate.extraMap)
    }

    /**
     * Sharing the surrogate's descriptor keeps the declared schema matching what serialize writes.
     */
    override val descriptor: SerialDescriptor
        get() = PayMethodsQueryResponseSerialSurrogate.serializer().descriptor
}
