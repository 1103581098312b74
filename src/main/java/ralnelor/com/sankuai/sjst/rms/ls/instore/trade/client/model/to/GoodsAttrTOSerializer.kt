package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrValueTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsAttrTOSerializer : KSerializer<GoodsAttrTO> {

    // Serializable mirror of GoodsAttrTO; every field is optional and falls back to its default.
    @Serializable
    private data class GoodsAttrTOSerialSurrogate(
        val type: Int = 0,
        val name: String? = null,
        val values: List<@Contextual GoodsAttrValueTO>? = null,
    )

    override val descriptor: SerialDescriptor = GoodsAttrTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsAttrTO) {
        val surrogate = GoodsAttrTOSerialSurrogate(
            type = value.type,
            name = value.name,
            values = value.values,
        )
        GoodsAttrTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsAttrTO {
        val surrogate = GoodsAttrTOSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the GoodsAttrTO constructor.
        return GoodsAttrTO(
            surrogate.type,
            surrogate.name,
            surrogate.values
        )
    }
}
