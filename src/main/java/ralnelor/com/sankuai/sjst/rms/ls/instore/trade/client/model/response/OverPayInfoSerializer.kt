package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OverPayInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [OverPayInfo] that goes through [OverPayInfoSerialSurrogate].
 *
 * Every field of the surrogate is optional, so fields missing from the input
 * fall back to their default values.
 */
public object OverPayInfoSerializer : KSerializer<OverPayInfo> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema matching the fields that
     * serialize actually writes.
     */
    override val descriptor: SerialDescriptor = OverPayInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OverPayInfo) {
        encodeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): OverPayInfo {
        return decodeValue(decoder)
    }

    /**
     * Encodes all fields of [value] through the [OverPayInfoSerialSurrogate] serializer.
     *
     * @param encoder The kotlinx.serialization [Encoder] receiving the encoded data.
     * @param value The [OverPayInfo] instance to encode.
     */
    public fun encodeValue(encoder: Encoder, value: OverPayInfo) {
        // Fields are copied by name; a property not listed here is neither encoded nor restored.
        val surrogate = OverPayInfoSerialSurrogate(
            payType = value.payType,
            name = value.name,
            unit = value.unit,
            count = value.count,
        )
        OverPayInfoSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    /**
     * Decodes an [OverPayInfo] from the given [decoder] through the surrogate serializer.
     *
     * @param decoder The kotlinx.serialization [Decoder] supplying the encoded data.
     * @return The reconstructed [OverPayInfo].
     */
    public fun decodeValue(decoder: Decoder): OverPayInfo {
        val surrogate = OverPayInfoSerialSurrogate.serializer().deserialize(decoder)
        // Absent input fields arrive as surrogate defaults: payType and count 0, name and unit
        // null.
        return OverPayInfo(
            surrogate.payType,
            surrogate.name,
            surrogate.unit,
            surrogate.count
        )
    }

    /**
     * Defaults here let any field be omitted; changing one changes what decoding yields for
     * missing input.
     */
    @Serializable
    private data class OverPayInfoSerialSurrogate(
        val payType: Int = 0,
        val name: String? = null,
        val unit: String? = null,
        val count: Int = 0,
    )
}
