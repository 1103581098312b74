/*
 * Converts MandatoryMatchResult to and from any kotlinx format. It copies the two fields into a
 * private @Serializable surrogate, then hands encoding, decoding and the descriptor to the
 * surrogate's generated serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.MandatoryMatchResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for MandatoryMatchResult.
 * Encodes and decodes through a @Serializable surrogate that mirrors its fields.
 */
object MandatoryMatchResultSerializer : KSerializer<MandatoryMatchResult> {

    /**
     * Fields missing from the input decode to these defaults, null and false.
     */
    @Serializable
    private data class MandatoryMatchResultSerialSurrogate(
        val unMatchConfigs: List<String>? = null,
        val hasForceCheckoutRule: Boolean = false,
    )

    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor get() = MandatoryMatchResultSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MandatoryMatchResult) {
        MandatoryMatchResultSerialSurrogate.serializer().serialize(encoder,
            MandatoryMatchResultSerialSurrogate(
                unMatchConfigs = value.unMatchConfigs,
                hasForceCheckoutRule = value.isHasForceCheckoutRule,
            ))
    }

    override fun deserialize(decoder: Decoder): MandatoryMatchResult {
        val s = MandatoryMatchResultSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return MandatoryMatchResult(
            s.unMatchConfigs,
            s.hasForceCheckoutRule,
        )
    }
}
