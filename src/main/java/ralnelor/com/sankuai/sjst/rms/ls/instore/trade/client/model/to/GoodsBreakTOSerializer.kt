/*
 * Converts GoodsBreakTO to and from a private serializable surrogate so that kotlinx.serialization
 * can encode it. The descriptor, serialize and deserialize all delegate to the surrogate's
 * generated serializer, so the encoded form is exactly the surrogate's two fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [GoodsBreakTO] that goes through a serializable surrogate.
 */
object GoodsBreakTOSerializer : KSerializer<GoodsBreakTO> {
    /**
     * Defaults let decoding succeed when a field is absent: a missing no becomes null and a
     * missing breakageCount becomes 0.0.
     */
    @Serializable
    private data class GoodsBreakTOSerialSurrogate(
        val no: String? = null,
        val breakageCount: Double = 0.0,
    )

    override val descriptor: SerialDescriptor
        get() = GoodsBreakTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsBreakTO) {
        GoodsBreakTOSerialSurrogate.serializer().serialize(encoder, GoodsBreakTOSerialSurrogate(
            no = value.no,
            breakageCount = value.breakageCount,
        ))
    }

    override fun deserialize(decoder: Decoder): GoodsBreakTO {
        val surrogate = GoodsBreakTOSerialSurrogate.serializer().deserialize(decoder)
        val result = GoodsBreakTO(
            surrogate.no,
        )
        // breakageCount is applied through its setter after construction, because only no is
        // passed to the constructor.
        result.setBreakageCount(surrogate.breakageCount)
        return result
    }
}
