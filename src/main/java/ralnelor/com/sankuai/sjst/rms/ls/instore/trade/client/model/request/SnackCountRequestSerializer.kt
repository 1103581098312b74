/*
 * Converts a SnackCountRequest to and from any kotlinx.serialization format by copying its one
 * excludeOrderId value into a private @Serializable surrogate. The surrogate's generated
 * serializer does the actual encoding and decoding. Because descriptor, serialize and deserialize
 * all use that same serializer, they share one schema.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SnackCountRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [SnackCountRequest], delegating to a serializable surrogate.
 */
object SnackCountRequestSerializer : KSerializer<SnackCountRequest> {

    /**
     * Because excludeOrderId defaults to null, the generated serializer treats the field as
     * optional. Input that omits it decodes to a request with a null id.
     */
    @Serializable
    private data class SnackCountRequestSerialSurrogate(
        val excludeOrderId: String? = null
    )

    override val descriptor: SerialDescriptor
        get() = SnackCountRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SnackCountRequest) {
        SnackCountRequestSerialSurrogate.serializer().serialize(
            encoder,
            SnackCountRequestSerialSurrogate(
                excludeOrderId = value.excludeOrderId
            )
        )
    }

    override fun deserialize(decoder: Decoder): SnackCountRequest {
        val surrogate = SnackCountRequestSerialSurrogate.serializer().deserialize(decoder)
        // The id is passed positionally, so this relies on SnackCountRequest having a constructor
        // that takes the id as its single argument.
        return SnackCountRequest(
            surrogate.excludeOrderId
        )
    }
}
