/*
 * Serializes PayMethodsQueryRequest through a private surrogate that holds its scene code and
 * optional string map; the surrogate's generated serializer does the encoding and supplies the
 * descriptor, and decoding rebuilds the request with its two-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayMethodsQueryRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [PayMethodsQueryRequest].
 */
object PayMethodsQueryRequestSerializer : KSerializer<PayMethodsQueryRequest> {

    /**
     * The defaults make both keys optional on input: {} decodes to scene 0 and a null extraMap,
     * and an absent map gives the same result as an explicit null.
     */
    @Serializable
    private data class PayMethodsQueryRequestSerialSurrogate(
        val scene: Int = 0,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor
        get() = PayMethodsQueryRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PayMethodsQueryRequest) {
        PayMethodsQueryRequestSerialSurrogate.serializer().serialize(encoder,
            PayMethodsQueryRequestSerialSurrogate(
                scene = value.scene,
                extraMap = value.extraMap,
            ))
    }

    override fun deserialize(decoder: Decoder): PayMethodsQueryRequest {
        val surrogate = PayMethodsQueryRequestSerialSurrogate.serializer().deserialize(decoder)
        return PayMethodsQueryRequest(
            surrogate.scene,
            surrogate.extraMap,
        )
    }
}
