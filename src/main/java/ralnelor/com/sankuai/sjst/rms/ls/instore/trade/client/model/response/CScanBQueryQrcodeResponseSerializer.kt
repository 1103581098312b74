/*
 * Converts CScanBQueryQrcodeResponse to and from a serial form through a private @Serializable
 * surrogate that has the same two fields, qrCode and extraMap. serialize and deserialize pass the
 * work to encodeValue and decodeValue, which copy the fields across, and the generated surrogate
 * serializer does the encoding, so the descriptor is the surrogate's own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CScanBQueryQrcodeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CScanBQueryQrcodeResponseSerializer : KSerializer<CScanBQueryQrcodeResponse> {
    override val descriptor: SerialDescriptor
        get() = CScanBQueryQrcodeResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): CScanBQueryQrcodeResponse {
        return decodeValue(decoder)
    }

    override fun serialize(
        encoder: Encoder,
        value: CScanBQueryQrcodeResponse,
    ) {
        encodeValue(encoder, value)
    }

    /**
     * Both fields default to null, so a payload that lacks either key decodes with that field set
     * to null.
     */
    @Serializable
    private data class CScanBQueryQrcodeResponseSerialSurrogate(
        val qrCode: String? = null,
        val extraMap: Map<String, String>? = null,
    )

    fun encodeValue(encoder: Encoder, value: CScanBQueryQrcodeResponse) {
        CScanBQueryQrcodeResponseSerialSurrogate.serializer().serialize(encoder, CScanBQueryQrcodeResponseSerialSurrogate(
            value.qrCode,
            value.extraMap,
        ))
    }

    fun decodeValue(decoder: Decoder): CScanBQueryQrcodeResponse {
        val surrogate = CScanBQueryQrcodeResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are passed by position, so their order must match the response's
        // constructor.
        return CScanBQueryQrcodeResponse(
            surrogate.qrCode,
            surrogate.extraMap,
        )
    }
}
