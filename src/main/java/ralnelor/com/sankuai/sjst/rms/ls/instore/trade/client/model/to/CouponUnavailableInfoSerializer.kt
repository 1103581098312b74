/*
 * Encodes and decodes CouponUnavailableInfo by delegating the descriptor, serialize and
 * deserialize steps to the generated serializer of a private surrogate, so the wire shape is
 * exactly that surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponUnavailableInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes CouponUnavailableInfo through a surrogate that carries only mainTitle and subTitle.
object CouponUnavailableInfoSerializer : KSerializer<CouponUnavailableInfo> {
    /**
     * Both fields default to null, so input missing either key still decodes.
     */
    @Serializable
    private data class CouponUnavailableInfoSerialSurrogate(
        val mainTitle: String? = null,
        val subTitle: String? = null,
    )

    /**
     * The reported schema is the surrogate's own, matching what serialize writes and deserialize
     * reads.
     */
    override val descriptor: SerialDescriptor
        get() = CouponUnavailableInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponUnavailableInfo) {
        CouponUnavailableInfoSerialSurrogate.serializer()
            .serialize(encoder, CouponUnavailableInfoSerialSurrogate(value.mainTitle, value.subTitle))
    }

    override fun deserialize(decoder: Decoder): CouponUnavailableInfo {
        // The result is built from the two decoded titles alone, passed as mainTitle then
        // subTitle.
        val s = CouponUnavailableInfoSerialSurrogate.serializer().deserialize(decoder)
        return CouponUnavailableInfo(s.mainTitle, s.subTitle)
    }
}
