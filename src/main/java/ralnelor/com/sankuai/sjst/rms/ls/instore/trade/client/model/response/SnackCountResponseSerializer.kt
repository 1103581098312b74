/*
 * Converts SnackCountResponse to and from kotlinx.serialization formats through a private
 * surrogate that holds only the count. Encoding copies count into the surrogate, decoding rebuilds
 * the response from the surrogate's count, and the descriptor mirrors the surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SnackCountResponse

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SnackCountResponseSerializer: KSerializer<SnackCountResponse> {

    override fun serialize(encoder: Encoder, value: SnackCountResponse) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: Decoder): SnackCountResponse {
        return decode(decoder)
    }

    fun encode(encoder: Encoder, value: SnackCountResponse) {
        SnackCountResponseSerialSurrogate.serializer().serialize(encoder, SnackCountResponseSerialSurrogate(
            count = value.count
        ))
    }

    fun decode(decoder: Decoder): SnackCountResponse {
        val surrogateValue = SnackCountResponseSerialSurrogate.serializer().deserialize(decoder)
        return SnackCountResponse(surrogateValue.count)
    }

    override val descriptor: SerialDescriptor
        get() = SnackCountResponseSerialSurrogate.serializer().descriptor

    /**
     * A missing count decodes as 0, so an empty object yields SnackCountResponse(0).
     */
    @Serializable
    private data class SnackCountResponseSerialSurrogate(
        val count: Int = 0
    )
}
