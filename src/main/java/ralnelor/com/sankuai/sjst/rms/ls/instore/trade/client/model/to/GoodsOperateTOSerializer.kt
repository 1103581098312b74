/*
 * Serializes GoodsOperateTO with kotlinx.serialization by copying its five values into a private
 * @Serializable surrogate and delegating to the surrogate's generated serializer. The descriptor
 * is also the surrogate's, so the encoded form is exactly the surrogate's fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsOperateTOSerializer : KSerializer<GoodsOperateTO> {

    override val descriptor: SerialDescriptor
        get() = GoodsOperateTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsOperateTO) {
        val surrogate = GoodsOperateTOSerialSurrogate(
            isCombo = value.isIsCombo,
            no = value.no,
            count = value.count,
            breakageCount = value.breakageCount,
            subGoodsBreakageInfo = value.subGoodsBreakageInfo
        )
        encoder.encodeSerializableValue(GoodsOperateTOSerialSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsOperateTO {
        val surrogate = decoder.decodeSerializableValue(GoodsOperateTOSerialSurrogate.serializer())
        // Arguments are passed by position, so their order must match GoodsOperateTO's
        // constructor. Fields missing from the input decode to the surrogate defaults: false, null
        // or 0.0.
        return GoodsOperateTO(
            surrogate.isCombo,
            surrogate.no,
            surrogate.count,
            surrogate.breakageCount,
            surrogate.subGoodsBreakageInfo
        )
    }

    @Serializable
    private data class GoodsOperateTOSerialSurrogate(
        val isCombo: Boolean = false,
        val no: String? = null,
        val count: Double = 0.0,
        val breakageCount: Double = 0.0,
        val subGoodsBreakageInfo: List<@Contextual GoodsBreakTO>? = null,
    )

}
