/*
 * Converts MandatoryAutoAdjustInfo to and from any kotlinx.serialization format by copying its two
 * titles and flag into a private serializable surrogate. The surrogate's generated serializer does
 * the actual encoding. serialize and deserialize only forward to encodeValue and decodeValue,
 * which other code can also call directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MandatoryAutoAdjustInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 序列化器 - MandatoryAutoAdjustInfo
 */
internal object MandatoryAutoAdjustInfoSerializer : KSerializer<MandatoryAutoAdjustInfo> {
    /**
     * Reuses the surrogate's descriptor, so a format sees exactly the surrogate's three fields
     * under the surrogate's names.
     */
    override val descriptor: SerialDescriptor
        get() = MandatoryAutoAdjustInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MandatoryAutoAdjustInfo) {
        encodeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): MandatoryAutoAdjustInfo {
        return decodeValue(decoder)
    }

    fun encodeValue(encoder: Encoder, value: MandatoryAutoAdjustInfo) {
        val surrogate = MandatoryAutoAdjustInfoSerialSurrogate(
            mainTitle = value.mainTitle,
            subTitle = value.subTitle,
            needManualAdjustMadantory = value.isNeedManualAdjustMadantory
        )
        MandatoryAutoAdjustInfoSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun decodeValue(decoder: Decoder): MandatoryAutoAdjustInfo {
        val surrogate = MandatoryAutoAdjustInfoSerialSurrogate.serializer().deserialize(decoder)
        // Values go to the constructor by position, so this order has to follow its parameter
        // order.
        return MandatoryAutoAdjustInfo(
            surrogate.mainTitle,
            surrogate.subTitle,
            surrogate.needManualAdjustMadantory
        )
    }

    /**
     * The defaults let input with missing keys still decode: an input holding only mainTitle gives
     * a null subTitle and a false flag.
     */
    @Serializable
    private data class MandatoryAutoAdjustInfoSerialSurrogate(
        val mainTitle: String? = null,
        val subTitle: String? = null,
        val needManualAdjustMadantory: Boolean = false,
    )
}
